package com.common.umeng;

/**
 * 友盟标签
 * <pre>
 *     desc  : 友盟标签
 * </pre>
 */
public interface UmengTag {
    //    # 标签 reg, city, zodiac(生肖), constellation(星座), uuid, uid
    String REG = "reg";
    String CITY = "city";
    String ZODIAC = "zodiac";
    String CONSTELLATION = "constellation";
    String UUID = "uuid";
    String UID = "uid";

    /**
     * REG is the only final tag. isUniqueTag is its exact negation, so every other tag counts as
     * unique.
     */
    static boolean isFinalTag(String tagStr) {
        return REG.equals(tagStr);
    }

    static boolean isUniqueTag(String tagStr) {
        return !REG.equals(tagStr);
    }
}
