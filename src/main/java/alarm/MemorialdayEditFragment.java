/*
 * Edit screen for a memorial-day EventEntity: it collects a name, date and time, repeat choice and
 * memo, then stores the entry in RemindCache and starts CalendarRemindService to schedule it. The
 * year, month, day, hour and minute fields are shared state. onResume fills them from the passed
 * entry or from the current time, onDateSelected overwrites them from the date picker, and
 * saveMemorial reads them. The repeat popup keeps its chosen ids in the static
 * NewRemindActivity.cachedIds4. The window's alt-focusable input flag is added when the repeat
 * popup or date dialog closes, and cleared by the name field's click handler.
 */
package alarm;

import callback.OnDateSelectListener;
import cache.RemindCache;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.remind.RepeatChoicePopup;

import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.BaseFragment;
import com.common.util.ViewUtils;
import com.google.gson.Gson;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.service.CalendarRemindService;
import com.welnolia.tianji.ui.activity.remind.NewRemindActivity;

import model.EventEntity;

import databinding.FragmentMemorialdayEditBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import dialog.CalendarDialog;

/**
 * 标题：Memorialday
 */

public class MemorialdayEditFragment extends BaseFragment<FragmentMemorialdayEditBinding> implements CalendarDialog.CalendarDialogListener, OnDateSelectListener {

    /**
     * Rebuilt on every onResume; saveMemorial uses its own local Calendar instead.
     */
    public Calendar calendar;

    /**
     * Null for a new entry and the passed entry when editing; saveMemorial replaces it with a new
     * or reloaded object before filling it.
     */
    public EventEntity memorial = null;
    /**
     * The chosen moment with a 1-based month (1 to 12), which is turned into Calendar's 0-based
     * month with month - 1 wherever a Calendar is set.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Read only by the log line in saveMemorial.
     */
    public String op="save";
    public int minute = 0;
    /**
     * Starting values only; onResume replaces them with the entry's time or the current time.
     */
    public int hour = 9;
    /**
     * One flag per entry of R.array.repeat_option_day. onResume writes one slot per array entry,
     * so that array must have no more than nine items.
     */
    public int[] repeatType = {0, 1, 0, 0, 0, 0, 0, 0, 0};
    public CalendarDialog datePickerDialog;

    /**
     * The entry, possibly null, travels as a Serializable under "mything" and is read back in
     * initView.
     */
    public static MemorialdayEditFragment newInstance(EventEntity thing) {
        MemorialdayEditFragment fragment = new MemorialdayEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("mything", thing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            memorial = (EventEntity) getArguments().getSerializable("mything");
        }
        String zz = getActivity().getString(R.string.no_repeat);
        binding.remindText.setText(zz);
        binding.nameEdit.setOnClickListener(this::onCancelClick);
        binding.nameEdit.setOnClickListener(this::onConfirmClick);

        bindRepeatClick();
        bindDateClick();
    }
   @Override
    public void destroyAdOnDestroyView() {
    }
    private void onCancelClick(View view) {
        clearWindowFlag();
    }

    private void onConfirmClick(View view) {
        clearWindowFlag();
    }

    public void bindRepeatClick() {
        binding.repeatLayout.setOnClickListener(this::onRepeatClick);
    }

    public void bindDateClick() {
        binding.dateLayout.setOnClickListener(this::onDateClick);
    }

    public final void onRepeatClick(View view) {
        if (getActivity() != null) {
            showRepeatPopup();
        }
    }

