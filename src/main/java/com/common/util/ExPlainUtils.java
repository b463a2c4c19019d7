package com.common.util;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Index of the explanations of the almanac terms (the day officers 建除, the lunar mansions 星宿,
 * the 纳音), read from the unpacked explanation file.
 */
public class ExPlainUtils {

    private static Map<String, String> index;

    /** Builds the index: each explanation under its kind and term. */
    public static synchronized void handlerTagIndex() {
        String path = FileUtils.pack(Utils.getApp(), FileUtils.EXPLAIN_DB);
        Map<String, Map<String, String>> kinds = new Gson().fromJson(
                new String(FileUtils.getBytesFromFile(path), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Map<String, String>>>() {
                }.getType());
        Map<String, String> terms = new HashMap<>();
        for (Map.Entry<String, Map<String, String>> kind : kinds.entrySet()) {
            for (Map.Entry<String, String> term : kind.getValue().entrySet()) {
                terms.put(kind.getKey() + ":" + term.getKey(), term.getValue());
            }
        }
        index = terms;
    }

    /** Explanation of a term of a kind (建除, 星宿 or 纳音), or "". */
    public static synchronized String get(String kind, String term) {
        if (index == null) {
            handlerTagIndex();
        }
        String text = index.get(kind + ":" + term);
        return text == null ? "" : text;
    }
}
