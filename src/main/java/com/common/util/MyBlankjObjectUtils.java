package com.common.util;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * Emptiness check of any object (null, empty text, array, collection or map).
 */
public class MyBlankjObjectUtils {
    public static boolean isEmpty(Object object) {
        return ObjectUtils.isEmpty(object);
    }
}
