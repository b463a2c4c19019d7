package com.common.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's assets and files, and unpacks the data files shipped in assets/db into the
 * app's database folder on first use.
 */
public class FileUtils {

    /** The term explanations, the fortune sticks and the zodiac fortunes, under assets/db. */
    public static final String EXPLAIN_DB = "explain.json";
    public static final String LINGQIAN_DB = "lingqian.json";
    public static final String ANIMAL_DB = "animal.json";

    /** Contents of an asset, or null when there is none. */
    public static byte[] getBytesFromAssets(String name) {
        try {
            return read(Utils.getApp().getAssets().open(name));
        } catch (IOException e) {
            return null;
        }
    }

    /** Contents of an asset as UTF-8 text, or null when there is none. */
    public static String getFromAssets(String name) {
        byte[] bytes = getBytesFromAssets(name);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** Contents of a file, or null when it cannot be read. */
    public static byte[] getBytesFromFile(String path) {
        try {
            return read(new FileInputStream(path));
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps whether this install counts as an old or a new user ("oldUser") in the file user_flag. */
    public static void writeOldOrNewUserFlag(String flag) {
        try (OutputStream out = new FileOutputStream(new File(Utils.getApp().getFilesDir(), "user_flag"))) {
            out.write(flag.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Unpacks the explanations of the almanac terms. */
    public static void packDataBase(Context context) {
        pack(context, EXPLAIN_DB);
    }

    /** Unpacks the fortune sticks. */
    public static void packLQ(Context context) {
        pack(context, LINGQIAN_DB);
    }

    /** Unpacks the zodiac fortunes. */
    public static void packAniMal(Context context) {
        pack(context, ANIMAL_DB);
    }

    /** Copies assets/db/name to the database folder unless it is there already; returns its path. */
    public static synchronized String pack(Context context, String name) {
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("db/" + name);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                file.delete();
                e.printStackTrace();
            }
        }
        return file.getPath();
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
