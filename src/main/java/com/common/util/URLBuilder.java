/*
 * Builds query strings from string maps and computes MD5 signatures over them. map2params and
 * signMD5 both go through toQueryString, which writes into a fresh URLBuilder. Because of that,
 * the shared instance from getInstance keeps its own builder and flags unchanged by those two
 * methods. Calling appendParam directly on an instance does change it, and appendParamPrefix
 * chooses the separator from firstParam and hasPath.
 */
package com.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class URLBuilder {
    protected final String SIGN_PARAM_KEY = "sign";
    protected final String SIGN_KEY = "YOUR_SIGN_KEY";
    protected final String charset = "utf-8";


    protected StringBuilder builder = new StringBuilder();
    protected boolean firstParam = true;
    protected boolean hasPath = false;

    public URLBuilder() {
    }

    public static final URLBuilder getInstance() {
        return URLBuilder.URLBuilderHolder.getInstance2();
    }

    /**
     * Returns null if MD5 is unavailable, and byteToHex then fails on data.length.
     */
    public byte[] MD5Digest(byte[] data) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(data);
            return digest;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public URLBuilder appendParam(String key, String value) {
        if (key != null && value != null) {
            this.appendParamPrefix();
            this.builder.append(key).append('=');
            this.builder.append(value);
        }
        return this;
    }

    /**
     * With hasPath true, a=1 then b=2 give "?a=1&b=2"; with hasPath false, they give "a=1&b=2".
     */
    public void appendParamPrefix() {
        if (this.firstParam) {
            this.firstParam = false;
            if (this.hasPath) {
                this.builder.append('?');
            }
        } else {
            this.builder.append('&');
        }
    }

    /**
     * Masks each byte to 0..255 and writes two lowercase hex digits, so -1 gives "ff" and a
     * 16-byte digest gives 32 characters.
     */
    public String byteToHex(byte[] data) {
        StringBuilder buf = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            buf.append(String.format("%02x", Integer.valueOf(data[i] & 0xff)));
        }
        return buf.toString();
    }

    //把Map转换成参数
    public String map2params(String url, Map<String, String> map) {
        StringBuilder sbUrl = new StringBuilder(url);
        List<String> stringList = new ArrayList<>(map.keySet());
        String params = toQueryString(true, stringList, map);
        sbUrl.append(params);
        return sbUrl.toString();
    }

    /**
     * Hashes the UTF-8 bytes of the sorted, unencoded pairs with SIGN_KEY appended directly. For
     * example, {b=2, a=1, sign=x} hashes "a=1&b=2" followed by the key.
     */
    public String signMD5(Map<String, String> map) throws UnsupportedEncodingException {
        List<String> stringList = new ArrayList<>(map.keySet());
        if (stringList.contains(SIGN_PARAM_KEY)) {
            stringList.remove(SIGN_PARAM_KEY);
        }
        Collections.sort(stringList);
        return byteToHex(MD5Digest((toQueryString(false, stringList, map) + SIGN_KEY).getBytes(charset)));
    }

    public String toQueryString(boolean hasPath, List<String> paramList, Map<String, String> map) {
        URLBuilder builder = new URLBuilder();
        builder.hasPath = hasPath;
        for (String key : paramList) {
            String value = map.get(key);
            // appendParam skips null values, and only path-style strings are encoded.
            builder.appendParam(key, hasPath && value != null ? encodeValue(value) : value);
        }
        return builder.builder.toString();
    }

    private String encodeValue(String value) {
        try {
            return URLEncoder.encode(value, charset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class URLBuilderHolder {
        private static final URLBuilder INSTANCE = new URLBuilder();

        private URLBuilderHolder() {
        }

        public static URLBuilder getInstance2() {
            return INSTANCE;
        }
    }
}
