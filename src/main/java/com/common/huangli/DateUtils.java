package com.common.huangli;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the almanac: dates as "yyyy-MM-dd" text, hours and minutes, lunar day names.
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** The date as "yyyy-MM-dd". */
    public static String datetoStr(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(date);
    }

    /** Midnight of a "yyyy-MM-dd" date, or null when the text is no such date. */
    public static Date StringtoDay(String text) {
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return datetoStr(new Date());
    }

    /** Today as year, month and day run together without padding, e.g. 202435 for 2024-03-05. */
    public static String getTodays() {
        Calendar now = Calendar.getInstance();
        return "" + now.get(Calendar.YEAR) + (now.get(Calendar.MONTH) + 1) + now.get(Calendar.DAY_OF_MONTH);
    }

    /** Today with its weekday, e.g. 3月5日 星期二. */
    public static String getDay() {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日 "
                + WEEK[now.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /** Local midnight of the day that holds the moment, in milliseconds. */
    public static long longToLong(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The moment formatted with the pattern. */
    public static String longToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The moment as "yyyy-MM-dd HH:mm". */
    public static String longToDate(long millis) {
        return longToString(millis, "yyyy-MM-dd HH:mm");
    }

    /** Days between two dates, counted from the earlier to the later. */
    public static int getDiffer(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        return Math.abs(LunarCalendar.dayNumber(endYear, endMonth, endDay)
                - LunarCalendar.dayNumber(startYear, startMonth, startDay));
    }

    /** Lunar month and day of the date, e.g. 腊月廿三. */
    public static String getLunarDay(int year, int month, int day) {
        return LunarCalendar.getInstance().setupLunarDate(year, month, day);
    }

    /** Lunar day of the date, e.g. 初一; a day past the end of the month runs into the next. */
    public static String getLunarDate(int year, int month, int day) {
        return LunarCalendar.getInstance().getLunarDate(year, month, day, true);
    }

    /** Weekday of the date, e.g. 星期二. */
    public static String getWeekDay(int year, int month, int day) {
        return WEEK[LunarCalendar.mod(LunarCalendar.dayNumber(year, month, day) + 4, 7)];
    }

    /** Week of the month of the date (1 for the first week). */
    public static int getWeekNum(Calendar calendar) {
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    /** Whether the date lies after begin and before end. */
    public static boolean belongCalendar(Date date, Date begin, Date end) {
        return date.after(begin) && date.before(end);
    }
}
