package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.common.huangli.LunarCalendar;
import com.welnolia.tianji.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Bottom popup for picking a date (type 1 also a time), in the Gregorian calendar or, with
 * 农历 ticked, shown as the lunar date. On OK the listener gets a map of strings: "isLunar"
 * ("true"/"false"); for a Gregorian pick "year", "month", "day", "hour", "minute"; for a lunar
 * pick the lunar "year", "month", "day" as text (e.g. 2024年, 正月, 初一) and the same day in the
 * Gregorian calendar as "yearAverage", "monthAverage", "dayAverage", "hourAverage",
 * "minuteAverage". Without the time shown, the time is the one of the date it was opened with.
 */
public class CalendarDialog extends PopupWindow implements PopupWindow.OnDismissListener {

    /** Receives the pick; each page overrides the calls it handles. */
    public interface CalendarDialogListener {
        default void onConfirm(String result) {
        }

        default void onDialogConfirm(String content) {
        }

        default void onDateSelected(Map result) {
        }

        default void onLunarDateSelected(Map result) {
        }
    }

    protected final Activity activity;
    protected final View contentView;
    private final CalendarDialogListener listener;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final CheckBox lunarBox;
    private final TextView lunarText;

    @SuppressWarnings("deprecation")
    public CalendarDialog(Activity activity, Date date, int type, CalendarDialogListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_calendar, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);

        datePicker = contentView.findViewById(R.id.calendar_date);
        timePicker = contentView.findViewById(R.id.calendar_time);
        lunarBox = contentView.findViewById(R.id.calendar_lunar);
        lunarText = contentView.findViewById(R.id.calendar_lunar_text);
        Calendar start = Calendar.getInstance();
        if (date != null) {
            start.setTime(date);
        }
        datePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> showLunar());
        if (type == 1) {
            timePicker.setVisibility(View.VISIBLE);
            timePicker.setIs24HourView(true);
        }
        timePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(start.get(Calendar.MINUTE));
        lunarBox.setOnCheckedChangeListener((button, checked) -> showLunar());
        contentView.findViewById(R.id.calendar_cancel).setOnClickListener(v -> onCancelClick());
        contentView.findViewById(R.id.calendar_ok).setOnClickListener(v -> {
            deliver(buildResult());
            close();
        });
    }

    public void showAt(View parent) {
        if (!activity.isFinishing() && !isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public void showAtParent(View parent) {
        showAt(parent);
    }

    public void close() {
        dismiss();
    }

    /** Called when the popup has closed; pages override it to restore their window. */
    @Override
    public void onDismiss() {
    }

    protected void onCancelClick() {
        close();
    }

    protected void deliver(Map<String, String> result) {
        if (listener != null) {
            listener.onDateSelected(result);
            listener.onLunarDateSelected(result);
        }
    }

    private void showLunar() {
        if (lunarBox.isChecked()) {
            String[] lunar = lunarOf(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
            lunarText.setText(lunar[0] + lunar[1] + lunar[2]);
        } else {
            lunarText.setText("");
        }
    }

    /** Lunar year, month and day of a Gregorian date, as text. */
    private static String[] lunarOf(int year, int month, int day) {
        LunarCalendar core = LunarCalendar.getInstance();
        String text = core.setupLunarDate(year, month, day);
        return new String[]{core.getYear() + "年", text.substring(0, text.length() - 2),
                text.substring(text.length() - 2)};
    }

    @SuppressWarnings("deprecation")
    private Map<String, String> buildResult() {
        int year = datePicker.getYear();
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();
        boolean lunar = lunarBox.isChecked();
        String suffix = lunar ? "Average" : "";
        Map<String, String> result = new HashMap<>();
        result.put("isLunar", String.valueOf(lunar));
        if (lunar) {
            String[] lunarDate = lunarOf(year, month, day);
            result.put("year", lunarDate[0]);
            result.put("month", lunarDate[1]);
            result.put("day", lunarDate[2]);
        }
        result.put("year" + suffix, String.valueOf(year));
        result.put("month" + suffix, String.valueOf(month));
        result.put("day" + suffix, String.valueOf(day));
        result.put("hour" + suffix, String.valueOf(timePicker.getCurrentHour()));
        result.put("minute" + suffix, String.valueOf(timePicker.getCurrentMinute()));
        return result;
    }
}
