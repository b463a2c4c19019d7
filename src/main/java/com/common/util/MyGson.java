package com.common.util;

import com.google.gson.Gson;

/**
 * One shared Gson for turning beans into JSON and back.
 */
public class MyGson {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Returns null for null or empty JSON. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, clazz);
    }
}
