package com.common.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row of weekday names above the calendar pages. A subclass adds one child per weekday, in
 * the order given by the week start, and marks the selected day's weekday.
 */
public abstract class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Called when a day is selected, by a tap (isClick) or by paging or scrolling. */
    protected abstract void onDateSelected(Calendar calendar, int weekStart, boolean isClick);

    /**
     * Called with the first day of the week: 1 Sunday, 2 Monday, 7 Saturday.
     */
    protected abstract void onWeekStartChange(int weekStart);

    /** The index of the child that shows the weekday of this day. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == 1) {
            return week;
        }
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }
}
