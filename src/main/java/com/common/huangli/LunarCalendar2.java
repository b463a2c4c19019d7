package com.common.huangli;

import android.content.Context;

/**
 * Name the month view uses for the lunar calendar; it hands on to LunarCalendar.
 */
public class LunarCalendar2 {

    /** Sets the lunar calendar to today. */
    public static void init(Context context) {
        LunarCalendar.getInstance().init();
    }
}