    private void showRepeatPopup() {
        // The popup is pre-filled from the static cachedIds4, so the last choice made from any
        // screen that shares it carries over.
        RepeatChoicePopup popup = new RepeatChoicePopup(getActivity());

        if (StringUtils.isNotEmpty(NewRemindActivity.cachedIds4)) {
            popup.setChoices(NewRemindActivity.cachedIds4);
        }

        popup.setListener(new RepeatChoicePopup.TimeSelectListener() {
            @Override
            public void onRepeatChosen(String name, int[] ids) {
                NewRemindActivity.cachedIds4 = ids;
                if (StringUtils.hasText(name)) {
                    binding.repeatText.setText(name);
                }
            }

            @Override
            public void onChoicesChanged(int[] ids) {
                NewRemindActivity.cachedIds4 = ids;
            }
        });
        // Closing the popup puts the alt-focusable input flag back on the window.
        popup.setOnDismissListener(this::addWindowFlag);
        popup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Shows the names of all set flags joined by commas. For example, flags at 1 and 4 give
     * "choices[1],choices[4]". Flag 0 alone wins, and no set flag falls back to choices[0].
     */
    public void updateRepeatText() {
        LogUtils.e("MemorialdayEditFragment", "update_choice:");
        String[] choices = getResources().getStringArray(R.array.repeat_option_day);
        if (repeatType[0] == 1) {
            binding.repeatText.setText(choices[0]);
            return;
        }
        String r = null;
        for (int i = 0; i < repeatType.length; i++) {
            if (repeatType[i] == 1) {
                if (r != null) {
                    r = r + "," + choices[i];
                } else {
                    r = choices[i];
                }
            }
        }
        if (StringUtils.isEmpty(r)) {
            r = choices[0];
        }
        binding.repeatText.setText(r);
    }


    /**
     * Builds the date the picker opens on. The day is set to 1 before the month, so that a current
     * day such as 31 cannot roll into the next month. The year is only applied when the stored
     * year is after 1900, because Date years count from 1900 (a year of 2024 is set as 124).
     */
    public final void onDateClick(View view) {
        Date date = new Date();
        if (memorial != null) {
            date.setDate(1);
            date.setMonth(memorial.getMonth() - 1);
            if (memorial.getYear() - 1900 > 0) {
                date.setYear(memorial.getYear() - 1900);
            }
            date.setDate(memorial.getDay());
            date.setHours(memorial.getHour());
            date.setMinutes(memorial.getMinute());
        } else date.setHours(hour);

        // The dialog is built once and reused, keeping the date it was first built with.
        if (datePickerDialog == null) {
            datePickerDialog = new MemorialDateDialog(this, getActivity(), date, 0, this);
        }
        // The dialog is anchored to the first child of the activity's content view.
        datePickerDialog.showAt(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void onDialogConfirm(String content) {
        binding.remindText.setText(content);
        LogUtils.i("MemorialdayEditFragment", "onConfirm:" + content);
    }

    /**
     * An empty name text shows a toast and returns, so nothing is saved or scheduled.
     */
    public void saveMemorial() {
        String name = binding.nameEdit.getText().toString();
        binding.remindText.getText().toString();
        String repeatChoice = binding.repeatText.getText().toString();
        String des = binding.memoEdit.getText().toString();

        //空值检测
        if ((name == null) || name.contentEquals("")) {
            ToastUtils.showShort(R.string.input_memory);
            return;
        }

        // Worked case: if this year's date and time have passed, a year two years back is raised
        // three times and ends one year ahead.
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // A moment that has already passed moves ahead a year at a time, and the year field
        // changes too, so the stored year is the next occurrence.
        calendar.set(year, month - 1, day, hour, minute);
        while (calendar.getTimeInMillis() < now.getTimeInMillis()) {
            year = year + 1;
            calendar.set(year, month - 1, day, hour, minute);
        }
        // The stored date text is the dateText label exactly as shown.
        String date = binding.dateText.getText().toString();
        LogUtils.i("MemorialdayEditFragment", "op=" + op);
        if (memorial ==null) {
            memorial = new EventEntity();
        } else {
            // When editing, the stored copy is reloaded by the key name + dateText of the entry as
            // passed in, its alarm cancelled and its entry removed; the fields are then overwritten.
            String savedThing = SpUtils.getInstance().getString(memorial.getName() + memorial.getDateText());
            // The old alarm and cache entry are found through the incoming entry's name +
            // dateText, before the stored copy replaces it.
            CalendarRemindService.cancelAlarm(memorial);
            RemindCache.remove(memorial.getName() + memorial.getDateText());
            Gson gson = new Gson();
            memorial = gson.fromJson(savedThing, EventEntity.class);
        }

        populateMemorial(name, repeatChoice, des, calendar, date);

        // The host is told RESULT_OK and closed only after the entry is stored and the service is
        // started.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Copies the form values into memorial, gives it a fresh random id on every save (edits
     * included), stores it in RemindCache and hands it to CalendarRemindService.
     */
    public final void populateMemorial(String name, String repeatChoice,
                                  String des, Calendar calendar, String date) {
        memorial.setName(name);
        memorial.setDateText(date);
        memorial.setYear(year);
        memorial.setMonth(month);
        memorial.setDay(day);
        memorial.setHour(hour);
        memorial.setMinute(minute);
        memorial.setRepeatText(repeatChoice);
        memorial.setDescription(des);
        memorial.setType("纪念日");
        memorial.setCalendar(calendar);

        int r = new Random().nextInt(10000);
        int id = r;
        if (UUID.randomUUID() != null) {
            // The UUID hash replaces the Random value whenever it is computed, so the Random value
            // is only a starting value.
            id = UUID.randomUUID().hashCode();
        }
        memorial.setId(id);

        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day, hour, minute);
        long time = cal.getTimeInMillis();
        // A moment that is not in the future leaves the entry's expired flag as it was.
        if (time > System.currentTimeMillis()) {
            memorial.setExpired(false);
        }
        RemindCache.save(memorial);

        if (getContext() != null) {
            Intent intent = new Intent();
            // The service is started through the application context under a fixed action, with
            // the entry in a Bundle under "mything".
            intent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService.class);
            intent.setAction("com.haoyun.calendar.remind.timing");
            Bundle bundle = new Bundle();
            //将计划任务作为参数传递到服务中
            bundle.putSerializable("mything", memorial);
            intent.putExtra("bundle", bundle);
            App.getInstance().startService(intent);
        }
    }


    @Override
    public void onDateSelected(Map result) {
        LogUtils.i("MemorialdayEditFragment", "day select" + result.toString());
        String sy;
        String sm;
        String sd;
        String sh;
        String si;
        String tt=(String) result.get("isLunar");
        if (tt.contentEquals("false")) { //公历
            sy = (String) result.get("year");
            sm = (String) result.get("month");
            sd = (String) result.get("day");
            sh = (String) result.get("hour");
            si = (String) result.get("minute");
            int m = Integer.parseInt(sm);
            if (m < 10) sm = "0" + sm;
            int d = Integer.parseInt(sd);
            if (d < 10) sd = "0" + sd;
            year = Integer.parseInt(sy);
            month = Integer.parseInt(sm);
            day = Integer.parseInt(sd);
            if (sh  != null) {
                hour = Integer.parseInt(sh);
            }
            if (si != null) {
                minute = Integer.parseInt(si);
            }
        } else {//农历
            sy = (String) result.get("year");
            sm = (String) result.get("month");
            sd = (String) result.get("day");
            sh = (String) result.get("hourAverage");
            si = (String) result.get("minuteAverage");

            // In the lunar case the stored numbers come from the *Average keys, while the
            // displayed text uses the year, month and day keys.
            year = Integer.parseInt((String) result.get("yearAverage"));
            month = Integer.parseInt((String) result.get("monthAverage"));
            day = Integer.parseInt((String) result.get("dayAverage"));
            if (sh != null) {
                hour = Integer.parseInt((String) result.get("hourAverage"));
            }
            if (si != null) {
                minute = Integer.parseInt((String) result.get("minuteAverage"));
            }
        }
        // Pads the hour and minute for display only, e.g. "7" becomes "07"; the numeric fields are
        // already set.
        if ((sh != null) && Integer.parseInt(sh) < 10) sh = "0" + sh;
        if ((si != null) && Integer.parseInt(si) < 10) si = "0" + si;

        // The solar and lunar results use different format strings, time_ymdhm and time_ymdhmll,
        // with the same five values.
        String date = tt.contentEquals("false") ? getActivity().getResources().getString(R.string.time_ymdhm, sy, sm, sd, sh, si) :
                getActivity().getResources().getString(R.string.time_ymdhmll, sy, sm, sd, sh, si);

        binding.dateText.setText(date);
    }


    /**
     * Static bridge used by MemorialDateDialog.close to restore the flag.
     */
    public static void applyWindowFlag(MemorialdayEditFragment memorialdayEditFragment) {
        memorialdayEditFragment.addWindowFlag();
    }

    /**
     * Acts only when the host is a BaseActivity.
     */
    private void addWindowFlag() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    private void clearWindowFlag() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    @Override
    public FragmentMemorialdayEditBinding inflateBinding(LayoutInflater inflater) {
        return FragmentMemorialdayEditBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.showSoftInputFromWindow(getActivity(),binding.nameEdit);
        updateRepeatText();
        calendar = Calendar.getInstance();

        if (memorial == null) {
            Date date = new Date();
            // The new-entry date text uses the pattern "yyyy年MM月dd日 HH:mm".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String ttime = simpleDateFormat.format(date);
            binding.dateText.setText(ttime);
            binding.remindText.setText(getActivity().getResources().getString(R.string.no_repeat));
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            return;
        }

        binding.nameEdit.setText(memorial.getName());
        year = memorial.getYear();
        month = memorial.getMonth();
        day = memorial.getDay();
        hour = memorial.getHour();
        minute = memorial.getMinute();
        calendar.set(year, month - 1, day, hour, minute);
        binding.dateText.setText(memorial.getDateText());
        binding.repeatText.setText(memorial.getRepeatText());
        binding.remindText.setText(memorial.getRemindText());
        binding.memoEdit.setText(memorial.getDescription());
        String[] choices = getActivity().getResources().getStringArray(R.array.repeat_option_day);
        String value = memorial.getRepeatText();
        // A repeat flag is set when the stored repeat text contains that choice's name as a
        // substring, and cleared otherwise.
        for (int i = 0; i < choices.length; i++) {
            if (!TextUtils.isEmpty(value) && value.contains(choices[i])) {
                repeatType[i] = 1;
            } else repeatType[i] = 0;
        }

    }
    
}
