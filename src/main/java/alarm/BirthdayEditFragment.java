/*
 * Edits a birthday reminder. initView fills the form from the EventEntity argument, or from today
 * for a new reminder. The date picker and the remind popup then update year, month, day and the
 * remind text. save builds a new EventEntity from these fields, stores it in RemindCache and
 * starts CalendarRemindService with it. It then finishes the activity with RESULT_OK. An edit
 * replaces the old reminder: the old alarm is cancelled, its cache entry removed, and the new
 * event gets a new random id.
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

import app.databinding.BirthdayEditBinding;
import app.remind.RepeatChoicePopup;

import cache.RemindCache;

import dialog.CalendarDialog;

import model.EventEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

/**
 * The 生日 (birthday) page of NewRemindActivity: whose birthday, the date (Gregorian or lunar,
 * shown by the 公/农 mark), a phone number, when to be reminded (only while the check box is
 * ticked) and a comment. The reminder rings on the next birthday at 9:00 less the remind time.
 */
public class BirthdayEditFragment extends BaseFragment<BirthdayEditBinding> implements CalendarDialog.CalendarDialogListener {
    /** The reminder being edited, or null for a new one. */
    public EventEntity birthday;
    /** Month is 1-based. */
    public int year, month, day;
    /**
     * The page has no time picker. These stay 9:00 for a new birthday, and only an edited
     * reminder's stored time changes them.
     */
    public int hour = 9;
    public int minute = 0;
    /**
     * Created on the first date click and then reused, so its start date is the date that was
     * current at that first click.
     */
    public CalendarDialog datePicker;

    public static BirthdayEditFragment newInstance(EventEntity birthday) {
        BirthdayEditFragment fragment = new BirthdayEditFragment();
        Bundle args = new Bundle();
        // initView reads the entity back under the same key "mything".
        args.putSerializable("mything", birthday);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BirthdayEditBinding inflateBinding(LayoutInflater inflater) {
        return BirthdayEditBinding.inflate(inflater);
    }

    @Override
    public void destroyAdOnDestroyView() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without arguments, birthday stays null and the page starts as a new reminder.
        if (getArguments() != null) {
            birthday = (EventEntity) getArguments().getSerializable("mything");
        }
        if (birthday == null) {
            Calendar now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so one is added here to keep month 1-based; save and
            // onDateClick subtract it again.
            month = now.get(Calendar.MONTH) + 1;
            day = now.get(Calendar.DAY_OF_MONTH);
            binding.birthdayDatetime.setText(new SimpleDateFormat("yyyy年MM月dd日").format(now.getTime()));
            // For a new birthday, entry 1 of repeat_option_day is the default remind choice, and
            // the check box starts ticked.
            binding.remindChoice.setText(getResources().getStringArray(R.array.repeat_option_day)[1]);
            binding.remindCheck.setChecked(true);
        } else {
            year = birthday.getYear();
            month = birthday.getMonth();
            day = birthday.getDay();
            hour = birthday.getHour();
            minute = birthday.getMinute();
            binding.birthdayPerson.setText(birthday.getName());
            binding.birthdayDatetime.setText(birthday.getDateText());
            // The 公/农 mark is restored from the saved date text. It is selected only when that
            // text starts with 农历.
            binding.lunarIcon.setSelected(birthday.getDateText() != null && birthday.getDateText().startsWith("农历"));
            binding.personMobile.setText(birthday.mobile);
            binding.birthdayComment.setText(birthday.getDescription());
            // A null stored remind means the reminder was saved with the box unticked. The choice
            // text then falls back to the default entry.
            binding.remindCheck.setChecked(birthday.getRemind() != null);
            binding.remindChoice.setText(birthday.getRemind() != null ? birthday.getRemind()
                    : getResources().getStringArray(R.array.repeat_option_day)[1]);
        }
        binding.llBirthdayDatetime.setOnClickListener(this::onDateClick);
        binding.llRemindChoice.setOnClickListener(this::onRemindClick);
        binding.save.setOnClickListener(v -> save());
    }

