package com.common.huangli;

/**
 * The 24 solar terms (节气) from 1899 to 2100: their names and the day each one falls on in
 * China (UTC+8).
 */
public class JieqiManager {

    /** The terms in the order they fall in a Gregorian year: term i falls in month i / 2 + 1. */
    public static final String[] NAMES = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降",
            "立冬", "小雪", "大雪", "冬至"};

    /** Earliest day of the month on which each term fell between 1899 and 2100. */
    private static final int[] BASE = {4, 19, 3, 18, 4, 19, 4, 19, 4, 20, 4, 20, 6, 22, 6, 22, 6, 22, 7, 22,
            6, 21, 6, 21};

    /**
     * Twelve hex digits a year from 1899: bits 2i and 2i+1 hold the days that term i falls after
     * its BASE day. Worked out from the sun's apparent longitude (15 degrees a term, 小寒 at 285).
     */
    private static final String TABLE = "555665665a555aa665a65a566aaaa6aa9a5aaaaaaabaaa6aaaabbabbafaa5aa665a65aab6aaaa6aa9a5aaaaaaaaaaa6a"
            + "aaabbabbafaa5aa665a65aab6aaaa6aa9a5aaaaaaaaaaa6aaaabbabbafaa56a665a65aab6aa6a6aa9a56aaaaaaaa9a5a"
            + "aaabaabaaeaa569665a65aaa6aa6a6a69a566aaaaaaa9a5aaaabaabaaeaa569665a65aaa5aa6a6a65a566aaaaaaa9a5a"
            + "aaabaabaaa6a569665a65aaa5aa6a6a65a566aaaa6aa9a5aaaabaabaaa6a555665a65aaa5aa665a65a566aaaa6aa9a5a"
            + "aaaaaabaaa6a555665665aaa5aa665a65a566aaaa6aa9a5aaaaaaaaaaa6a555665665aaa5aa665a65a566aaaa6aa9a5a"
            + "aaaaaaaaaa6a555665665aaa5aa665a65a566aaaa6aa9a5aaaaaaaaaaa6a555665655aaa569665a65a566aa6a6aa9a56"
            + "aaaaaaaa9a5a5556556559aa569665a65a556aa6a6a65a56aaaaaaaa9a5a5556556559aa569665a65a555aa6a6a65a56"
            + "6aaaa6aa9a5a5556556555aa569665a65a555aa665a65a566aaaa6aa9a5a55555565556a555665665a555aa665a65a56"
            + "6aaaa6aa9a5a55555565556a555665665a555aa665a65a566aaaa6aa9a5a55555555556a555665665a555aa665a65a56"
            + "6aaaa6aa9a5a55555555556a555665655a555aa665a65a566aa6a6aa9a5a55555555456a555655655a555a9665a65a56"
            + "6aa6a6a69a5a55555555456a555655655a55569665a65a566aa6a6a65a5655555155455a555655655955569665a65a55"
            + "5aa6a5a65a5615555155455a555555655555569665665a555aa665a65a5615555155455a555555655515555665665a55"
            + "5aa665a65a5615555155455a555555555515555665665a555aa665a65a5615555155455a555555555515555665665a55"
            + "5aa665a65a5615555155455a555555555515555655655a555aa665a65a5615515155455a555555554515555655655a55"
            + "5a9665a65a5615515151455a555551554515555655655a55569665a65a56155151510556555551554505555655655955"
            + "569665665a55155110510556155551554505555555655555569665665a55055110510556155551554505555555555515"
            + "555665665a55055110510556155551554505555555555515555665665a55055110510556155551554505555555555515"
            + "555655655a55055110510556155551554505555555555515555655655a55055110510556155151514505555555554515"
            + "555655655a55054110510556155151510505555551554515555655655a55014110110556155110510501555551554505"
            + "555555655555014110110555155110510501555551554505555555555555014110110555055110510501155551554505"
            + "555555555555000110110555055110510501155551554505555555555515000110110555055110510501155551554505"
            + "555555555515000100100555055110510501155151514505555555555515000100100555054110510501155151514505"
            + "555551554515000100100555054110510501155150510505555551554515000100100555014110110501155110510505"
            + "555551554505000000100055014110110500155110510501555551554505000000000055014110110500055110510501"
            + "155551554505000000000055000110110500055110510501155551554505000000000015000100110500055110510501"
            + "155551554505555555555515";

    /** Day of the month on which term i (0 = 小寒 ... 23 = 冬至) falls in the year (1899-2100). */
    public static int getTermDay(int year, int i) {
        int at = (year - 1899) * 12;
        long bits = Long.parseLong(TABLE.substring(at, at + 12), 16);
        return BASE[i] + (int) (bits >> (2 * i) & 3);
    }

    /** Name of the term that falls on the date, or "" (also outside 1899-2100). */
    public static String getTermName(int year, int month, int day) {
        if (year < 1899 || year > 2100) {
            return "";
        }
        for (int i = month * 2 - 2; i < month * 2; i++) {
            if (getTermDay(year, i) == day) {
                return NAMES[i];
            }
        }
        return "";
    }

    /**
     * The last term on or before the date, as year * 24 + i; early January gives the 冬至 of the
     * year before.
     */
    public static int lastTerm(int year, int month, int day) {
        for (int i = month * 2 - 1; i >= month * 2 - 2; i--) {
            if (getTermDay(year, i) <= day) {
                return year * 24 + i;
            }
        }
        return year * 24 + month * 2 - 3;
    }

    /** Branch of the solar month (0 = 子 from 大雪, 1 = 丑 from 小寒, 2 = 寅 from 立春 ...) of the date. */
    public static int monthZhi(int year, int month, int day) {
        return (lastTerm(year, month, day) % 24 / 2 + 1) % 12;
    }
}
