package com.common.calendarview;

import com.common.huangli.JieqiManager;
import com.common.huangli.LunarCalendar;
import com.common.util.OtherUtils;

/**
 * Date arithmetic for the calendar pages (days counted from 1970-01-01) and the one place where a
 * day gets its lunar date, lunar label, festivals and solar term.
 */
final class CalendarUtil {

    private CalendarUtil() {
    }

    /** Days from 1970-01-01 to the given date (year 0 or later). */
    static int toEpochDay(int year, int month, int day) {
        int y = month <= 2 ? year - 1 : year;
        int era = y / 400;
        int yoe = y - era * 400;
        int doy = (153 * (month > 2 ? month - 3 : month + 9) + 2) / 5 + day - 1;
        int doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097 + doe - 719468;
    }

    /** The day that lies the given number of days after 1970-01-01, with its weekday set. */
    static Calendar fromEpochDay(int epochDay) {
        int z = epochDay + 719468;
        int era = z / 146097;
        int doe = z - era * 146097;
        int yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
        int doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
        int mp = (5 * doy + 2) / 153;
        int month = mp < 10 ? mp + 3 : mp - 9;
        Calendar calendar = new Calendar();
        calendar.setYear(yoe + era * 400 + (month <= 2 ? 1 : 0));
        calendar.setMonth(month);
        calendar.setDay(doy - (153 * mp + 2) / 5 + 1);
        calendar.setWeek(weekOf(epochDay));
        return calendar;
    }

    static int toEpochDay(Calendar calendar) {
        return toEpochDay(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /** Day of the week, 0 for Sunday; 1970-01-01 was a Thursday. */
    static int weekOf(int epochDay) {
        return (epochDay % 7 + 11) % 7;
    }

    /**
     * Sets the lunar date, lunar label, festivals and solar term of a day from the almanac core
     * (com.common.huangli). The core's setupLunarDate returns the lunar month and day as text,
     * e.g. 正月初一, and leaves that lunar year, month and day in the LunarCalendar instance.
     */
    static void setupLunar(Calendar calendar) {
        LunarCalendar core = LunarCalendar.getInstance();
        String text = core.setupLunarDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        Calendar lunar = new Calendar();
        lunar.setYear(core.getYear());
        lunar.setMonth(core.getMonth());
        lunar.setDay(core.getDay());
        calendar.setLunarCalendar(lunar);
        // The first day of a lunar month shows the month name, the other days the day name.
        calendar.setLunar(lunar.getDay() == 1 ? text.substring(0, text.length() - 2)
                : text.substring(text.length() - 2));
        calendar.setGregorianFestival(OtherUtils.find(OtherUtils.GREGORIAN_FESTIVALS, calendar.getMonth(), calendar.getDay()));
        calendar.setTraditionFestival(OtherUtils.find(OtherUtils.TRADITION_FESTIVALS, lunar.getMonth(), lunar.getDay()));
        calendar.setSolarTerm(JieqiManager.getTermName(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
    }
}
