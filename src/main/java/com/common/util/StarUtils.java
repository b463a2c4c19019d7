/*
 * Maps the twelve zodiac sign names to drawable ids and to date ranges, converts between
 * star-rating strings and counts, and finds the sign for today's date. All tables are filled once
 * in the static block. The date ranges are built from the year current when the class loads.
 * findStar tests today against each range and also against a copy shifted back one year, so a sign
 * that spans the new year is still caught in January.
 */
package com.common.util;

import com.blankj.utilcode.util.LogUtils;
import com.common.huangli.DateUtils;
import com.welnolia.tianji.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StarUtils {
    private static final String TAG = "StarUtils";
    /**
     * Maps a sign name to the drawable returned by getSelectedStarStr; starMapExit holds the
     * drawables for getExitStar under the same twelve keys.
     */
    private static final Map<String, Integer> starMapStr = new HashMap<>();
    private static final Map<String, Integer> starMapExit = new HashMap<>();
    /**
     * Maps a sign name to a two-element array: the start day at 00:00:00 and the closing day at
     * 23:59:59.
     */
    private static final Map<String, Calendar[]> starTimeMap = new HashMap<>();

    static {
        starMapExit.clear();
        starMapExit.put("白羊座", R.drawable.home_signout_aries);
        starMapExit.put("金牛座", R.drawable.home_signout_taurus);
        starMapExit.put("双子座", R.drawable.home_signout_gemini);
        starMapExit.put("巨蟹座", R.drawable.home_signout_cancer);
        starMapExit.put("狮子座", R.drawable.home_signout_leo);
        starMapExit.put("处女座", R.drawable.home_signout_virgo);
        starMapExit.put("天秤座", R.drawable.home_signout_libra);
        starMapExit.put("天蝎座", R.drawable.home_signout_scorpio);
        starMapExit.put("射手座", R.drawable.home_signout_sagittarius);
        starMapExit.put("摩羯座", R.drawable.home_signout_capricorn);
        starMapExit.put("水瓶座", R.drawable.home_signout_aquarius);
        starMapExit.put("双鱼座", R.drawable.home_signout_pisces);

        starMapStr.clear();
        starMapStr.put("白羊座", R.drawable.home_constellation_aries);
        starMapStr.put("金牛座", R.drawable.home_constellation_taurus);
        starMapStr.put("双子座", R.drawable.home_constellation_gemini);
        starMapStr.put("巨蟹座", R.drawable.home_constellation_cancer);
        starMapStr.put("狮子座", R.drawable.home_constellation_leo);
        starMapStr.put("处女座", R.drawable.home_constellation_virgo);
        starMapStr.put("天秤座", R.drawable.home_constellation_libra);
        starMapStr.put("天蝎座", R.drawable.home_constellation_scorpio);
        starMapStr.put("射手座", R.drawable.home_constellation_sagittarius);
        starMapStr.put("摩羯座", R.drawable.home_constellation_capricorn);
        starMapStr.put("水瓶座", R.drawable.home_constellation_aquarius);
        starMapStr.put("双鱼座", R.drawable.home_constellation_pisces);

        starTimeMap.clear();
        // Months are zero-based Calendar values, so (2, 21, 3, 19) means March 21 to April 19.
        starTimeMap.put("白羊座", setStarDate(2, 21, 3, 19));
        starTimeMap.put("金牛座", setStarDate(3, 20, 4, 20));
        starTimeMap.put("双子座", setStarDate(4, 21, 5, 21));
        starTimeMap.put("巨蟹座", setStarDate(5, 22, 6, 22));
        starTimeMap.put("狮子座", setStarDate(6, 23, 7, 22));
        starTimeMap.put("处女座", setStarDate(7, 23, 8, 22));
        starTimeMap.put("天秤座", setStarDate(8, 23, 9, 23));
        starTimeMap.put("天蝎座", setStarDate(9, 24, 10, 22));
        starTimeMap.put("射手座", setStarDate(10, 23, 11, 21));
        // End month 0 is January, so setStarDate places the end in the following year: December 22
        // this year to January 19 next year.
        starTimeMap.put("摩羯座", setStarDate(11, 22, 0, 19));
        starTimeMap.put("水瓶座", setStarDate(0, 20, 1, 18));
        starTimeMap.put("双鱼座", setStarDate(1, 19, 2, 20));
    }

    /**
     * Counts every ★ character and ignores ☆ and anything else: "★★★☆☆" gives 3, and empty input
     * gives 0.
     */
    public static int getStarNum(String star) {
        if (OtherUtils.isEmpty(star)) {
            return 0;
        }
        int points = 0;
        for (int i = 0; i < star.length(); i++) {
            String s = (star.charAt(i) + "");
            if (s.equals("★")) {
                points++;
            }
        }
        LogUtils.i(TAG, "star num=" + points);
        return points;
    }

    /**
     * The reverse of the count: 2 to 5 map to that many filled stars out of five, and 1 or any
     * other value gives one filled star.
     */
    public static String getStarNum(int type) {
        switch (type) {
            case 2:
                return "★★☆☆☆";
            case 3:
                return "★★★☆☆";
            case 4:
                return "★★★★☆";
            case 5:
                return "★★★★★";
            case 1:
            default:
                return "★☆☆☆☆";

        }
    }

    /**
     * HashMap iteration order is unspecified, so the first range found to contain today wins; 白羊座
     * is returned when none does.
     */
    public static String findStar() {
        Date date = TimeUtils.getNowDate();
        Set<String> strings = starTimeMap.keySet();
        for (String string : strings) {
            Calendar[] calendars = starTimeMap.get(string);
            Calendar begin = calendars[0];
            Calendar end = calendars[1];
            if (DateUtils.belongCalendar(date, begin.getTime(), end.getTime())) {
                return string;
            }
            // 跨年的星座在年初时落在上一年开始的区间内
            Calendar prevBegin = (Calendar) begin.clone();
            prevBegin.add(Calendar.YEAR, -1);
            Calendar prevEnd = (Calendar) end.clone();
            prevEnd.add(Calendar.YEAR, -1);
            if (DateUtils.belongCalendar(date, prevBegin.getTime(), prevEnd.getTime())) {
                return string;
            }
        }
        return "白羊座";
    }

    /**
     * Returns -1 for any name outside the twelve keys, including null.
     */
    public static int getExitStar(String str) {
        if (StarUtils.starMapExit.containsKey(str)) {
            return StarUtils.starMapExit.get(str);
        }
        return -1;
    }

    /**
     * The name must be one of the twelve keys: for an unknown name, unboxing null throws a
     * NullPointerException.
     */
    public static int getSelectedStarStr(String str) {
        return starMapStr.get(str);
    }

    /**
     * 获取星座日期
     *
     * @param star
     */
    public static Calendar[] getStarDate(String star) {
        // Returns the stored array itself, so changes to its Calendars alter what findStar tests.
        return starTimeMap.get(star);
    }

    /**
     * Reads only the first character as an integer: "3..." gives 3, while a non-digit first
     * character leaves 0, as does empty input.
     */
    public static int getZodiacNum(String zn) {
        if (OtherUtils.isEmpty(zn)) {
            return 0;
        }
        int zodiacNum = 0;
        String substring = zn.substring(0, 1);
        try {
            zodiacNum = Integer.parseInt(substring);
        } catch (Exception e) {
        }
        return zodiacNum;

    }

    /**
     * 设置星座日期
     *
     * @param begMonth
     * @param begDay
     * @param endMonth
     * @param endDay
     */
    private static Calendar[] setStarDate(int begMonth, int begDay, int endMonth, int endDay) {
        // The year is read once at class loading, so every range keeps that year for the life of
        // the process.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.getNowDate());
        int currentYear = calendar.get(Calendar.YEAR);
        int endYear = currentYear;
        if (endMonth == 0) {//结束于1月的星座跨年
            endYear = currentYear + 1;
        }
        Calendar begin = Calendar.getInstance();
        begin.set(currentYear, begMonth, begDay, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(endYear, endMonth, endDay, 23, 59, 59);
        return new Calendar[]{begin, end};
    }
}
