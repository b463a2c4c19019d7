/*
 * Week header built from custom_week_bar. Its child TextViews are relabeled for the first day of
 * the week, and the child for the day of the selected date is highlighted.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.common.base.ui.Ui;
import com.common.calendarview.Calendar;
import com.common.calendarview.WeekBar;
import com.welnolia.tianji.R;

/**
 * 星期
 */

public class CustomWeekBar extends WeekBar {

    /**
     * Child index currently marked selected; starts at 0.
     */
    public int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
    }

    /**
     * 获取星期字符串
     *
     * @param index     index
     * @param weekStart week start
     * @return string string
     */
    public final String getWeekString(int index, int weekStart) {
        // weekStart 1 uses array order, and 2 shifts forward by one with index 6 wrapping to 0.
        // Any other value shifts back by one with index 0 wrapping to 6. For example, index 0
        // gives weekArr[1] when weekStart is 2 and weekArr[6] for other non-1 values.
        String[] weekArr = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return weekArr[index];
        }
        if (weekStart == 2) {
            return weekArr[index == 6 ? 0 : index + 1];
        }
        return weekArr[index != 0 ? index - 1 : 6];
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        //重置原状态
        getChildAt(selectedIndex).setSelected(false);
        //选中现在的星期
        int currentSelectedIndex = getViewIndexByCalendar(calendar, weekStart);
        // The previous child was deselected first, so only one child stays selected.
        getChildAt(currentSelectedIndex).setSelected(true);
        selectedIndex = currentSelectedIndex;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        // Each child is cast to TextView before its label is set.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            Ui.setText(textView, getWeekString(i, weekStart));
        }
    }

}
