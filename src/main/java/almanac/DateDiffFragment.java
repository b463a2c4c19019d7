/*
 * Shows the day difference between a start date and an end date, which both default to today. One
 * picker method serves both ends, and its title argument decides which fields and label a
 * selection updates. Every change to either end ends in updateDifference, which passes both dates
 * to DateUtils.getDiffer.
 */
package almanac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.huangli.DateUtils;
import com.common.util.MyUtil;
import com.common.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.databinding.DateDiffBinding;

import dialog.CalendarPickerDialog;

public class DateDiffFragment extends BaseFragment<DateDiffBinding> {
    /**
     * Holds the most recent picker. Each showDatePicker call replaces it.
     */
    public CalendarPickerDialog datePicker;
    /**
     * Both dates use 1-based months, as displayed.
     */
    public int endDay;
    public int endMonth;
    public int endYear;
    public int startDay;
    public int startMonth;
    public int startYear;

    public static DateDiffFragment newInstance() {
        return new DateDiffFragment();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        initToday();
        this.binding.startDateButton.setOnClickListener(v -> onStartClick(v));
        this.binding.endDateButton.setOnClickListener(v -> onEndClick(v));
        this.binding.todayButton.setOnClickListener(v -> onTodayClick(v));
    }

    private void onStartClick(View view) {
        // A zero in any part means there is no start date. initToday fills both ends first.
        if (this.startYear != 0 && this.startMonth != 0 && this.startDay != 0) {
            showDatePicker(this.startYear, this.startMonth, this.startDay, "开始");
        }
    }

    private void onEndClick(View view) {
        if (this.endYear != 0 && this.endMonth != 0 && this.endDay != 0) {
            showDatePicker(this.endYear, this.endMonth, this.endDay, "结束");
        }
    }

    /**
     * Resets both ends to today, not only the start.
     */
    private void onTodayClick(View view) {
        initToday();
    }

    /**
     * Both ends start on the same date, so the first difference shown is getDiffer's value for
     * identical dates.
     */
    private void initToday() {
        Calendar today = Calendar.getInstance();
        this.startYear = today.get(1);
        this.endYear = this.startYear;
        this.startMonth = today.get(2) + 1;
        this.endMonth = this.startMonth;
        this.startDay = today.get(5);
        this.endDay = this.startDay;
        Ui.setText(this.binding.startDateText, "公历" + this.startYear + "年" + this.startMonth + "月" + this.startDay + "日");
        Ui.setText(this.binding.endDateText, "公历" + this.endYear + "年" + this.endMonth + "月" + this.endDay + "日");
        updateDifference();
    }

    @Override
    public DateDiffBinding inflateBinding(LayoutInflater inflater) {
        return DateDiffBinding.inflate(inflater);
    }


    /**
     * title routes the selection. Only exactly "开始" updates the start, and any other title,
     * including "结束", updates the end.
     */
    public void showDatePicker(int SelectedYear, int SelectedMonth, int SelectedDay, final String title) {
        this.datePicker = new CalendarPickerDialog(getActivity(), TimeUtils.string2Date(SelectedYear + "-" + SelectedMonth + "-" + SelectedDay, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), 2, true, new CalendarPickerDialog.DatePickerCallback() {
            @Override
            public void onSelected(Map map) {
                int nianFen;
                int yueFen;
                int tianShu;
                boolean isNongLi;
                // Only the text "false" takes the Gregorian keys. Otherwise the *Average keys fill
                // the numbers, while the label uses the year, month and day keys.
                if (((String) map.get("isLunar")).contentEquals("false")) {
                    nianFen = MyUtil.parseInt((String) map.get("year"));
                    yueFen = MyUtil.parseInt((String) map.get("month"));
                    tianShu = MyUtil.parseInt((String) map.get("day"));
                    isNongLi = false;
                } else {
                    nianFen = MyUtil.parseInt((String) map.get("yearAverage"));
                    yueFen = MyUtil.parseInt((String) map.get("monthAverage"));
                    tianShu = MyUtil.parseInt((String) map.get("dayAverage"));
                    isNongLi = true;
                }
                if ("开始".equals(title)) {
                    DateDiffFragment.this.startYear = nianFen;
                    DateDiffFragment.this.startMonth = yueFen;
                    DateDiffFragment.this.startDay = tianShu;
                    DateDiffFragment.this.formatDate(((DateDiffBinding) DateDiffFragment.this.binding).startDateText, isNongLi, map);
                } else {
                    DateDiffFragment.this.endYear = nianFen;
                    DateDiffFragment.this.endMonth = yueFen;
                    DateDiffFragment.this.endDay = tianShu;
                    DateDiffFragment.this.formatDate(((DateDiffBinding) DateDiffFragment.this.binding).endDateText, isNongLi, map);
                }
                // Recomputes after either end changes.
                DateDiffFragment.this.updateDifference();
            }

            @Override
            public void onDismiss() {
            }
        });
        this.datePicker.show(((ViewGroup) findViewById(getActivity(), android.R.id.content)).getChildAt(0));
        this.datePicker.setCancelable(true);
        this.datePicker.setOutsideCancelable(true);
    }

    public void updateDifference() {
        // Passes start then end, and appends "" to turn the getDiffer result into text.
        Ui.setText(this.binding.differenceText, DateUtils.getDiffer(this.startYear, this.startMonth, this.startDay, this.endYear, this.endMonth, this.endDay) + "");
    }

    /**
     * Lunar labels join the raw map strings, and Gregorian labels insert 年, 月 and 日.
     */
    private void formatDate(TextView tv, boolean isLunar, Map dateMap) {
        if (isLunar) {
            Ui.setText(tv, "农历" + ((String) dateMap.get("year")) + ((String) dateMap.get("month")) + ((String) dateMap.get("day")));
            return;
        }
        Ui.setText(tv, "公历" + ((String) dateMap.get("year")) + "年" + ((String) dateMap.get("month")) + "月" + ((String) dateMap.get("day")) + "日");
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
