/*
 * Edits a multi-day alarm cycle. alarmItems holds one AlarmItem per day, and each is shown as a
 * row whose tap opens a bottom time picker; hour -1 marks a day without a reminder. A second
 * picker sets the cycle length from 2 to 30 days, adding or removing rows at the end, and a
 * calendar dialog sets the start date, refusing one judged earlier than now. onActivityCreated
 * fills the rows from the host activity's alarmBean when it carries a schedule, or else with four
 * 7:30 rows, and save writes the rows, date, title, switch and ring back into alarm and hands it
 * to the activity. initView must run before onActivityCreated, since it sets alarmActivity and the
 * option lists.
 */
package alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemAdapter;
import adapter.BaseViewHolder2;

import app.databinding.AlarmClockAddBinding;

import utils.ScreenUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseFragment;
import com.common.huangli.DateUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.activity.remind.AlarmClockAddActivity;
import com.welnolia.tianji.ui.activity.remind.CustomRingActivity;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;
import com.welnolia.tianji.ui.view.PickerView;

import model.AlarmModel;

import dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AlarmClockAddFragment3 extends BaseFragment<AlarmClockAddBinding> implements CalendarDialog.CalendarDialogListener {
    /**
     * Replaced by the activity's alarmBean when editing; otherwise a fresh model that save gives a
     * new id.
     */
    public AlarmModel alarm = new AlarmModel();
    /**
     * Index returned by the ringtone screen; 0 shows the default ring label, and -1 means the
     * result lacked the index extra.
     */
    public int ringtoneIndex;
    /**
     * Set only from the ringtone result; save copies ringtoneIndex into the alarm only when this
     * is non-null.
     */
    public String ringtoneUri;
    public boolean alarmEnabled = true;
    /**
     * Built on first use and reused for later opens.
     */
    public CalendarDialog calendarDialog;
    /**
     * Start date of the cycle; onLunarDateSelected changes this instance in place with setTime
     * instead of replacing it.
     */
    public Date date = new Date();
    /**
     * Scratch values shared by the time picker: reset to the current time on each open,
     * overwritten by every scroll, and read only when the user confirms.
     */
    public int pickedHour;
    public int pickedMinute;
    /**
     * Picker labels filled by initView: hours 00 to 23, minutes 00 to 59, cycle lengths 2 to 30.
     */
    public List hourOptions = new ArrayList();
    public List minuteOptions = new ArrayList();
    public List dayOptions = new ArrayList();
    /**
     * One AlarmItem per day of the cycle, with indices 0..n-1 in order; rows are only appended or
     * removed at the end, so the indices stay contiguous.
     */
    public List alarmItems = new ArrayList<>();
    public AlarmItemAdapter adapter = new AlarmItemAdapter(R.layout.item_alarmclock_add, alarmItems);
    public PopupWindowMask popup;
    /**
     * Value on the repeat picker, updated on every scroll; it can run ahead of the rows until the
     * user confirms.
     */
    public int repeatDays = 4;
    /**
     * Row count last applied to alarmItems; confirmRepeatDays compares repeatDays against it to
     * know how many rows to add or drop.
     */
    public int lastRepeatDays = 4;
    /**
     * True once an existing alarm is loaded; save then keeps its id and, unless a new date was
     * picked, its start date.
     */
    public boolean isEditing;
    public AlarmClockAddActivity alarmActivity;
    public int year;
    public int month;
    public int day;
    /**
     * Set when a calendar pick is accepted; lets save prefer date over the stored start date of an
     * edited alarm.
     */
    public boolean dateSelected;

    /**
     * Static bridge to the private padTwoDigits for the inner adapter; 7 gives "07" and 23 gives
     * "23".
     */
    public static String formatPadded(AlarmClockAddFragment3 alarmClockAddFragment3, int i) {
        return alarmClockAddFragment3.padTwoDigits(i);
    }

    /**
     * Binds alarmItems to rows and owns the per-day time picker; its popup field is separate from
     * the fragment's, which the repeat picker uses.
     */
    public class AlarmItemAdapter extends BaseItemAdapter {

        public PopupWindowMask popup;
        public List<AlarmItem> items;

        public AlarmItemAdapter(int layoutResId, List<AlarmItem> items) {
            this.layoutResId = layoutResId;
            this.items = items;
        }


        @Override
        public void convertItem(BaseViewHolder2 helper, int position) {
            AlarmItem item = items.get(position);
            TextView timeView = helper.getView(R.id.tv_time);
            // The day label counts from 1, so index 0 shows 第1天.
            helper.setText(R.id.tv_day, "第" + (item.index + 1) + "天");

            // A negative hour marks a day without a reminder; padding is applied only to real
            // times, so -1 never reaches formatPadded here.
            helper.setText(R.id.tv_time, item.hour < 0 ? "不提醒" : formatPadded(AlarmClockAddFragment3.this, item.hour) + ":" + formatPadded(AlarmClockAddFragment3.this, item.minute));
            // The lambda captures this row's item and time view, so the picker writes straight
            // into them.
            helper.setOnClickListener(R.id.rl_repet_item, v -> showTimePicker(item, timeView, v));
            super.convertItem(helper, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Routes every bind through convertItem; the cast assumes that the holders this
            // adapter creates are BaseViewHolder2.
            convertItem((BaseViewHolder2) holder, position);
        }

        /**
         * Picker labels are zero-padded, and Integer.valueOf("07") yields 7.
         */
        public final void setPickedHour(String string) {
            pickedHour = Integer.valueOf(string);
        }

        public final void setPickedMinute(String string) {
            pickedMinute = Integer.valueOf(string);
        }

        /**
         * Writes the scratch time into the item in place; alarmItems holds the same object, so
         * save sees the change without a refresh.
         */
        public final void onTimeConfirmed(TextView timeView, AlarmItem item, View view) {
            timeView.setText(AlarmClockAddFragment3.formatPadded(AlarmClockAddFragment3.this, pickedHour) + ":" + AlarmClockAddFragment3.formatPadded(AlarmClockAddFragment3.this, pickedMinute));
            item.hour = pickedHour;
            item.minute = pickedMinute;
            popup.dismiss();
        }

        public final void onTimeCancelled(View view) {
            ToastUtils.showShort("取消");
            popup.dismiss();
        }

        /**
         * Stores -1 in both fields, the marker that convertItem and save turn into 不提醒.
         */
        public final void onNoRemind(TextView timeView, AlarmItem item, View view) {
            ToastUtils.showShort("不提醒");
            timeView.setText("不提醒");
            item.hour = -1;
            item.minute = -1;
            popup.dismiss();
        }

        /**
         * Each call inflates a new picker and replaces popup, so the dismiss calls in the three
         * handlers close the latest one.
         */
        public final void showTimePicker(AlarmItem item, TextView timeView, View anchor) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_alarmclock_choicetime, null);
            PickerView hourPicker = dialogView.findViewById(R.id.hour_pv);
            PickerView minutePicker = dialogView.findViewById(R.id.minute_pv);
            TextView title = dialogView.findViewById(R.id.tv_dialog_title);
            title.setText("第" + (item.index + 1) + "天");

            // The pickers start at the current time rather than at the item's stored time, so
            // confirming without scrolling saves the current hour and minute.
            Date now = new Date();
            pickedHour = DateUtils.getHour(now);
            pickedMinute = DateUtils.getMinute(now);

            hourPicker.setData(hourOptions);

            hourPicker.setSelected(formatPadded(AlarmClockAddFragment3.this, pickedHour));
            hourPicker.setCenterColor(getContext().getResources().getColor(R.color.color_ff3d40));
            hourPicker.setTextColor(getContext().getResources().getColor(R.color.color_8a8a8a));
            hourPicker.setOnSelectListener(string -> setPickedHour(string));

            minutePicker.setData(minuteOptions);
            minutePicker.setSelected(formatPadded(AlarmClockAddFragment3.this, pickedMinute));
            minutePicker.setCenterColor(getContext().getResources().getColor(R.color.color_ff3d40));
            minutePicker.setTextColor(getContext().getResources().getColor(R.color.color_8a8a8a));
            minutePicker.setOnSelectListener(string -> setPickedMinute(string));

            dialogView.findViewById(R.id.v_ok).setOnClickListener(v -> onTimeConfirmed(timeView, item, v));
            dialogView.findViewById(R.id.v_cancel).setOnClickListener(v -> onTimeCancelled(v));
            dialogView.findViewById(R.id.v_no).setOnClickListener(v -> onNoRemind(timeView, item, v));

            // Full-width panel one third of the screen high.
            popup = new PopupWindowMask(getActivity()) {
                @Override
                public int getContentHeight() {
                    return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 3;
                }

                @Override
                public int getContentWidth() {
                    return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
                }

                @Override
                public View setContentView() {
                    return dialogView;
                }
            };
            popup.setClippingEnabled(false);
            popup.setAnimationStyle(R.style.anim_pop_bottombar);
            // With a navigation bar the panel is lifted by the bar's height so it sits above it;
            // with no activity it is not shown at all.
            if (getActivity() != null) {
                if (ScreenUtils.hasNavigationBar(getActivity())) {
                    popup.showAtLocation(dialogView, Gravity.BOTTOM, 0, ScreenUtils.getNavigationBarHeight());
                } else {
                    popup.showAtLocation(dialogView, Gravity.BOTTOM, 0, 0);
                }
            }
        }


    }

    /**
     * A day of the cycle: index is its 0-based position, and hour -1 with minute -1 means no
     * reminder.
     */
    public class AlarmItem {
        public int index;
        public int hour;
        public int minute;

        @Override
        public String toString() {
            return "AlarmBean{" +
                    "index=" + index +
                    ", hour=" + hour +
                    ", minute=" + minute +
                    '}';
        }

        public AlarmItem() {
        }

        public AlarmItem(int index, int hour, int minute) {
            this.index = index;
            this.hour = hour;
            this.minute = minute;
        }
    }


    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public AlarmClockAddBinding inflateBinding(LayoutInflater inflater) {
        return AlarmClockAddBinding.inflate(inflater);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must be set before onActivityCreated, which reads alarmBean from it; the cast assumes
        // the host is an AlarmClockAddActivity.
        alarmActivity = (AlarmClockAddActivity) getActivity();

        for (int i = 0; i < 24; i++) {
            hourOptions.add(padTwoDigits(i));
        }
        for (int i = 0; i < 60; i++) {
            minuteOptions.add(padTwoDigits(i));
        }
        // Cycle lengths start at 2, so the repeat picker never offers a single day.
        for (int i = 2; i <= 30; i++) {
            dayOptions.add((i) + "");
        }

        // Keeps alarmEnabled in step with the switch, including the setChecked made when an alarm
        // is loaded, whenever that call changes the state.
        binding.remindSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> AlarmClockAddFragment3.this.alarmEnabled = isChecked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(binding.recyclerView);
        // Date.getYear counts from 1900, so a value below 1900 gets 1900 added; getMonth is
        // 0-based, hence the +1 below.
        int selectedYear = date.getYear() < 1900 ? date.getYear() + 1900 : date.getYear();
        binding.dateText.setText(new StringBuilder().append(selectedYear).append("年").append(date.getMonth() + 1).append("月").append(date.getDate()).append("日").toString());
        bindClickListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // An alarm counts as edited only when both the bean and its schedule are non-null.
        if (StringUtils.isNotNull(alarmActivity.alarmBean) && StringUtils.isNotNull(alarmActivity.alarmBean.getSchedule())) {
            alarm = alarmActivity.alarmBean;
            isEditing = true;
            // Times are stored as day entries joined by "-", so only a string containing "-"
            // rebuilds the rows; otherwise alarmItems is left as it was.
            if (StringUtils.isNotEmpty(alarm.getTimes()) && alarm.getTimes().contains("-")) {
                alarmItems.clear();
                String[] days = alarm.getTimes().split("-");
                // Both counters take the loaded length, so a later repeat change is measured
                // against the real row count.
                repeatDays = days.length;
                lastRepeatDays = days.length;

                for (int i = 0; i < days.length; i++) {
                    String dayStr = days[i];
                    AlarmItem item = new AlarmItem();
                    // An entry with ":" such as "21:05" becomes hour 21, minute 5; any other
                    // entry, including the 不提醒 written by save, becomes -1, -1.
                    if (dayStr.contains(":")) {
                        String[] split = dayStr.split(":");
                        item = new AlarmItem(i, Integer.valueOf(split[0]), Integer.valueOf(split[1]));
                    } else {
                        item = new AlarmItem(i, -1, -1);
                    }
                    alarmItems.add(item);
                }
            }
            binding.periodText.setText(repeatDays + "天");
            // The title is trimmed without a null check, so a loaded alarm needs a non-null title.
            binding.remindSwitch.setChecked(alarm.isEnabled());
            binding.titleInput.setText(alarm.getTitle().trim());
            // A stored ringtone of 0 or less leaves the ring label as laid out.
            if (alarm.getRingtone() > 0) {
                binding.ringText.setText("铃声" + alarm.getRingtone());
            }
        } else {
            // New alarm: repeatDays rows, four by default, each at 7:30.
            for (int i = 0; i < repeatDays; i++) {
                AlarmItem item = new AlarmItem(i, 7, 30);
                alarmItems.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void openRingtonePicker(View v) {
        // Request code 10 is the one onActivityResult matches.
        startActivityForResult(new Intent(getActivity(), CustomRingActivity.class).putExtra("ISALARM", true), 10);
    }

    /**
     * Called on each scroll of the repeat picker; the rows change only on confirm.
     */
    public final void onRepeatDaysSelected(String string) {
        repeatDays = Integer.valueOf(string);
    }

    /**
     * Cancel closes without reverting repeatDays, so the next open starts at the last scrolled
     * value while lastRepeatDays and the rows stay as they were.
     */
    private void closePopup(View v) {
        popup.dismiss();
    }

    private void confirmRepeatDays(View v) {
        binding.periodText.setText(repeatDays + "天");
        // Example: with 4 rows, picking 6 appends rows 4 and 5 at 7:30; picking 2 removes the last
        // two rows together with their times.
        if (lastRepeatDays != repeatDays) {
            if (repeatDays > lastRepeatDays) {
                for (int i = lastRepeatDays; i < repeatDays; i++) {
                    AlarmItem item = new AlarmItem(i, 7, 30);
                    alarmItems.add(item);
                }
            } else {
                for (int i = repeatDays; i < lastRepeatDays; i++) {
                    alarmItems.remove(alarmItems.size() - 1);
                }

            }
        }
        adapter.notifyDataSetChanged();
        // Recorded after the rows change, so the next confirm compares against the current count.
        lastRepeatDays = repeatDays;
        popup.dismiss();
    }

    private void showRepeatPicker(View anchor) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_alarmclock_period, null);
        PickerView pickerView = inflate.findViewById(R.id.day_pv);
        pickerView.setData(dayOptions);
        // Opens on the current repeatDays, written unpadded like the dayOptions labels.
        pickerView.setSelected(repeatDays + "");
        pickerView.setCenterColor(getContext().getResources().getColor(R.color.color_ff3d40));
        pickerView.setTextColor(getContext().getResources().getColor(R.color.color_8a8a8a));
        pickerView.setOnSelectListener(string -> AlarmClockAddFragment3.this.onRepeatDaysSelected(string));
        inflate.findViewById(R.id.v_cancel).setOnClickListener(v -> closePopup(v));
        inflate.findViewById(R.id.v_ok).setOnClickListener(v -> confirmRepeatDays(v));
        popup = new PopupWindowMask(getActivity()) {
            @Override
            public int getContentHeight() {
                // Taller panel than the time picker: two fifths of the screen.
                return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 2 / 5;
            }

            @Override
            public int getContentWidth() {
                return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
            }

            @Override
            public View setContentView() {
                return inflate;
            }
        };
        popup.setClippingEnabled(false);
        popup.setAnimationStyle(R.style.anim_pop_bottombar);
        if (getActivity() != null) {
            if (ScreenUtils.hasNavigationBar(getActivity())) {
                popup.showAtLocation(inflate, Gravity.BOTTOM, 0, ScreenUtils.getNavigationBarHeight());
            } else {
                popup.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    private void showCalendarDialog(View anchor) {
        // Later opens reuse the dialog built on the first call.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getActivity(), date, 2, this);
        }
        ViewGroup decorView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        // Shown over the first child of the activity's content view.
        calendarDialog.showAt(decorView.getChildAt(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the ring screen opened by openRingtonePicker changes the ring
        // fields.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            ringtoneIndex = data.getIntExtra("key_ringtone_index", -1);
            ringtoneUri = data.getStringExtra("key_ringtone");
            // Index 0 shows the default ring string; any other index, including -1, fills the ring
            // template.
            if (ringtoneIndex == 0) {
                binding.ringText.setText(R.string.default_ring);
            } else {
                binding.ringText.setText(String.format(getActivity().getApplicationContext()
                        .getString(R.string.ring_template), ringtoneIndex));
            }
        }
    }

    public void bindClickListeners() {
        binding.ringLayout.setOnClickListener(v -> openRingtonePicker(v));
        binding.periodLayout.setOnClickListener(v -> showRepeatPicker(v));
        binding.dateLayout.setOnClickListener(v -> showCalendarDialog(v));
    }

    @Override
    public void onLunarDateSelected(Map map) {
        // Map values are Strings; the isLunar flag chooses between the *Average keys and the plain
        // year, month and day keys, and month is treated as 1-based in both.
        boolean isLunar = "true".equals(map.get("isLunar"));
        if (isLunar) {
            year = Integer.valueOf((String) map.get("yearAverage"));
            month = Integer.valueOf((String) map.get("monthAverage"));
            day = Integer.valueOf((String) map.get("dayAverage"));
        } else {
            year = Integer.valueOf((String) map.get("year"));
            month = Integer.valueOf((String) map.get("month"));
            day = Integer.valueOf((String) map.get("day"));
        }
        // The copy keeps date's time of day; date itself changes only if the pick is accepted.
        Date picked = new Date(date.getTime());
        // The day is set to 1 before year and month so that Date's roll-over cannot shift the
        // month: starting from the 31st, setting April directly would give April 31, which becomes
        // May 1.
        picked.setDate(1);
        picked.setYear(year - 1900);
        picked.setMonth(month - 1);
        picked.setDate(day);
        // A pick that DateUtils.longToLong ranks before now is rejected with a toast, leaving
        // date, dateSelected and the label unchanged.
        if (DateUtils.longToLong(picked.getTime()) < DateUtils.longToLong(new Date().getTime())) {
            ToastUtils.showShort("不能早于当前日期");
        } else {
            date.setTime(picked.getTime());
            dateSelected = true;
            binding.dateText.setText(year + "年" + month + "月" + day + "日");
        }
    }

    /**
     * Saves the cycle: one entry per day in times ("H:mm", or "不提醒" for a day without a time) and
     * in switchStates ("on" or "off"), from the start date picked (an edited alarm keeps its own
     * unless another is picked), with the title, switch and ring. It rings next on the first day
     * of the cycle whose time is still ahead.
     */
    public void save() {
        if (!isEditing) {
            // New alarms take the current time in milliseconds as id; edited ones keep theirs.
            alarm.setId(System.currentTimeMillis());
        }
        alarm.setType(1);
        // Falls back to date when nothing was stored, and any accepted calendar pick wins over the
        // stored start date.
        Date start = isEditing && !dateSelected && alarm.getStartDate() != null ? alarm.getStartDate() : date;
        StringBuilder times = new StringBuilder();
        StringBuilder states = new StringBuilder();
        for (Object o : alarmItems) {
            AlarmItem item = (AlarmItem) o;
            // Hour is unpadded and minute padded: rows (7,30), (-1,-1), (21,5) give times
            // 7:30-不提醒-21:05 and states on-off-on, which onActivityCreated parses back.
            times.append(times.length() > 0 ? "-" : "").append(item.hour < 0 ? "不提醒" : item.hour + ":" + padTwoDigits(item.minute));
            states.append(states.length() > 0 ? "-" : "").append(item.hour < 0 ? "off" : "on");
        }
        alarm.setTimes(times.toString());
        alarm.setSwitchStates(states.toString());
        alarm.setStartDate(start);
        alarm.setEnabled(alarmEnabled);
        alarm.setRemark(binding.titleInput.getText().toString());
        // The ring index is written only when a ring screen result supplied a URI; otherwise the
        // alarm keeps its current ring.
        if (ringtoneUri != null) {
            alarm.setRingIndex(ringtoneIndex);
        }
        // The activity receives the same alarm instance, which for an edit is its own alarmBean.
        alarmActivity.saveAlarm(alarm);
    }

    /**
     * Prefixes a zero below 10: 5 gives "05" and 10 gives "10"; a negative value would also get
     * the zero, so callers check hour < 0 first.
     */
    private String padTwoDigits(int value) {
        StringBuilder builder = new StringBuilder();

        if (value < 10)
            builder.append("0");

        return builder.append(value).toString();
    }
}
