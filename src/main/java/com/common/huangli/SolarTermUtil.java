package com.common.huangli;

import java.util.HashMap;
import java.util.Map;

/**
 * The hot and cold spells counted from the solar terms: 三伏 (the three 伏, from the 庚 days after
 * 夏至 and 立秋) and 数九 (nine times nine days from 冬至).
 */
public class SolarTermUtil {

    private static final String[] FU = {"初伏", "中伏", "末伏"};
    private static final String[] JIU = {"一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九"};
    private static final Map<Integer, int[]> SAN_FU = new HashMap<>();

    /**
     * Days (from 1970-01-01) on which 初伏, 中伏 and 末伏 begin in the year: the third and fourth 庚
     * day from 夏至, and the first 庚 day from 立秋 (the term's own day counts).
     */
    public static synchronized int[] getSanFu(int year) {
        int[] days = SAN_FU.get(year);
        if (days == null) {
            int summer = firstGeng(LunarCalendar.dayNumber(year, 6, JieqiManager.getTermDay(year, 11)));
            int autumn = firstGeng(LunarCalendar.dayNumber(year, 8, JieqiManager.getTermDay(year, 14)));
            days = new int[]{summer + 20, summer + 30, autumn};
            SAN_FU.put(year, days);
        }
        return days;
    }

    private static int firstGeng(int dayNumber) {
        return dayNumber + LunarCalendar.mod(6 - LunarCalendar.mod(dayNumber + 17, 60) % 10, 10);
    }

    /** 初伏, 中伏 or 末伏 on the day each begins (date as "y-m-d"), else "". */
    public static String getSanFu(String date) {
        int[] ymd = parse(date);
        int day = LunarCalendar.dayNumber(ymd[0], ymd[1], ymd[2]);
        int[] starts = getSanFu(ymd[0]);
        for (int i = 0; i < 3; i++) {
            if (starts[i] == day) {
                return FU[i];
            }
        }
        return "";
    }

    /** Day (from 1970-01-01) of the 冬至 that starts the nines running in the month of the year. */
    public static int getShuJiu(int year, int month) {
        return winter(month <= 3 ? year - 1 : year);
    }

    private static int winter(int year) {
        return LunarCalendar.dayNumber(year, 12, JieqiManager.getTermDay(year, 23));
    }

    /** 一九 ... 九九 on the day each nine begins (date as "y-m-d"), else "". */
    public static String getShujiu(String date) {
        int[] ymd = parse(date);
        int day = LunarCalendar.dayNumber(ymd[0], ymd[1], ymd[2]);
        int start = day < winter(ymd[0]) ? winter(ymd[0] - 1) : winter(ymd[0]);
        int count = day - start;
        return count % 9 == 0 && count / 9 < 9 ? JIU[count / 9] : "";
    }

    private static int[] parse(String date) {
        String[] parts = date.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }
}
