/*
 * Null-tolerant checks on any collection: a null collection counts as empty, so a caller can test
 * a list before iterating it without a separate null check.
 */
package utils;

import java.util.Collection;

/**
 * Null and emptiness checks for lists.
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotNull(Collection<?> list) {
        return list != null;
    }
}
