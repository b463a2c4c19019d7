/*
 * Adds or subtracts a typed number of days from a start date, which defaults to today, and shows
 * the Gregorian result and the lunar day for it. The start date sits in year, month and day, and
 * forward holds the direction. Edits to the day count, taps on the direction controls, picker
 * selections and reset all end in updateResult, which recomputes from that state. The text watcher
 * is attached in initView and removed in onDestroyView.
 */
package almanac;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.huangli.DateUtils;
import com.common.util.MyUtil;
import com.common.util.TimeUtils;
import com.welnolia.tianji.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;

import app.databinding.DateCalculatorBinding;

import dialog.CalendarPickerDialog;

public class DateCalculatorFragment extends BaseFragment<DateCalculatorBinding> {
    /**
     * Holds the most recent picker. Each showDatePicker call replaces it.
     */
    public CalendarPickerDialog datePicker;
    /**
     * The start date is held as year, month and day, with month 1-based as displayed. updateResult
     * converts it to Calendar's 0-based month.
     */
    public int day;
    /**
     * True adds the day count and false subtracts it.
     */
    public boolean forward = true;
    public int month;
    /**
     * Recomputes on every edit of the day count. It is kept in a field so onDestroyView can remove
     * the same instance.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            DateCalculatorFragment.this.updateResult();
        }
    };
    public int year;

    public static DateCalculatorFragment newInstance() {
        return new DateCalculatorFragment();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        // initToday runs before the watcher is attached, so its updateResult reads whatever the
        // input holds at that point.
        initToday();
        if (this.binding.daysInput != null) {
            this.binding.daysInput.addTextChangedListener(this.textWatcher);
        }
        this.binding.startDateButton.setOnClickListener(v -> onStartClick(v));
        this.binding.resetButton.setOnClickListener(v -> onResetClick(v));
        this.binding.forwardIcon.setOnClickListener(v -> onForwardClick(v));
        this.binding.forwardLabel.setOnClickListener(v -> onForwardAltClick(v));
        this.binding.backwardIcon.setOnClickListener(v -> onBackwardClick(v));
        this.binding.backwardLabel.setOnClickListener(v -> onBackwardAltClick(v));
    }

    private void onStartClick(View view) {
        // A zero in any part means there is no start date. initToday normally fills all three
        // first.
        if (this.year != 0 && this.month != 0 && this.day != 0) {
            showDatePicker(this.year, this.month, this.day);
        }
    }

    private void onResetClick(View view) {
        // Setting "1" fires the watcher, which computes once with the old date and direction. The
        // direction reset and initToday that follow recompute, so the final result is today plus
        // one day forward.
        Ui.setText(this.binding.daysInput, "1");
        this.forward = true;
        updateDirectionUi();
        initToday();
    }

    private void onForwardClick(View view) {
        this.forward = true;
        updateDirectionUi();
        updateResult();
    }

    /**
     * The icon and the label of each direction run the same steps, so tapping either one sets the
     * same state.
     */
    private void onForwardAltClick(View view) {
        this.forward = true;
        updateDirectionUi();
        updateResult();
    }

    private void onBackwardClick(View view) {
        this.forward = false;
        updateDirectionUi();
        updateResult();
    }

    private void onBackwardAltClick(View view) {
        this.forward = false;
        updateDirectionUi();
        updateResult();
    }

