package utils;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for whatever the screens hold: text, arrays, lists, maps and beans.
 * Empty means null, a zero-length text, array, collection or map; any other object is not empty.
 */
public class StringUtils {

    private static boolean empty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        return false;
    }

    public static boolean isEmpty(Object o) {
        return empty(o);
    }

    /** Turns null into "". */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static boolean isNotEmpty(Object o) {
        return !empty(o);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return empty(list);
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return !empty(list);
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return empty(map);
    }

    public static boolean isEmptyObject(Object o) {
        return empty(o);
    }

    public static boolean isNotEmptyObject(Object o) {
        return !empty(o);
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /** True when the text holds at least one character that is not white space. */
    public static boolean hasText(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean hasItems(int[] items) {
        return !empty(items);
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
