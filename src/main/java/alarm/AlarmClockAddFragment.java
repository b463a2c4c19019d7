/*
 * Lets the user pick an alarm's hour and minute on two scroll pickers, shows how long until it
 * would next ring, and hands the filled AlarmModel to the host AlarmClockAddActivity to save. The
 * hour and minute fields are the shared state: the pickers write them, and updateRemaining reads
 * them to rebuild the remaining-time text. initView registers a TimeChangeReceiver on the activity
 * so the text is refreshed on each tick, time change or timezone change, and onDestroy unregisters
 * it. onActivityCreated copies an existing alarm from the activity into the fields and views,
 * onActivityResult takes the chosen ringtone, and save writes everything back into the model.
 */
package alarm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import utils.StringUtils;

import com.common.base.ui.BaseFragment;
import com.common.huangli.DateUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.activity.remind.AlarmClockAddActivity;

import model.AlarmModel;

import databinding.FragmentAlarmClockAddBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 标题：AlarmClockAdd
 */
 
public class AlarmClockAddFragment extends BaseFragment<FragmentAlarmClockAddBinding> {
    /**
     * Hour of day, 0 to 23. It starts at the current hour and is then replaced by a loaded alarm
     * or by the hour picker.
     */
    public int hour;                   //闹钟小时
    public int minute;                 //闹钟分钟
    public AlarmClockAddActivity activity;                      //Activity对象
    /**
     * Set only when an alarm with a non-empty id was loaded; save then keeps that alarm's id
     * instead of making a new one.
     */
    public boolean hasExistingAlarm;
    public boolean enabled = true;   //闹钟是否启用
    public TimeChangeReceiver timeChangeReceiver;          //接收系统时间改变广播
    public IntentFilter intentFilter;                    //系统时间改变
    /**
     * Overwritten on every updateRemaining call, together with remainMinutes.
     */
    public int remainHours;                    //闹钟剩余小时
    public int remainMinutes;                  //闹钟剩余分钟
    public String label = "";
    /**
     * A fresh model for a new alarm, replaced by the activity's alarmBean when an existing alarm
     * is edited.
     */
    public AlarmModel alarm = new AlarmModel();  //闹钟对象
    /**
     * Taken from the ringtone result, or -1 when that extra is absent; save copies it into the
     * alarm only if ringtoneName also came back.
     */
    public int ringtoneIndex;
    public String ringtoneName;

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The cast requires the host to be an AlarmClockAddActivity; any other host throws
        // ClassCastException here.
        activity = (AlarmClockAddActivity) getActivity();
        intentFilter = new IntentFilter();                  //创建意图筛选器
        intentFilter.addAction(Intent.ACTION_TIME_TICK);           //添加系统每分钟可以发送该广播一次
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);    //添加时区改变时，系统发送该广播
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);        //添加时间设置发生改变，系统发送该广播
        timeChangeReceiver = new TimeChangeReceiver();                 //创建广播接收者
        //注册广播
        getActivity().registerReceiver(timeChangeReceiver, intentFilter);

        //设置默认闹钟所添加的闹钟小时和闹钟分钟
        Date date = new Date();                               //1.获取当前本地时间
        // Until an existing alarm is loaded, the default alarm time is the current local hour and
        // minute.
        hour = DateUtils.getHour(date);      //2.获取当前本地时间的小时
        minute = DateUtils.getMinute(date);  //3.获取当前本地时间的分钟
        List<String> hours = new ArrayList<String>();         //1.代表小时刻度的字符串集合
        List<String> minutes = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {      //2.设置小时刻度
            // Gives the labels "00" to "23". setSelected matches by string, so selections must use
            // the same padding.
            hours.add(padTwoDigits(i));
        }
        for (int i = 0; i < 60; i++) {      //2.设置分钟刻度
            minutes.add(padTwoDigits(i));
        }
        //3.设置滚轮
        binding.hourPicker.setData(hours);
        // Selects by label text, e.g. hour 7 selects "07".
        binding.hourPicker.setSelected(padTwoDigits(hour));
        binding.hourPicker.setOnSelectListener(this::onHourSelected);
        binding.minutePicker.setData(minutes);
        binding.minutePicker.setSelected(padTwoDigits(minute));
        binding.minutePicker.setOnSelectListener(this::onMinuteSelected);
        //4.设置开关
        binding.enableSwitch.setOnCheckedChangeListener(this::onEnabledChanged);
    }
    /**
     * Pads numbers below 10 with one leading zero (7 becomes "07", 15 stays "15"); intended for
     * the non-negative hour and minute values.
     */
    private String padTwoDigits(int num) {
        StringBuilder sb = new StringBuilder();
        if (num < 10) sb.append("0");
        sb.append(num);
        return sb.toString();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*
        1.如果打开之前创建的闹钟，保存当前闹钟对象(全局变量)，
          设置闹钟小时和闹钟分钟的全局变量为当前闹钟指定的小时和分钟，记录已经存在该闹钟
        2.判断闹钟属于哪种模式重复
                * 0 只响一次
                * 1 每天
                * 2 法定工作日(智能跳过节假日)
                * 3 法定节假日(智能跳过工作日)
                * 4 自定义重复
        3.开关、标题和铃声
         */
        if (StringUtils.isNotEmpty(activity.alarmBean) && StringUtils.isNotEmpty(activity.alarmBean.getAlarmId())) {
            // Edit mode needs both a non-null alarmBean and a non-empty id; otherwise the
            // current-time defaults from initView stay.
            alarm = activity.alarmBean;
            hasExistingAlarm = true;           //表明是之前设置好的闹钟，进入编辑模式
            hour = alarm.getHour();  //设置闹钟小时
            minute = alarm.getMinute();          //设置闹钟分钟
            // Fills the remaining-time text for the loaded time right away, without waiting for a
            // picker change or a clock tick.
            updateRemaining(hour, minute);
            binding.hourPicker.setSelected(padTwoDigits(hour));
            // A repeat type outside 0 to 4 leaves the repeat text as the layout shows it.
            switch (alarm.getRepeatType()) {
                case 0:
                    binding.repeatText.setText("只响一次");
                    break;
                case 1:
                    binding.repeatText.setText("每天");
                    break;
                case 2:
                    binding.repeatText.setText("法定工作日(智能跳过节假日)");
                    break;
                case 3:
                    binding.repeatText.setText("法定节假日(智能跳过工作日)");
                    break;
                case 4:
                   binding.repeatText.setText(alarm.getRepeatText());
                    break;
            }
            binding.minutePicker.setSelected(padTwoDigits(minute));
            binding.enableSwitch.setChecked(alarm.isEnabled());
            binding.labelEdit.setText(alarm.getLabel().trim());
            // An index of 0 or below keeps the layout's ring text.
            if(alarm.getRingIndex()>0) {
                binding.ringText.setText("铃声" + alarm.getRingIndex());
            }
        }
    }
    public final void onHourSelected(String selectedText) {
        // Parses the padded label back to a number, e.g. "07" gives 7, then recomputes the
        // remaining time with the current minute.
        hour = Integer.valueOf(selectedText);
        updateRemaining(hour, minute);
    }
    public final void onMinuteSelected(String selectedText) {
        minute = Integer.valueOf(selectedText);
        updateRemaining(hour, minute);
    }
    /**
     * 处理铃声选择的结果，我们能得到两个参数，
     * 一个是铃声的INDEX，会显示在界面上，
     * 一个是铃声的名称
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and only request code 10, which carries the
        // ringtone index and name; other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10: {
                    ringtoneIndex = data.getIntExtra("key_ringtone_index", -1);
                    ringtoneName = data.getStringExtra("key_ringtone");
                    // Index 0 shows the default-ring string. Any other index is put into the ring
                    // template, e.g. 3 becomes the template text filled with 3.
                    if (ringtoneIndex == 0) {
                        binding.ringText.setText(R.string.default_ring);
                    } else {
                        binding.ringText.setText(String.format(getActivity().getApplicationContext().getString(R.string.ring_template), ringtoneIndex));
                    }
                    break;
                }
            }
        }
    }
    public final void onEnabledChanged(CompoundButton buttonView, boolean isChecked) {
        enabled = isChecked;
    }

    /**
     * Saves the alarm with the time, label, switch and ring chosen (a new one under the time it is
     * made as id); it rings next at that time today, or tomorrow when the time has passed.
     */
    public void save() {
        // A new alarm uses the current time in milliseconds as its id; an edited alarm keeps its
        // own.
        if (!hasExistingAlarm) {
            alarm.setId(System.currentTimeMillis());
        }
        alarm.setHour(hour);
        alarm.setMinute(minute);
        alarm.setEnabled(enabled);
        // The label box text is stored through setRemark.
        alarm.setRemark(binding.labelEdit.getText().toString());
        // If no ringtone was picked on this screen, the alarm keeps its previous ring index.
        if (ringtoneName != null) {
            alarm.setRingIndex(ringtoneIndex);
        }
        activity.saveAlarm(alarm);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same activity that initView registered the receiver on.
        super.onDestroy();
        //解除广播接收者
        if (timeChangeReceiver != null)
            getActivity().unregisterReceiver(timeChangeReceiver);
    }

    /**
     * Converts both times to minutes since midnight. If the chosen time is now or earlier, a day
     * (1440) is added. Example: at 22:30 (1350) an alarm for 07:15 (435) becomes 1875, giving 525
     * minutes, that is 8 hours 45 minutes and "8小时45分钟后响铃". A time equal to now gives 24 hours 0
     * minutes.
     */
    public final void updateRemaining(int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        Date date = new Date();                               //1.获取当前本地时间
        int currentHour = DateUtils.getHour(date);           //2.获取当前本地时间的小时
        int currentMinute = DateUtils.getMinute(date);       //3.获取当前本地时间的分钟
        int currentAccumulatedMinutes = currentHour * 60 + currentMinute;
        int selectedAccumulatedMinutes = hour * 60 + minute;
        if (currentAccumulatedMinutes >= selectedAccumulatedMinutes) {
            selectedAccumulatedMinutes = selectedAccumulatedMinutes + 24 * 60;
        }
        int compared = selectedAccumulatedMinutes - currentAccumulatedMinutes;
        remainHours = compared / 60;
        remainMinutes = compared % 60;
        // The hours part is dropped when zero, e.g. "5分钟后响铃".
        if (remainHours > 0) {
            sb.append(remainHours + "小时");
        }
        sb.append(remainMinutes + "分钟后响铃");
        binding.remainText.setText(sb);
    }

    /**
     * 系统时间改变广播接收者
     */
    public class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each of the three actions registered in initView recomputes the text from the
            // fragment's current hour and minute.
            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_TIME_TICK:
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_TIMEZONE_CHANGED:
                    updateRemaining(hour, minute);
                    break;
            }
        }
    }

    @Override
    public FragmentAlarmClockAddBinding inflateBinding(LayoutInflater inflater) {
        // Uses the fragment's own getLayoutInflater rather than the inflater passed in.
        return FragmentAlarmClockAddBinding.inflate(getLayoutInflater());
    }
}