    private void updateResult() {
        String value = this.binding.daysInput.getText().toString().trim();
        // Empty input shows placeholders instead of a date.
        if (TextUtils.isEmpty(value)) {
            Ui.setText(this.binding.resultDateText, "-- --");
            Ui.setText(this.binding.resultLunarText, "-- --");
            return;
        }
        try {
            int yue;
            int day;
            // parseInt accepts a leading sign, so "-5" with forward selected moves backward.
            // Non-numeric or out-of-range text throws, and the catch leaves the result texts
            // unchanged.
            int diff = Integer.parseInt(value);
            int sign;
            if (this.forward) {
                sign = 1;
            } else {
                sign = -1;
            }
            // The new calendar carries the current time and zone, and only its date fields are
            // replaced.
            Calendar target = new GregorianCalendar();
            // Calendar months are 0-based, hence month - 1.
            target.set(this.year, this.month - 1, this.day);
            // 按所选方向加减天数（6 为 Calendar.DAY_OF_YEAR）
            target.add(6, sign * diff);
            // Calendar fields 1 (YEAR), 2 (MONTH, 0-based, hence + 1) and 5 (DAY_OF_MONTH) are
            // read back.
            int year = target.get(1);
            yue = target.get(2) + 1;
            day = target.get(5);
            Ui.setText(this.binding.resultDateText, year + "年" + yue + "月" + day + "日");
            Ui.setText(this.binding.resultLunarText, DateUtils.getLunarDay(year, yue, day));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DateCalculatorBinding inflateBinding(LayoutInflater inflater) {
        return DateCalculatorBinding.inflate(inflater);
    }

    /**
     * Resets the start date to the device's current date, shows it and recomputes.
     */
    public final void initToday() {
        Calendar today = Calendar.getInstance();
        this.year = today.get(1);
        this.month = today.get(2) + 1;
        this.day = today.get(5);
        Ui.setText(this.binding.startDateText, "公历" + this.year + "年" + this.month + "月" + this.day + "日");
        updateResult();
    }

    public void showDatePicker(int SelectedYear, int SelectedMonth, int SelectedDay) {
        // The initial date string is built without zero padding, and "yyyy-MM-dd" parsing accepts
        // single-digit month and day.
        this.datePicker = new CalendarPickerDialog(getActivity(), TimeUtils.string2Date(SelectedYear + "-" + SelectedMonth + "-" + SelectedDay, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), 2, true, new CalendarPickerDialog.DatePickerCallback() {
            @Override
            public void onSelected(Map map) {
                int nianFen;
                int yueFen;
                int tianShu;
                boolean isNongLi;
                // The flag arrives as text. Only exactly "false" takes the Gregorian keys, and any
                // other value takes the lunar branch.
                if (((String) map.get("isLunar")).contentEquals("false")) {
                    nianFen = MyUtil.parseInt((String) map.get("year"));
                    yueFen = MyUtil.parseInt((String) map.get("month"));
                    tianShu = MyUtil.parseInt((String) map.get("day"));
                    isNongLi = false;
                } else {
                    // The lunar branch fills the start date from the yearAverage, monthAverage and
                    // dayAverage keys, while formatDate labels it from the year, month and day
                    // keys.
                    nianFen = MyUtil.parseInt((String) map.get("yearAverage"));
                    yueFen = MyUtil.parseInt((String) map.get("monthAverage"));
                    tianShu = MyUtil.parseInt((String) map.get("dayAverage"));
                    isNongLi = true;
                }
                DateCalculatorFragment.this.year = nianFen;
                DateCalculatorFragment.this.month = yueFen;
                DateCalculatorFragment.this.day = tianShu;
                DateCalculatorFragment.this.formatDate(((DateCalculatorBinding) DateCalculatorFragment.this.binding).startDateText, isNongLi, map);
                DateCalculatorFragment.this.updateResult();
            }

            @Override
            public void onDismiss() {
            }
        });
        // The picker is anchored to the first child of the activity's content view and can be
        // dismissed by back or by tapping outside.
        this.datePicker.show(((ViewGroup) findViewById(getActivity(), android.R.id.content)).getChildAt(0));
        this.datePicker.setCancelable(true);
        this.datePicker.setOutsideCancelable(true);
    }

    /**
     * The selected direction gets the chosen icon and darker text, and the other gets the
     * unselected shape and grey text.
     */
    public final void updateDirectionUi() {
        if (this.forward) {
            Ui.setImageResource(this.binding.forwardIcon, R.drawable.icon_select_choose_add);
            Ui.setImageResource(this.binding.backwardIcon, R.drawable.shape_circle_unselect_add);
            Ui.setTextColorResource(this.binding.forwardLabel, R.color.color_333333);
            Ui.setTextColorResource(this.binding.backwardLabel, R.color.color_999999);
            return;
        }
        Ui.setImageResource(this.binding.backwardIcon, R.drawable.icon_select_choose_add);
        Ui.setImageResource(this.binding.forwardIcon, R.drawable.shape_circle_unselect_add);
        Ui.setTextColorResource(this.binding.backwardLabel, R.color.color_333333);
        Ui.setTextColorResource(this.binding.forwardLabel, R.color.color_999999);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same watcher instance added in initView.
        if (this.binding.daysInput != null) {
            this.binding.daysInput.removeTextChangedListener(this.textWatcher);
        }
    }

    /**
     * Lunar text joins the raw map strings with no separators, and Gregorian text inserts 年, 月 and
     * 日 between them.
     */
    public final void formatDate(TextView tv, boolean isLunar, Map dateMap) {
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
