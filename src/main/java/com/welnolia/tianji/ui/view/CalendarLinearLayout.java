/*
 * CalendarLayout that acts as its own CalendarScrollView and always reports that it is not
 * scrolled to the top.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.common.calendarview.CalendarLayout;

public class CalendarLinearLayout extends CalendarLayout implements CalendarLayout.CalendarScrollView {

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isScrollToTop() {
        return false;
    }
}
