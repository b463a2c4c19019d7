/*
 * Edits a drink-water reminder made of seven cup times, a remind switch, a remark and a ringtone,
 * on behalf of the hosting AlarmClockAddActivity. onActivityCreated fills timeSlots either with
 * seven default times or by parsing the activity's existing alarm, and shows them in the seven cup
 * labels. Tapping a cup opens a bottom popup whose pickers write the shared hour and minute
 * fields. Confirming checks that time against the other cups with isTimeValid before storing it in
 * that cup's slot. save turns the slots into a string and hands the model back to the activity.
 */
package alarm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import utils.ScreenUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseFragment;
import com.common.huangli.DateUtils;
import com.common.util.TimeUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FestivalActivity;
import com.welnolia.tianji.ui.activity.remind.AlarmClockAddActivity;
import com.welnolia.tianji.ui.activity.remind.CustomRingActivity;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;
import com.welnolia.tianji.ui.view.PickerView;

import model.AlarmModel;

import databinding.FragmentDrinkAlarmBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AlarmClockAddFragment2 extends BaseFragment<FragmentDrinkAlarmBinding> {

    /**
     * Host activity, cast in initView. onActivityCreated reads its alarmBean and save passes the
     * result to its saveAlarm, so both rely on initView having run first.
     */
    public AlarmClockAddActivity activity;
    public int ringtoneIndex;                        // 铃声序号
    /**
     * Ringtone text returned by the chooser. While it stays null, save leaves the model's ring
     * index untouched.
     */
    public String ringtone;

    //按钮是否选中，默认选中
    public boolean checked = true;

    /**
     * The popup last opened by showTimePickerDialog; the confirm, cancel and no-reminder handlers
     * dismiss it through this field.
     */
    public PopupWindowMask timePopup;
    /**
     * Time being picked, shared by three steps: showTimePickerDialog resets it to the current
     * clock time, the picker listeners overwrite it, and onConfirmTime reads it. Confirming
     * without scrolling therefore takes the time at which the popup opened.
     */
    public int hour;
    public int minute;

    //时、分选择器的数据
    public List hours = new ArrayList();
    public List minutes = new ArrayList();

    /**
     * Model that save fills. When editing, it is replaced by the activity's alarm, so that alarm's
     * id and other fields carry over.
     */
    public AlarmModel alarmInfo = new AlarmModel();

    /**
     * True when editing an existing alarm; save then keeps its id instead of making one from the
     * current time.
     */
    public boolean hasSavedAlarm;

    //每杯的提醒时间
    public class AlarmBean {
        public int index;
        /**
         * An hour of -1 together with a minute of -1 marks a cup set to no reminder; isTimeValid
         * and save both test for it.
         */
        public int hour;
        public int minute;

        public AlarmBean(int index, int hour, int minute) {
            this.index = index;
            this.hour = hour;
            this.minute = minute;
        }

        @Override
        public String toString() {
            return "AlarmBean{" +
                    "index=" + index +
                    ", hour=" + hour +
                    ", minute=" + minute +
                    '}';
        }
    }

    /**
     * One AlarmBean per cup in cup order, so the list position equals the index passed to
     * showTimePickerDialog and isTimeValid.
     */
    public List timeSlots = new ArrayList<AlarmBean>();


    @Override
    public FragmentDrinkAlarmBinding inflateBinding(LayoutInflater inflater) {
        return FragmentDrinkAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = (AlarmClockAddActivity) getActivity();
        binding.tipsText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tipsText.getPaint().setAntiAlias(true);//抗锯齿
        // Keeps checked in step with the switch, including the setChecked call made when an
        // existing alarm is loaded, since Android fires this listener whenever the state changes.
        binding.remindSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onSwitchChanged(compoundButton, isChecked));
        // Builds picker labels for 0–23 and 0–59 with TimeUtils.one2Two, the same formatting
        // showTimePickerDialog uses for setSelected, so the preselected text matches an entry.
        int i = 0;
        while (i < 24) {
            hours.add(TimeUtils.one2Two(i));
            i++;
        }
        int j = 0;
        while (j < 60) {
            minutes.add(TimeUtils.one2Two(j));
            j++;
        }
        bindClickListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared first so that a repeated call does not append a second set of slots.
        timeSlots.clear();
        if (!StringUtils.isNotEmpty(activity.alarmBean) || !StringUtils.isNotEmpty(activity.alarmBean.getId())) {
            // The default times are in ascending order, which matches the ordering isTimeValid
            // enforces; the cup labels keep their layout text in this branch.
            AlarmBean slot1 = new AlarmBean(0, 7, 0);
            AlarmBean slot2 = new AlarmBean(1, 9, 0);
            AlarmBean slot3 = new AlarmBean(2, 11, 0);
            AlarmBean slot4 = new AlarmBean(3, 12, 50);
            AlarmBean slot5 = new AlarmBean(4, 15, 0);
            AlarmBean slot6 = new AlarmBean(5, 17, 30);
            AlarmBean slot7 = new AlarmBean(6, 22, 0);
            timeSlots.add(slot1);
            timeSlots.add(slot2);
            timeSlots.add(slot3);
            timeSlots.add(slot4);
            timeSlots.add(slot5);
            timeSlots.add(slot6);
            timeSlots.add(slot7);
        } else {
            alarmInfo = activity.alarmBean;
            hasSavedAlarm = true;
            // Without a "-" separator the method returns here, leaving timeSlots empty and the
            // switch, remark and ring views as laid out.
            if (!StringUtils.hasText(alarmInfo.getTimes()) || !alarmInfo.getTimes().contains("-")) {
                return;
            }
            List<TextView> views = new ArrayList();
            views.add(binding.cup1Time);
            views.add(binding.cup2Time);
            views.add(binding.cup3Time);
            views.add(binding.cup4Time);
            views.add(binding.cup5Time);
            views.add(binding.cup6Time);
            views.add(binding.cup7Time);
            // Each piece becomes one slot in order. "7:00" splits into 7 and 0 and is shown as
            // TimeUtils.one2Two(7) + ":" + TimeUtils.one2Two(0); a piece without a colon, such as
            // "不提醒", becomes the -1/-1 no-reminder slot.
            String timeSlot[] = alarmInfo.getTimes().split("-");
            for (int i = 0; i < timeSlot.length; i++) {
                String textTime = timeSlot[i];
                AlarmBean slot;
                if (textTime.contains(":")) {
                    String hourAndMinute[] = textTime.split(":");
                    slot = new AlarmBean(i, Integer.valueOf(hourAndMinute[0]), Integer.valueOf(hourAndMinute[1]));
                    views.get(i).setText(TimeUtils.one2Two(slot.hour) + ":" + TimeUtils.one2Two(slot.minute));
                } else {
                    slot = new AlarmBean(i, -1, -1);
                    views.get(i).setText("不提醒");
                }
                timeSlots.add(slot);
            }
            binding.remindSwitch.setChecked(alarmInfo.isOpen());
            binding.remarkText.setText(alarmInfo.getRemark().trim());
            // A ring index of 0 or below leaves the layout's ring text unchanged.
            if (alarmInfo.getRingIndex() > 0) {
                binding.ringText.setText("铃声" + alarmInfo.getRingIndex());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches openRingtoneChooser. A missing index extra reads as -1. Index 0
        // shows the default-ring string, and any other value fills the ring template.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            ringtoneIndex = data.getIntExtra("key_ringtone_index", -1);
            ringtone = data.getStringExtra("key_ringtone");
            if (ringtoneIndex == 0) {
                binding.ringText.setText(R.string.default_ring);
            } else {
                binding.ringText.setText(String.format(getActivity().getApplicationContext().getString(R.string.ring_template), ringtoneIndex));
            }
        }
    }

    public final void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        this.checked = isChecked;
    }

    public void bindClickListeners() {
        binding.ringLayout.setOnClickListener(v -> openRingtoneChooser(v));
        binding.waterTipsLayout.setOnClickListener(v -> openFestival(v));
        binding.cup1Layout.setOnClickListener(v -> onFirstTimeClick(v));
        binding.cup2Layout.setOnClickListener(v -> onSecondTimeClick(v));
        binding.cup3Layout.setOnClickListener(v -> onThirdTimeClick(v));
        binding.cup4Layout.setOnClickListener(v -> onFourthTimeClick(v));
        binding.cup5Layout.setOnClickListener(v -> onFifthTimeClick(v));
        binding.cup6Layout.setOnClickListener(v -> onSixthTimeClick(v));
        binding.cup7Layout.setOnClickListener(v -> onSeventhTimeClick(v));
    }

    private void openRingtoneChooser(View v) {
        Intent intent = new Intent(getActivity(), CustomRingActivity.class);
        intent.putExtra("ISALARM", true);
        startActivityForResult(intent, 10);
    }

    private void onFirstTimeClick(View v) {
        showTimePickerDialog(0, binding.cup1Time);
    }

    private void onSecondTimeClick(View v) {
        showTimePickerDialog(1, binding.cup2Time);
    }

    private void onThirdTimeClick(View v) {
        showTimePickerDialog(2, binding.cup3Time);
    }

    private void onFourthTimeClick(View v) {
        showTimePickerDialog(3, binding.cup4Time);
    }

    private void onFifthTimeClick(View v) {
        showTimePickerDialog(4, binding.cup5Time);
    }

    private void onSixthTimeClick(View v) {
        showTimePickerDialog(5, binding.cup6Time);
    }

    private void onSeventhTimeClick(View v) {
        showTimePickerDialog(6, binding.cup7Time);
    }

    private void openFestival(View v) {
        startActivity(new Intent(getActivity(), FestivalActivity.class)
                .putExtra("holidayName", "每天喝多少水合适？"));
    }


    /**
     * Shows the picker for cup index 0–6, titled with the 1-based cup number, and wires its three
     * buttons to handlers that update timeView and the slot at that index.
     */
    public final void showTimePickerDialog(final int index, final TextView timeView) {
        View view1 = getLayoutInflater().inflate(R.layout.dialog_alarmclock_choicetime, null);
        PickerView hourPv = view1.findViewById(R.id.hour_pv);
        PickerView minutePv = view1.findViewById(R.id.minute_pv);
        TextView title = view1.findViewById(R.id.tv_dialog_title);
        //设置标题
        title.setText("第" + (index + 1) + "杯");
        Date date = new Date();
        hour = DateUtils.getHour(date);
        minute = DateUtils.getMinute(date);
        hourPv.setData(hours);
        hourPv.setSelected(TimeUtils.one2Two(hour));
        hourPv.setOnSelectListener(text -> onHourSelected(text));
        minutePv.setData(minutes);
        minutePv.setSelected(TimeUtils.one2Two(minute));
        minutePv.setOnSelectListener(text -> onMinuteSelected(text));
        view1.findViewById(R.id.v_ok).setOnClickListener(v -> onConfirmTime(index, timeView, v));
        view1.findViewById(R.id.v_cancel).setOnClickListener(v -> onCancelTime(v));
        view1.findViewById(R.id.v_no).setOnClickListener(v -> onNoRemind(timeView, index, v));
        // The popup content is one third of the screen height and the full screen width.
        timePopup = new PopupWindowMask(getActivity()) {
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
                return view1;
            }

        };
        //禁用裁剪
        timePopup.setClippingEnabled(false);
        timePopup.setAnimationStyle(R.style.anim_pop_bottombar);
        // When the navigation bar is visible, the popup is raised by the bar's height so it sits
        // above the bar. With no attached activity, nothing is shown.
        if (getActivity() != null) {
            if (ScreenUtils.isNavBarVisible(getActivity())) {
                timePopup.showAtLocation(view1, Gravity.BOTTOM, 0,
                        ScreenUtils.getNavBarHeight());
            } else {
                timePopup.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    public final void onHourSelected(String text) {
        // Parses the picker label back to a number, e.g. "08" gives 8.
        hour = Integer.valueOf(text);
    }

    public final void onMinuteSelected(String text) {
        minute = Integer.valueOf(text);
    }

    public final void onCancelTime(View v) {
        timePopup.dismiss();
    }

    /**
     * Marks the cup as no reminder without any ordering check; a cup with no reminder never blocks
     * its neighbours in isTimeValid.
     */
    public final void onNoRemind(TextView timeView, int index, View v) {
        timeView.setText("不提醒");
        ((AlarmBean) timeSlots.get(index)).hour = -1;
        ((AlarmBean) timeSlots.get(index)).minute = -1;
        timePopup.dismiss();
    }

    public final void onConfirmTime(int index, TextView timeView, View v) {
        // On an ordering conflict, isTimeValid shows a toast and the popup stays open so another
        // time can be picked.
        if (!isTimeValid(hour, minute, index)) {
            return;
        }
        timeView.setText(TimeUtils.one2Two(hour) + ":" + TimeUtils.one2Two(minute));
        ((AlarmBean) timeSlots.get(index)).hour = hour;
        ((AlarmBean) timeSlots.get(index)).minute = minute;
        timePopup.dismiss();
    }

    /**
     * Saves the cup times, one per cup joined by "-" ("H:mm", or "不提醒" for a cup without one),
     * with the remark, switch and ring; it rings next at the first cup still ahead today, or else
     * at tomorrow's first.
     */
    public void save() {
        // New alarms take the current epoch milliseconds as their id; edited ones keep theirs.
        if (!hasSavedAlarm) {
            alarmInfo.setId(System.currentTimeMillis());
        }
        alarmInfo.setType(2);
        StringBuilder times = new StringBuilder();
        for (Object o : timeSlots) {
            AlarmBean slot = (AlarmBean) o;
            // Example: slots 7:00, no reminder and 12:05 give "7:00-不提醒-12:05". The hour is
            // written as a plain integer and only the minute goes through one2Two.
            times.append(times.length() > 0 ? "-" : "").append(slot.hour < 0 ? "不提醒" : slot.hour + ":" + TimeUtils.one2Two(slot.minute));
        }
        alarmInfo.setTimes(times.toString());
        alarmInfo.setEnabled(checked);
        alarmInfo.setRemark(binding.remarkText.getText().toString());
        // The ring index is stored only after the chooser has returned a ringtone, so otherwise an
        // edited alarm keeps its old index.
        if (ringtone != null) {
            alarmInfo.setRingIndex(ringtoneIndex);
        }
        activity.saveAlarm(alarmInfo);
    }

    /**
     * 选择时间不可以比前面的早，不可以比后面的晚
     */
    public final boolean isTimeValid(int hour, int minute, int index) {
        //和前面比较
        if (index > 0) {
            // Earlier cups: rejects a time before any of them. A no-reminder cup has hour -1, so
            // neither comparison can hold and it never blocks. For example, picking 9:00 for cup 3
            // after 7:00 and 11:00 fails on the 11:00.
            for (int i = 0; i < index; i++) {
                AlarmBean slot = (AlarmBean) timeSlots.get(i);
                if (hour < slot.hour || (hour == slot.hour && minute < slot.minute)) {
                    ToastUtils.showShort("选择时间不可早于前面已设置的时间");
                    return false;
                }
            }
        }
        //和后面比较
        if (index < 6) {
            for (int i = index + 1; i < 7; i++) {
                AlarmBean slot = (AlarmBean) timeSlots.get(i);
                // Later cups up to the last, index 6: rejects a time after any cup that has a
                // reminder. Slots with an hour below 0 are skipped here, because -1 would
                // otherwise compare as earlier than every time. A time equal to a neighbour's
                // passes both checks.
                if (slot.hour >= 0 && (hour > slot.hour || (hour == slot.hour && minute > slot.minute))) {
                    ToastUtils.showShort("选择时间不可晚后面已设置的时间");
                    return false;
                }
            }
        }
        return true;
    }

}
