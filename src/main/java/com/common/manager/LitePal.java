/*
 * Process-memory store of LitePalSupport objects keyed by runtime class: saveAll appends, where
 * builds a MyMatcher that filters one class's list, deleteAll drops a class, and hasData checks
 * for entries. Nothing is written to disk.
 */
package com.common.manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class LitePal {
    /**
     * 调用此方法实时存储到内存中
     */
    public static <T extends LitePalSupport> void saveAll(Collection<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The key comes from the first element's runtime class, so a mixed collection is filed
        // entirely under that class.
        Class<?> saveClz = list.iterator().next().getClass();
        if (db.containsKey(saveClz)) {
            // Appends without de-duplication; saving the same objects twice stores them twice.
            db.get(saveClz).addAll(list);
        } else {
            ArrayList<LitePalSupport> cs = new ArrayList<>();
            cs.addAll(list);
            db.put(saveClz, cs);
        }
    }

    public static MyMatcher where(String field, String value) {
        return new MyMatcher(field, value);
    }

    public static void deleteAll(Class clz) {
        db.remove(clz);
    }

    public static boolean hasData(Class clz) {
        if (db.containsKey(clz) && db.get(clz).size() > 0) {
            return true;
        }
        return false;
    }

    public static HashMap<Class, List<LitePalSupport>> db = new HashMap<>();
}
