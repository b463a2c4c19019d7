package utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date checks and the Chinese zodiac of a year.
 */
public class DateUtils2 {
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    public static boolean isToday(Date date) {
        return TimeUtils.isToday(date);
    }

    /** The almanac pages mark the day that is today. */
    public static boolean isSpecialDay(Date date) {
        return isToday(date);
    }

    /** Saturday or Sunday. */
    public static boolean isRestDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int weekday = c.get(Calendar.DAY_OF_WEEK);
        return weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY;
    }

    /** (date1 - date2) in the given unit of milliseconds, e.g. 86400000 for days. */
    public static long getTimeSpan(Date date1, Date date2, int unit) {
        return TimeUtils.getTimeSpan(date1, date2, unit);
    }

    /** The zodiac animal of a year, one character, e.g. 2020 gives "鼠". */
    public static String getChineseZodiac(int year) {
        int i = (year - 4) % 12;
        return String.valueOf(ZODIAC.charAt(i < 0 ? i + 12 : i));
    }

    public static String getZodiacByYear(int year) {
        return getChineseZodiac(year);
    }

    public static String getZodiac(int year) {
        return getChineseZodiac(year);
    }
}
