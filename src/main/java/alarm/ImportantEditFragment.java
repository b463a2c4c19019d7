/*
 * Edits an important-day reminder: a content, a date and time, and a remind choice. initView fills
 * these from the EventEntity argument, or from the current moment for a new reminder. The date
 * picker updates all five date fields. save rejects an empty content or a time already past.
 * Otherwise it replaces any edited reminder, stores the new one in RemindCache and starts
 * CalendarRemindService to set its alarm. initView wires no button to save, so it runs only when
 * another class calls it.
 */
package alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseFragment;
import com.common.util.TimeUtils;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.service.CalendarRemindService;
import com.welnolia.tianji.ui.activity.remind.NewRemindActivity;

import app.databinding.FragmentImportantEditBinding;
import app.remind.RepeatChoicePopup;

import cache.RemindCache;

import dialog.CalendarDialog;

import model.EventEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

/**
 * The 重要 (important day) page of NewRemindActivity: a content, a date and time, and when to be
 * reminded. save() stores it in RemindCache and has CalendarRemindService set its alarm.
 */
public class ImportantEditFragment extends BaseFragment<FragmentImportantEditBinding> implements CalendarDialog.CalendarDialogListener {
    /** The reminder being edited, or null for a new one. */
    public EventEntity important;
    /** Month is 1-based. */
    public int year, month, day, hour, minute;
    /**
     * Created on the first date click and reused afterwards; its start time is the one current at
     * that first click.
     */
    public CalendarDialog datePicker;

    public static ImportantEditFragment newInstance(EventEntity important) {
        ImportantEditFragment fragment = new ImportantEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("mything", important);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentImportantEditBinding inflateBinding(LayoutInflater inflater) {
        return FragmentImportantEditBinding.inflate(inflater);
    }

    @Override
    public void destroyAdOnDestroyView() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            important = (EventEntity) getArguments().getSerializable("mything");
        }
        // A new reminder starts at the current date, hour and minute, and its text includes HH:mm,
        // unlike the birthday page.
        Calendar now = Calendar.getInstance();
        if (important == null) {
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH) + 1;
            day = now.get(Calendar.DAY_OF_MONTH);
            hour = now.get(Calendar.HOUR_OF_DAY);
            minute = now.get(Calendar.MINUTE);
            binding.dateText.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(now.getTime()));
            binding.remindText.setText(getResources().getStringArray(R.array.repeat_option_day)[1]);
        } else {
            year = important.getYear();
            month = important.getMonth();
            day = important.getDay();
            hour = important.getHour();
            minute = important.getMinute();
            binding.contentEdit.setText(important.getTitle());
            binding.dateText.setText(important.getTime());
            binding.remindText.setText(important.getRemind());
        }
        binding.dateLayout.setOnClickListener(this::onDateClick);
        binding.remindLayout.setOnClickListener(this::onRemindClick);
    }

    private void onDateClick(View v) {
        if (datePicker == null) {
            Calendar start = Calendar.getInstance();
            start.set(year, month - 1, day, hour, minute);
            // Mode 1 is used here and mode 0 on the birthday page; onDateSelected here also reads
            // an hour and a minute from the result.
            datePicker = new CalendarDialog(getActivity(), start.getTime(), 1, this);
        }
        datePicker.showAt(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The remind-time choice is kept in NewRemindActivity.cachedIds1 for the next popup. */
    private void onRemindClick(View v) {
        RepeatChoicePopup popup = new RepeatChoicePopup(getActivity());
        if (NewRemindActivity.cachedIds1 != null) {
            popup.setChoices(NewRemindActivity.cachedIds1);
        }
        popup.setListener(new RepeatChoicePopup.TimeSelectListener() {
            @Override
            public void onRepeatChosen(String repeat, int[] choices) {
                binding.remindText.setText(repeat);
            }

            @Override
            public void onChoicesChanged(int[] choices) {
                NewRemindActivity.cachedIds1 = choices;
            }
        });
        popup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDateSelected(Map result) {
        boolean lunar = "true".equals(result.get("isLunar"));
        String suffix = lunar ? "Average" : "";
        year = Integer.parseInt((String) result.get("year" + suffix));
        month = Integer.parseInt((String) result.get("month" + suffix));
        day = Integer.parseInt((String) result.get("day" + suffix));
        // For a lunar pick, hour and minute are also read from the keys with the Average suffix.
        hour = Integer.parseInt((String) result.get("hour" + suffix));
        minute = Integer.parseInt((String) result.get("minute" + suffix));
        binding.dateText.setText(lunar
                ? getString(R.string.time_ymdhmll, result.get("year"), result.get("month"), result.get("day"), TimeUtils.one2Two(hour), TimeUtils.one2Two(minute))
                : getString(R.string.time_ymdhm, String.valueOf(year), TimeUtils.one2Two(month), TimeUtils.one2Two(day), TimeUtils.one2Two(hour), TimeUtils.one2Two(minute)));
    }

    /**
     * An empty content or a time already past shows a toast and saves nothing. An edited reminder
     * replaces the stored one, whose alarm is cancelled.
     */
    public void save() {
        String content = binding.contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.input_important);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // set keeps the seconds and milliseconds of the moment save runs. A time left at the
        // current minute is therefore no later than now and is normally rejected.
        calendar.set(year, month - 1, day, hour, minute);
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            ToastUtils.showShort(R.string.input_time_error);
            return;
        }
        // The edited reminder's alarm is cancelled and its cache entry, keyed by title followed by
        // time, is removed before the replacement is stored.
        if (important != null) {
            CalendarRemindService.cancelAlarm(important);
            RemindCache.remove(important.getTitle() + important.getTime());
        }
        EventEntity event = new EventEntity();
        event.setTitle(content);
        event.setStartTime(binding.dateText.getText().toString());
        event.setYear(year);
        event.setMonth(month);
        event.setDay(day);
        event.setHour(hour);
        event.setMinute(minute);
        // This page has no unticked state, so the remind text is always saved, even when it is
        // empty.
        event.setRemind(binding.remindText.getText().toString());
        event.setType("重要");
        event.setCalendar(calendar);
        // Each save, including an edit, gets a new id built from a random UUID.
        event.setId(UUID.randomUUID().hashCode());
        RemindCache.save(event);

        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", event);
        Intent intent = new Intent(App.getInstance().getApplicationContext(), CalendarRemindService.class);
        intent.setAction("com.haoyun.calendar.remind.timing");
        intent.putExtra("bundle", bundle);
        App.getInstance().startService(intent);

        // If the fragment is detached, the reminder is still saved and scheduled, but no activity
        // is finished.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
