/*
 * Once-per-day gates backed by preferences. getDayShowWallpape runs its runnable whenever the
 * stored SHOW_WALLPAPER value differs from DateUtils.getToday(). Only saveTodayMark stores that
 * value, so the runnable repeats until saveTodayMark is called. getOneDaySetUserWallpaper works
 * the same way against SHOW_USER_WALLPAPER, but with its own date key, which it passes to the
 * DayEvent and never stores itself.
 */
package com.common.keepalive;

import utils.SpUtils;

import com.common.huangli.DateUtils;
import com.common.util.DayEvent;

import java.util.Calendar;

public class WallpaperDayUtils {
    public static final String SHOW_WALLPAPER = "showWallPapeDay";//表示每日记录标志
    public static final String SHOW_USER_WALLPAPER = "show_user_WallPapeDay";//表示壁纸标志
    public static boolean getDayShowWallpape(Runnable runnable) {
        if (!DateUtils.getToday().equals(SpUtils.getInstance().getString(WallpaperDayUtils.SHOW_WALLPAPER, ""))) {
            runnable.run();
            return true;
        }
        return false;
    }

    public static boolean getOneDaySetUserWallpaper(DayEvent dayEvent) {
        Calendar calendar = Calendar.getInstance();
        // Year, month and day are joined without padding or separators, so month 3 day 7 appends
        // "37" after the year.
        String today = "" + calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.DAY_OF_MONTH);
        if (!today.equals(SpUtils.getInstance().getString(WallpaperDayUtils.SHOW_USER_WALLPAPER, ""))) {
            dayEvent.oncurrentDay(today);
            return true;
        }
        return false;
    }

    public static void saveTodayMark() {
        String today = DateUtils.getToday();
        SpUtils.getInstance().putString(WallpaperDayUtils.SHOW_WALLPAPER, today);
    }
}
