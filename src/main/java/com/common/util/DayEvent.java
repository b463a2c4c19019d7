package com.common.util;

/**
 * Told the date key of a day that has not been handled yet (see WallpaperDayUtils).
 */
public interface DayEvent {
    void oncurrentDay(String today);
}
