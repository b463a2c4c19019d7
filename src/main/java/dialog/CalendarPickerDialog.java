package dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welnolia.tianji.R;

import java.util.Date;
import java.util.Map;

/**
 * The date popup of the almanac and date-tool pages (see CalendarDialog for the result map), with
 * a button back to today unless hideToday, and settings for how it may be closed.
 */
public class CalendarPickerDialog extends CalendarDialog {

    /** Receives the pick; each page overrides the calls it handles. */
    public interface DatePickerCallback {
        default void onDateSelected(Map result) {
        }

        default void onSelected(Map result) {
        }

        /** 今天; a page that handles only onCancel goes back to today there (the day page). */
        default void onToday() {
            onCancel();
        }

        default void onCancel() {
        }

        default void onDismiss() {
        }
    }

    private final DatePickerCallback callback;

    public CalendarPickerDialog(FragmentActivity activity, Date date, int type, boolean hideToday,
                                DatePickerCallback callback) {
        super(activity, date, type, null);
        this.callback = callback;
        View today = contentView.findViewById(R.id.calendar_today);
        today.setVisibility(hideToday ? View.GONE : View.VISIBLE);
        today.setOnClickListener(v -> {
            callback.onToday();
            close();
        });
    }

    public void show(View parent) {
        showAt(parent);
    }

    public void showOn(View parent) {
        showAt(parent);
    }

    public void showPopupWindow(View parent) {
        showAt(parent);
    }

    /** Whether a touch outside and the back key close the popup. */
    public void setCancelable(boolean cancelable) {
        setOutsideCancelable(cancelable);
        setBackCancelable(cancelable);
    }

    public void setOutsideCancelable(boolean cancelable) {
        setOutsideTouchable(cancelable);
        update();
    }

    public void setOutSideDismiss(boolean dismiss) {
        setOutsideCancelable(dismiss);
    }

    /** A focusable popup takes the back key and closes on it. */
    public void setBackCancelable(boolean cancelable) {
        setFocusable(cancelable);
        update();
    }

    public void setBackPressEnable(boolean enable) {
        setBackCancelable(enable);
    }

    @Override
    protected void onCancelClick() {
        callback.onCancel();
        super.onCancelClick();
    }

    @Override
    protected void deliver(Map<String, String> result) {
        callback.onDateSelected(result);
        callback.onSelected(result);
    }

    @Override
    public void onDismiss() {
        callback.onDismiss();
    }
}