    private void onDateClick(View v) {
        if (datePicker == null) {
            Calendar start = Calendar.getInstance();
            // Calendar months are 0-based, hence month - 1.
            start.set(year, month - 1, day);
            datePicker = new CalendarDialog(getActivity(), start.getTime(), 0, this);
        }
        // The picker is anchored to the first child of the activity's content view.
        datePicker.showAt(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The remind-time choice is kept in NewRemindActivity.cachedIds3 for the next popup. */
    private void onRemindClick(View v) {
        RepeatChoicePopup popup = new RepeatChoicePopup(getActivity());
        // A static field holds the last choices, so they preselect the popup across openings and
        // across reminders.
        if (NewRemindActivity.cachedIds3 != null) {
            popup.setChoices(NewRemindActivity.cachedIds3);
        }
        popup.setListener(new RepeatChoicePopup.TimeSelectListener() {
            @Override
            public void onRepeatChosen(String repeat, int[] choices) {
                binding.remindChoice.setText(repeat);
                // Choosing a remind time also ticks the box, so the choice is saved.
                binding.remindCheck.setChecked(true);
            }

            @Override
            public void onChoicesChanged(int[] choices) {
                NewRemindActivity.cachedIds3 = choices;
            }
        });
        popup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDateSelected(Map result) {
        // For a lunar pick, the numbers are read from the keys with the Average suffix, such as
        // "yearAverage", while the display text uses the plain keys. For a Gregorian pick, both
        // come from the plain keys. Integer.parseInt throws if a value is missing or not numeric.
        boolean lunar = "true".equals(result.get("isLunar"));
        String suffix = lunar ? "Average" : "";
        year = Integer.parseInt((String) result.get("year" + suffix));
        month = Integer.parseInt((String) result.get("month" + suffix));
        day = Integer.parseInt((String) result.get("day" + suffix));
        binding.lunarIcon.setSelected(lunar);
        // Gregorian text pads month and day to two digits with TimeUtils.one2Two. Lunar text is
        // built from the result's own strings.
        binding.birthdayDatetime.setText(lunar
                ? getString(R.string.time_ymdll, result.get("year"), result.get("month"), result.get("day"))
                : getString(R.string.time_ymd, String.valueOf(year), TimeUtils.one2Two(month), TimeUtils.one2Two(day)));
    }

    /**
     * An empty name shows a toast and saves nothing. An edited reminder replaces the stored one, whose alarm is cancelled.
     */
    public void save() {
        String name = binding.birthdayPerson.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.input_birthday);
            return;
        }
        // The date picked may be the year of birth: the reminder is for this year's birthday, or
        // next year's when it has passed.
        Calendar calendar = Calendar.getInstance();
        // The year that was picked is discarded. For example, a pick of month 3 day 5, made after
        // this year's 5 March at 9:00 has passed, moves year on to next year; if that moment is
        // still ahead, this year is kept. Calendar is lenient by default, so day 29 of month 2 in
        // a year that is not a leap year rolls over to 1 March.
        year = calendar.get(Calendar.YEAR);
        calendar.set(year, month - 1, day, hour, minute);
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            year++;
            calendar.set(Calendar.YEAR, year);
        }
        // The old alarm is cancelled first, and the old cache entry is removed under its title
        // followed by its time. This stops the old reminder from firing next to the new one.
        if (birthday != null) {
            CalendarRemindService.cancelAlarm(birthday);
            RemindCache.remove(birthday.getTitle() + birthday.getTime());
        }
        EventEntity event = new EventEntity();
        event.setName(name);
        event.setDateText(binding.birthdayDatetime.getText().toString());
        event.setYear(year);
        event.setMonth(month);
        event.setDay(day);
        event.setHour(hour);
        event.setMinute(minute);
        // Unticked stores a null remind, which initView reads back as unticked.
        event.setRemind(binding.remindCheck.isChecked() ? binding.remindChoice.getText().toString() : null);
        event.setDescription(binding.birthdayComment.getText().toString());
        event.mobile = binding.personMobile.getText().toString();
        event.setType("生日");
        event.setCalendar(calendar);
        // Every save, including an edit, gets a new id built from a random UUID.
        event.setId(UUID.randomUUID().hashCode());
        RemindCache.save(event);

        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", event);
        // The service receives the event inside a Bundle stored under the extra "bundle", with the
        // entity under the key "mything", and this action string.
        Intent intent = new Intent(App.getInstance().getApplicationContext(), CalendarRemindService.class);
        intent.setAction("com.haoyun.calendar.remind.timing");
        intent.putExtra("bundle", bundle);
        App.getInstance().startService(intent);

        // getActivity() is null once the fragment is detached. The reminder is then still saved,
        // but no activity is closed.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
