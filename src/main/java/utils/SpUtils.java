/*
 * Every getInstance or getSp call wraps a new SpUtils around blankj's SPUtils for the chosen file,
 * and each getter and writer passes its call straight through. Two wrappers on the same file
 * therefore see each other's writes. The put overloads and the putString, putInt, putLong and
 * putBoolean methods write in the same way, and the argument type alone picks the type that is
 * stored.
 */
package utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * SharedPreferences wrapper. getInstance() reads and writes the app's default file,
 * getInstance(name) and getSp(name) a named one; the work is handed on to blankj's SPUtils.
 * Missing keys read as "" for getString(key), or as the given default.
 */
public class SpUtils {
    /**
     * The blankj store that receives every read and write; it is set once in the constructor and
     * never replaced.
     */
    private final SPUtils sp;

    private SpUtils(SPUtils sp) {
        this.sp = sp;
    }

    public static SpUtils getInstance() {
        return new SpUtils(SPUtils.getInstance());
    }

    public static SpUtils getInstance(String name) {
        return new SpUtils(SPUtils.getInstance(name));
    }

    public static SpUtils getSp(String name) {
        return getInstance(name);
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * Same call as getString(key, defValue); a stored value wins over the default even when it is
     * an empty string.
     */
    public String getStringOrDefault(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, int value) {
        sp.put(key, value);
    }

    public void put(String key, long value) {
        sp.put(key, value);
    }

    public void put(String key, boolean value) {
        sp.put(key, value);
    }

    public void putString(String key, String value) {
        sp.put(key, value);
    }

    public void putInt(String key, int value) {
        sp.put(key, value);
    }

    public void putLong(String key, long value) {
        sp.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        sp.put(key, value);
    }

    /**
     * Once the key is removed, later reads return their given default again.
     */
    public void remove(String key) {
        sp.remove(key);
    }
}
