package com.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import utils.SpUtils;

/**
 * Small helpers: lenient number parsing, a per-day JSON cache in SharedPreferences, the start-up
 * time and the device's Android ID.
 */
public class MyUtil {
    private static final String DAY_SUFFIX = "_day";

    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    /** The number in value (surrounding blanks ignored), or defValue when it is not one. */
    public static int parseInt(String value, int defValue) {
        if (value == null) {
            return defValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /** Stores data as JSON under key, valid until the end of today. */
    public static void saveTodayData(String key, Object data) {
        SpUtils.getInstance().put(key, MyGson.toJson(data));
        SpUtils.getInstance().put(key + DAY_SUFFIX, today());
    }

    /** What saveTodayData stored under key today, or null when nothing was stored today. */
    @SuppressWarnings("unchecked")
    public static <T> T getTodayData(String key, Type type) {
        String json = getTodayJson(key);
        return json == null ? null : (T) new com.google.gson.Gson().fromJson(json, type);
    }

    public static <T> T getTodayData(String key, Class<T> clazz) {
        return MyGson.fromJson(getTodayJson(key), clazz);
    }

    private static String getTodayJson(String key) {
        if (!today().equals(SpUtils.getInstance().getString(key + DAY_SUFFIX, ""))) {
            return null;
        }
        String json = SpUtils.getInstance().getString(key, "");
        return json.isEmpty() ? null : json;
    }

    /** Records when the app process started. */
    public static void saveTick() {
        startTick = System.currentTimeMillis();
    }

    public static long startTick;

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
