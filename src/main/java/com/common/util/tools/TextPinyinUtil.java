package com.common.util.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin without tones for the characters of the 24 solar-term names, after which the seasonal
 * backgrounds (n_li_chun, n_yu_shui, ...) are named.
 */
public final class TextPinyinUtil {
    private static final Map<Character, String> PINYIN = new HashMap<>();

    static {
        String[] pairs = {"立li", "春chun", "雨yu", "水shui", "惊jing", "蛰zhe", "分fen", "清qing", "明ming",
                "谷gu", "夏xia", "小xiao", "满man", "芒mang", "种zhong", "至zhi", "暑shu", "大da", "秋qiu",
                "处chu", "白bai", "露lu", "寒han", "霜shuang", "降jiang", "冬dong", "雪xue"};
        for (String pair : pairs) {
            PINYIN.put(pair.charAt(0), pair.substring(1));
        }
    }

    private TextPinyinUtil() {
    }

    /**
     * The pinyin of each character in turn; a character outside the table is kept as it is.
     */
    public static String getPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String pinyin = PINYIN.get(c);
            sb.append(pinyin != null ? pinyin : String.valueOf(c));
        }
        return sb.toString();
    }
}
