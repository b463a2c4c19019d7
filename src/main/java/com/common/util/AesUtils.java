package com.common.util;

import android.util.Base64;

import config.AppConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the API payloads: Base64 text in, with the transformation, key and IV that AppConfig
 * sets (an empty IV for modes without one, such as ECB).
 */
public class AesUtils {

    public static String decrypt(String data) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(AppConfig.aesTransformation);
        SecretKeySpec key = new SecretKeySpec(AppConfig.aesKey.getBytes(StandardCharsets.UTF_8), "AES");
        if (AppConfig.aesIv.isEmpty()) {
            cipher.init(mode, key);
        } else {
            cipher.init(mode, key, new IvParameterSpec(AppConfig.aesIv.getBytes(StandardCharsets.UTF_8)));
        }
        return cipher;
    }
}
