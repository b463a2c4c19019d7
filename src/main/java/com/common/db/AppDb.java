package com.common.db;

import android.content.Context;

import com.common.bean.LingQian;
import com.common.util.FileUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The fortune sticks (灵签), read from the unpacked stick file: per stick its number, its verse
 * and readings (kq) and its explanation (jq), each a JSON array of lines.
 */
public class AppDb {

    private static AppDb instance;

    private final LingqianDao lingqianDao = new LingqianDao();

    private AppDb(Context context) {
        String path = FileUtils.pack(context, FileUtils.LINGQIAN_DB);
        String text = new String(FileUtils.getBytesFromFile(path), StandardCharsets.UTF_8);
        for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
            JsonObject stick = element.getAsJsonObject();
            int num = stick.get("num").getAsInt();
            lingqianDao.sticks.put(num, new LingQian(num, stick.get("kq").toString(), stick.get("jq").toString()));
        }
    }

    public static synchronized AppDb getInstance(Context context) {
        if (instance == null) {
            instance = new AppDb(context.getApplicationContext());
        }
        return instance;
    }

    public LingqianDao mLingqianDao() {
        return lingqianDao;
    }

    /** Looks up the sticks by number. */
    public static class LingqianDao {
        private final Map<Integer, LingQian> sticks = new HashMap<>();

        /** The stick with this number (0-99), or null. */
        public LingQian getData(int num) {
            return sticks.get(num);
        }
    }
}
