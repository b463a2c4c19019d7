package com.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers for pickers, alarms and players.
 */
public class TimeUtils {

    /** Two digits, e.g. 7 → "07". */
    public static String one2Two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** The date in text parsed with format, or null when it does not parse. */
    public static Date string2Date(String text, SimpleDateFormat format) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether hour:minute today is still ahead of now; the current minute counts as ahead. */
    public static boolean isCurrAfter(int hour, int minute) {
        return isCurrAfter(hour, minute, true);
    }

    /** Whether hour:minute today is after now; orEqual lets the current minute count too. */
    public static boolean isCurrAfter(int hour, int minute, boolean orEqual) {
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int minutes = hour * 60 + minute;
        return orEqual ? minutes >= nowMinutes : minutes > nowMinutes;
    }

    /** Milliseconds as mm:ss, or h:mm:ss from one hour on. */
    public static String stringForTime(long millis) {
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
