/*
 * Lets the user create or edit a schedule entry and hand it to the reminder service. The fragment
 * takes an optional EventEntity from its arguments and fills the form in onResume. It keeps the
 * picked start moment in the year, month, day, hour and minute fields, which the date picker
 * callback updates while isStartTime is true. The remind and repeat popups keep their selections
 * in static arrays on NewRemindActivity, so the choices survive between openings. Saving checks
 * the title and the time, replaces any stored copy, caches the entity, starts
 * CalendarRemindService with it and finishes the host activity.
 */
package alarm;

import callback.OnDateSelectListener;
import cache.RemindCache;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.BaseFragment;
import com.common.util.ViewUtils;
import com.google.gson.Gson;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.service.CalendarRemindService;
import com.welnolia.tianji.ui.activity.remind.NewRemindActivity;
import com.welnolia.tianji.ui.dialog.RepeatChoiceDialog;

import model.EventEntity;

import app.databinding.ScheduleEditBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import app.remind.RepeatChoicePopup;

import dialog.CalendarDialog;

public class ScheduleEditFragment extends BaseFragment<ScheduleEditBinding> implements CalendarDialog.CalendarDialogListener, OnDateSelectListener {
    public EventEntity schedule;
    /**
     * The picked start moment, with month 1-based (1 to 12); every Calendar.set call in this class
     * passes month - 1.
     */
    public int year, month, day;
    public Calendar startCalendar, endCalendar, nowCalendar;
    public CalendarDialog datePicker;
    /**
     * One flag per entry of the repeat_option_day array, 1 meaning chosen; the default selects
     * index 1, so refreshRepeatText shows weeks[1].
     */
    public int[] repeatFlags = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0};
    public int minute = 0;
    public int hour = 0;
    /**
     * Tells onDateSelected which text field a picked date goes to; only start picks update the
     * stored time fields.
     */
    public boolean isStartTime = true;
    /**
     * Only logged during save; nothing in this class branches on it.
     */
    public String operation = "save";
    /**
     * Makes onResume copy the schedule into the form once per view, so edits survive later
     * resumes; initView resets it when the view is rebuilt.
     */
    private boolean fieldsLoaded = false;

    public void bindTimeClick(){
        binding.llScheduleRemindChoice.setOnClickListener(v -> {
            onTimeClick(v);
        });
    }

    public final void onTimeClick(View v) {
        if (getActivity() != null) {
            showTimePopup();
        }
    }

    /**
     * Preloads the last remind choices from the shared static array and writes every change back
     * to it, so reopening the popup shows the previous selection.
     */
    private void showTimePopup() {
        RepeatChoicePopup popup = new RepeatChoicePopup(getActivity());
        if (StringUtils.hasItems(NewRemindActivity.cachedIds5)) {
            popup.setChoices(NewRemindActivity.cachedIds5);
        }
        popup.setListener(new RepeatChoicePopup.TimeSelectListener() {
            @Override
            public void onRepeatChosen(String summaries, int[] selectedIds) {
                NewRemindActivity.cachedIds5 = selectedIds;
                // An empty summary leaves the remind text as it was instead of blanking it.
                if (StringUtils.isNotEmpty(summaries)) {
                    binding.remindChoice.setText(summaries);
                }
            }

            @Override
            public void onChoicesChanged(int[] selectedIds) {
                NewRemindActivity.cachedIds5 = selectedIds;
            }
        });
        popup.setOnDismissListener(this::dimWindow);
        popup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    public void bindRepeatClick(){
        binding.llScheduleRepeatChoice.setOnClickListener(v -> {
            onRepeatClick(v);
        });
    }

    private void onRepeatClick(View v) {
        showRepeatDialog(0);
    }

    /**
     * The result comes back through onConfirm, because this fragment is registered as the
     * selection listener; the weekday choice is saved to NewRemindActivity.cachedIds2 only when
     * the dialog is dismissed.
     */
    public final void showRepeatDialog(int type) {
        RepeatChoiceDialog repeatChoiceDialog = new RepeatChoiceDialog(getActivity());
        if (StringUtils.hasItems(NewRemindActivity.cachedIds2)) {
            repeatChoiceDialog.setWeeksdays(NewRemindActivity.cachedIds2);
        }
        repeatChoiceDialog.setSizeProvider(null);
        repeatChoiceDialog.setSelectionListener(this);
        repeatChoiceDialog.setOnDismissListener(() -> {
            onRepeatDismiss(repeatChoiceDialog);
        });
        repeatChoiceDialog.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    private void onRepeatDismiss(RepeatChoiceDialog repeatChoiceDialog) {
        dimWindow();
        NewRemindActivity.cachedIds2 = repeatChoiceDialog.getWeeksdays();
    }

    // Keeps the soft keyboard from interacting with the window while a popup is closed
    private void dimWindow() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * Undoes dimWindow by clearing the same window flag, and is run when the title field is tapped
     * so it can take keyboard input again.
     */
    private void restoreWindow() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * The "mything" key must match the one initView reads and the one fillSchedule puts into the
     * service intent.
     */
    public static ScheduleEditFragment newInstance(EventEntity schedule) {
        ScheduleEditFragment fragment = new ScheduleEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", schedule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ScheduleEditBinding inflateBinding(LayoutInflater inflater) {
        return ScheduleEditBinding.inflate(inflater);
    }

    @Override
    public void initView(View inflate, Bundle savedInstanceState) {
        if (getArguments() != null) {
            schedule = (EventEntity) getArguments().getSerializable("mything");
        }
        // A rebuilt view must be refilled from the schedule, so the one-time load guard is cleared
        // here.
        fieldsLoaded = false;
        Date mNow = new Date();
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String simpleDate = mFormat.format(mNow);
        binding.startDatetime.setText(simpleDate);
        // At this point repeatFlags still holds its defaults, so the remind text shows the label
        // at index 1.
        refreshRepeatText();
        String str = getActivity().getString(R.string.no_repeat);
        binding.repeatChoice.setText(str);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.setTime(mNow);
        endCalendar.setTime(mNow);
        binding.scheduleContent.setOnClickListener(v -> onTitleClick(v));
        bindTimeClick();
        bindRepeatClick();
        bindDateClicks();
        binding.save.setOnClickListener(v -> saveSchedule());
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    private void onTitleClick(View view){
        restoreWindow();
    }

    public void bindDateClicks(){
        binding.llStartDatetime.setOnClickListener(v -> {
            onStartDateClick(v);
        });
        binding.endDatetime.setOnClickListener(v -> {
            onEndDateClick(v);
        });
    }

    /**
     * The flag is set after the picker is shown, which is enough because it is read only in
     * onDateSelected, when the user confirms a pick.
     */
    public final void onStartDateClick(View view) {
        showDatePicker(view);
        isStartTime = true;
    }

    public final void onEndDateClick(View view) {
        showDatePicker(view);
        isStartTime = false;
    }

    /**
     * Converts the stored 1-based month to java.util.Date's 0-based month and the year to its
     * offset from 1900. The year is applied only when it is after 1900, so an unset year keeps the
     * current one.
     */
    public void showDatePicker(View v) {
        Date date = new Date();
        if (schedule != null) {
            date.setDate(schedule.getDay());
            date.setMonth(schedule.getMonth()-1);
            if((schedule.getYear()-1900)>0) {
                date.setYear(schedule.getYear() - 1900);
            }
            date.setHours(schedule.getHour());
            date.setMinutes(schedule.getMinute());
        }

        // The dialog is built once and reused, so the date passed in applies only to the first
        // opening.
        if (datePicker == null) {
            datePicker = new CalendarDialog(getActivity(), date, 1, this) {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    onDatePickerDismiss(ScheduleEditFragment.this);
                }
            };
        }
        datePicker.showAtParent(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
    }

    public static void onDatePickerDismiss(ScheduleEditFragment fragment) {
        fragment.dimWindow();
    }

    @Override
    public void onConfirm(String result) {
        binding.repeatChoice.setText(result);
        LogUtils.i("ScheduleEditFragment", "onConfirm:" + result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts focus and the soft keyboard on the title field.
        ViewUtils.showSoftInputFromWindow(getActivity(), binding.scheduleContent);

        nowCalendar = Calendar.getInstance();
        // With no schedule, every resume resets the start text, the repeat text and the time
        // fields to the current moment, which replaces any earlier pick.
        if (schedule == null) {
            Date mNow = new Date();
            SimpleDateFormat mFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String simpleDate = mFormat.format(mNow);
            binding.startDatetime.setText(simpleDate);
            String str = getActivity().getResources().getString(R.string.no_repeat);
            binding.repeatChoice.setText(str);
            nowCalendar.setTime(mNow);

            year = nowCalendar.get(Calendar.YEAR);
            month = nowCalendar.get(Calendar.MONTH) + 1;
            day = nowCalendar.get(Calendar.DAY_OF_MONTH);
            hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
            minute = nowCalendar.get(Calendar.MINUTE);
            this.repeatFlags = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0};
        } else if (!fieldsLoaded) {
            fieldsLoaded = true;
            binding.scheduleContent.setText(schedule.getTitle());
            binding.startDatetime.setText(schedule.getStartTime());
            binding.endDatetime.setText(schedule.getEndTime());
            year = schedule.getYear();
            month = schedule.getMonth();
            day = schedule.getDay();
            hour = schedule.getHour();
            minute = schedule.getMinute();
            nowCalendar.set(year, month, day, hour, minute);
            binding.repeatChoice.setText(schedule.getRepeat());
            binding.remindChoice.setText(schedule.getRemind());
            // 周
            String[] weeks = getActivity().getResources().getStringArray(R.array.repeat_option_day);
            String weekStr = schedule.getRemind();
            // Marks each day label that appears as a substring of the remind text; for example, if
            // the remind text contains only weeks[3], the flags become 1 at index 3 and 0
            // everywhere else.
            for (int i = 0; i < weeks.length; i++) {
                if (!TextUtils.isEmpty(weekStr) && weekStr.contains(weeks[i])) {
                    this.repeatFlags[i] = 1;
                } else {
                    this.repeatFlags[i] = 0;
                }
            }
        }

    }

    public void saveSchedule() {
        String eventTitle = binding.scheduleContent.getText().toString();
        String start = binding.startDatetime.getText().toString();
        String end = binding.endDatetime.getText().toString();
        String remind = binding.remindChoice.getText().toString();
        String repeat = binding.repeatChoice.getText().toString();
        String address = binding.schedulAddr.getText().toString();
        String inviter = binding.schedulInviter.getText().toString();
        // getText().toString() yields text, so in practice this check rejects only an empty title.
        if(eventTitle == null || eventTitle.contentEquals("")){
            ToastUtils.showShort(R.string.input_schedule);
            return;
        }
        // The left calendar is now. The right one is built afterwards and keeps its own current
        // seconds and milliseconds, since set only replaces the minute and larger fields. So a
        // pick in the current minute compares equal or later and passes, while a pick one minute
        // earlier gives a negative result and is rejected.
        Calendar mLeftCalendar = Calendar.getInstance();
        Calendar mRightCalendar = Calendar.getInstance();
            mRightCalendar.set(year, month - 1, day, hour, minute);

            int result = mRightCalendar.compareTo(mLeftCalendar);

        if (result < 0){
            ToastUtils.showShort(R.string.input_time_error);
            return;
        }
        {
            LogUtils.i("ScheduleEditFragment", "op=" + operation);
            // A new entry gets a fresh entity. An existing one is replaced by its stored JSON
            // copy, after its alarm and cache entry are dropped, so the old key does not survive a
            // title or time change.
            if (schedule == null) {
                schedule = new EventEntity();
            } else {
                // The stored copy is looked up by title plus start text, the same pair the entity
                // was saved under, and removed with its alarm before the form overwrites its fields.
                String json = SpUtils.getInstance().getString(schedule.getTitle() + schedule.getStartTime());
                CalendarRemindService.cancelAlarm(schedule);
                RemindCache.remove(schedule.getTitle() + schedule.getStartTime());
                schedule = new Gson().fromJson(json, EventEntity.class);
            }
            fillSchedule(eventTitle, start, end, remind, repeat, mRightCalendar);

            // Clears the repeat choices back to the default, so the next form starts from index 1
            // only.
            repeatFlags = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0};

            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }


    /**
     * The fields come from the form texts plus the fragment's time fields, so callers must have
     * set year through minute first.
     */
    public final void fillSchedule(String eventTitle, String start, String end, String remindChoice, String repeatChoice, Calendar rightCalendar) {
        schedule.setTitle(eventTitle);
        schedule.setStartTime(start);
        schedule.setEndTime(end);
        schedule.setYear(year);
        schedule.setMonth(month);
        schedule.setDay(day);
        schedule.setHour(hour);
        schedule.setMinute(minute);
        schedule.setRemind(remindChoice);
        schedule.setType("行程");
        schedule.setRepeat(repeatChoice);
        schedule.setCalendar(rightCalendar);
        // Because UUID.randomUUID never returns null, the id always ends up as the hash code of a
        // fresh UUID, which may be negative.
        int eventId = (new Random()).nextInt(10000);
        if(UUID.randomUUID() != null) {
            eventId = UUID.randomUUID().hashCode();
        }

        schedule.setEventId(eventId);

        // Month is turned back to 0-based here. Seconds stay at the current value, as in
        // saveSchedule.
        Calendar futureCalendar = Calendar.getInstance();
        futureCalendar.set(year, month - 1, day,
                hour, minute);
        // 时间是否过期
        boolean isBefore = futureCalendar.getTimeInMillis() > System.currentTimeMillis();
        // Only a future time clears the expired flag; a past time leaves the flag the entity
        // already had.
        if (isBefore)
            schedule.setExpired(false);
        RemindCache.save(schedule);

        // The service receives the whole entity under the same "mything" key inside a bundle
        // stored as the "bundle" extra.
        Intent intent = new Intent();
        intent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService.class);
        intent.setAction("com.haoyun.calendar.remind.timing");
        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", schedule);
        intent.putExtra("bundle", bundle);
        App.getInstance().startService(intent);
    }

    @Override
    public void onDateSelected(Map calendar) {
        Log.d("ScheduleEditFragment", " schedule select " + calendar.toString());
        Date mNow = new Date();

        String sYear, sMonth, sDay, sHour, sMin;
        // The map carries strings only. The exact value "false" selects the solar branch, and
        // anything else is treated as lunar.
        if (((String) calendar.get("isLunar")).contentEquals("false")) {
            sYear = (String) calendar.get("year");
            sMonth = (String) calendar.get("month");
            sDay = (String) calendar.get("day");
            sHour = (String) calendar.get("hour");
            sMin = (String) calendar.get("minute");
            // Pads the displayed month and day to two digits. For example, month "3" is shown as
            // "03" and is stored as 3, because parseInt ignores the leading zero.
            if (Integer.parseInt(sMonth) < 10) {
                sMonth = "0" + sMonth;
            }
            if (Integer.parseInt(sDay) < 10) {
                sDay = "0" + sDay;
            }
            if (isStartTime) {
                year = Integer.parseInt(sYear);
                month = Integer.parseInt(sMonth);
                day = Integer.parseInt(sDay);
                hour = Integer.parseInt(sHour);
                minute = Integer.parseInt(sMin);
            }
        } else {
            // In the lunar branch the displayed year, month and day come from the plain keys,
            // while the stored time fields come from the "Average" keys.
            sYear = (String) calendar.get("year");
            sMonth = (String) calendar.get("month");
            sDay = (String) calendar.get("day");
            sHour = (String) calendar.get("hourAverage");
            sMin = (String) calendar.get("minuteAverage");
            if (isStartTime) {
                year = Integer.parseInt((String) calendar.get("yearAverage"));
                month = Integer.parseInt((String) calendar.get("monthAverage"));
                day = Integer.parseInt((String) calendar.get("dayAverage"));
                hour = Integer.parseInt((String) calendar.get("hourAverage"));
                minute = Integer.parseInt((String) calendar.get("minuteAverage"));
            }
        }
        // Pads hour and minute for display, so 9 becomes "09"; when the map gives no hour, the
        // format below falls back to the fields already held.
        if (sHour != null) {
            if (Integer.parseInt(sHour) < 10) {
                sHour = "0" + sHour;
            }
        }
        if (sMin != null) {
            if (Integer.parseInt(sMin) < 10) {
                sMin = "0" + sMin;
            }
        }

        String format;
        if (((String) calendar.get("isLunar")).contentEquals("false")) {
            if (sHour != null) {
                format = getActivity().getResources().getString(R.string.time_ymdhm, sYear, sMonth, sDay, sHour, sMin);
            } else {
                format = getActivity().getResources().getString(R.string.time_ymdhm, sYear, sMonth, sDay,
                        hour < 10 ? "0" + hour : hour + "", minute < 10 ? "0" + minute : minute + "");
            }
        } else {
            if (sHour != null) {
                format = getActivity().getResources().getString(R.string.time_ymdhmll, sYear, sMonth, sDay, sHour, sMin);
            } else {
                format = getActivity().getResources().getString(R.string.time_ymdhmll, sYear, sMonth, sDay,
                        hour < 10 ? "0" + hour : hour + "", minute < 10 ? "0" + minute : minute + "");
            }
        }
        // An end pick changes only the end text; the fields that saveSchedule validates keep the
        // start moment.
        if (isStartTime) {
            binding.startDatetime.setText(format);
        } else {
            binding.endDatetime.setText(format);
        }
    }


    public void refreshRepeatText() {
        LogUtils.e("ScheduleEditFragment", "update_choice:");
        String[] weeks = getResources().getStringArray(R.array.repeat_option_day);
        // The first option stands alone. If flag 0 is set, only weeks[0] is shown, whatever else
        // is chosen.
        if (repeatFlags[0] == 1) {
            binding.remindChoice.setText(weeks[0]);
        } else {
            String repeats = null;
            // Otherwise the chosen labels are joined with commas in array order; for flags 1 and 3
            // the text is "weeks[1],weeks[3]". If nothing is chosen, the text is set to null.
            for (int i = 0; i < repeatFlags.length; i++) {
                if (repeatFlags[i] == 1) {
                    if (repeats != null) {
                        repeats = repeats + "," + weeks[i];
                    } else {
                        repeats = weeks[i];
                    }
                }
            }
            binding.remindChoice.setText(repeats);
        }
    }
}
