/*
 * Lists the stored reminders and lets the user open, toggle, add and delete them. On each resume
 * it reads a ';'-separated key list from SpUtils, parses the JSON under each key into an
 * AlarmModel kept in alarmBeans, and turns each one into an AlarmItem row in eventList through the
 * builder for its type (0 once, 1 shift, 2 water); it then sorts and redraws. ClockAdapter draws
 * eventList directly, so a change to that list shows once notifyDataSetChanged runs. Switches and
 * delete icons write back through RemindCache, and isDelete, shared by the header button, long
 * press and every row, decides whether delete icons show.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.RemindCache;

import adapter.BaseItemAdapter;
import adapter.BaseViewHolder2;

import databinding.ActivityAlarmClockBinding;

import utils.SpUtils;
import utils.StringUtils;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.huangli.DateUtils;
import com.common.util.TimeUtils;
import com.google.gson.Gson;
import com.welnolia.tianji.R;

import model.AlarmItem;
import model.AlarmModel;
import model.EventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AlarmClockActivity extends BaseActivity<ActivityAlarmClockBinding> {

    /**
     * Rows shown in the list; the adapter holds this same list object, so it is changed in place
     * rather than replaced.
     */
    public List<AlarmItem> eventList = new ArrayList<>();
    /**
     * Parsed models from the last resume, searched by id to map a row back to its AlarmModel for
     * editing and for the switch.
     */
    public List<AlarmModel> alarmBeans = new ArrayList<>();
    /**
     * True while delete mode is on; bindItemState reads it to show the delete icon on every row.
     */
    public boolean isDelete;

    /**
     * 将单次的闹钟展示到主界面
     */
    public static AlarmItem buildOnceItem(AlarmModel bean) {
        StringBuilder countText = new StringBuilder();
        // repeatType picks the first part of the tips text; a value outside 0 to 4 leaves it
        // empty, so only the remark, if any, follows.
        switch (bean.getRepeatType()) {
            case 0:
                countText.append("只响一次");
                break;
            case 1:
                countText.append("每天");
                break;
            case 4:
                countText.append(bean.getCustomRepeat());
                break;
            case 2:
                countText.append("法定工作日");
                break;
            case 3:
                countText.append("法定节假日");
                break;
        }
        if (StringUtils.isNotEmpty(bean.getRemark())) {
            countText.append("  |  ").append(bean.getRemark());
        }
        // Only hour and minute feed the countdown, so it counts to the next time that clock time
        // comes round, within one day.
        String afterText = getCountdownText(bean.getHour(), bean.getMinute());
        return new AlarmItem(bean.getId(), 0, false, bean.isEnabled(), bean.getHour(), bean.getMinute(), "", countText.toString(), afterText);
    }

    /**
     * 将轮班的闹钟展示到主界面
     */
    public static AlarmItem buildRepeatItem(AlarmModel bean, boolean fromWidget) {
        // 当前时间
        long now = DateUtils.longToLong(new Date().getTime());
        // 轮班开始时间
        long startTime = DateUtils.longToLong(bean.getStartDate().getTime());
        // 相差天数
        int differDay = (int) ((now - startTime) / 86400000L);
        // 开关状态
        String[] switchStatusArr = bean.getSwitchStates().split("-");
        // 时间段数组
        String[] hourAndMinuteArr = bean.getTimeSlots().split("-");
        // 最近的一个闹钟时间 小时和分钟
        int nextHour = -1, nextMinute = -1;
        // 几天后开始响铃
        int afterDays = -1;
        // 最近的一个响铃时间戳
        long alarmTime = 0;
        // 还没有开始轮班
        if (now < startTime) {
            // Before the shift starts, the first slot that is switched on and has a parseable time
            // wins, and its index is the day offset from startTime: slot 2 at 07:30 rings at
            // startTime plus 2 days, 7 h and 30 min. With no such slot the method returns null.
            for (int i = 0; i < switchStatusArr.length; i++) {
                String status = switchStatusArr[i];
                String hourAndMinute = hourAndMinuteArr[i];
                if (StringUtils.isNotEmpty(status) && status.equals("on")) {
                    if (StringUtils.isNotEmpty(hourAndMinute) && hourAndMinute.contains(":")) {
                        String[] split = hourAndMinute.split(":");
                        int hour = Integer.valueOf(split[0]);
                        int minute = Integer.valueOf(split[1]);
                        long alarmTim = startTime + i * 86400000L + hour * 3600000L + minute * 60000L;
                        // The target may be several days away, so the millisecond-based countdown
                        // is used, which can include a day count.
                        String afterText = getCountdownTextByMillis(alarmTim);
                        StringBuilder countText = new StringBuilder();
                        // A full date is shown because the first ring may be any number of days
                        // ahead.
                        countText.append(DateUtils.longToString(alarmTim, "yyyy年MM月dd日"));
                        if (StringUtils.isNotEmpty(bean.getRemark())) {
                            countText.append(" | ").append(bean.getRemark());
                        }
                        return new AlarmItem(bean.getId(), 0, false, bean.isEnabled(), hour, minute, "轮班", countText.toString(), afterText);
                    }
                }
            }
            return null;
        } else {
            // 开始遍历查询离当前时间最近的一个闹钟时间
            for (int i = differDay; i < switchStatusArr.length; i++) {
                String status = switchStatusArr[i];
                String hourAndMinute = hourAndMinuteArr[i];
                if (StringUtils.isNotEmpty(status) && status.equals("on")) {
                    if (StringUtils.isNotEmpty(hourAndMinute) && hourAndMinute.contains(":")) {
                        String[] split = hourAndMinute.split(":");
                        nextHour = Integer.valueOf(split[0]);
                        nextMinute = Integer.valueOf(split[1]);
                        // Today's slot only counts if TimeUtils.isCurrAfter accepts its time;
                        // otherwise the scan moves on to the next day's slot.
                        if (i == differDay) {
                            // 判断时间是否已经晚于当前时间
                            if (TimeUtils.isCurrAfter(nextHour, nextMinute)) {
                                // alarmTime holds only the day offset, without hour and minute; it
                                // is used just to format the date text below.
                                alarmTime = startTime + i * 86400000L;
                            } else {
                                continue;
                            }
                        } else {
                            alarmTime = startTime + i * 86400000L;
                        }
                        // Days from today to the ring: 0 shows 今天, 1 shows 明天, more shows a month
                        // and day.
                        afterDays = i - differDay;
                        break;
                    }
                }
            }
        }
        // Reached when no slot from today on is switched on with a time, or the rotation has run
        // out.
        if (afterDays < 0) {
            return null;
        }
        // Callers passing fromWidget get only alarms that ring today.
        if (fromWidget && afterDays != 0) {
            return null;
        }
        String afterText = getCountdownText(nextHour, nextMinute);
        StringBuilder countText = new StringBuilder();
        if (afterDays == 0) {
            countText.append("今天");
        } else if (afterDays == 1) {
            countText.append("明天");
        } else {
            countText.append(DateUtils.longToString(alarmTime, "MM月dd日"));
        }
        if (StringUtils.isNotEmpty(bean.getRemark())) {
            countText.append(" | ").append(bean.getRemark());
        }
        return new AlarmItem(bean.getId(), 0, false, bean.isEnabled(), nextHour, nextMinute, "轮班", countText.toString(), afterText);
    }

    /**
     * 将喝水的闹钟展示到主界面
     */
    public static AlarmItem buildWaterItem(AlarmModel bean) {
        StringBuilder countText = new StringBuilder();
        String[] timeSlots = bean.getTimeSlots().split("-");
        int rHour = -1;
        int rMinute = -1;
        // Slots are tried in order; the first one TimeUtils.isCurrAfter accepts gives the cup
        // number from its 1-based index, so the third slot gives 第3杯.
        for (int i = 0; i < timeSlots.length; i++) {
            String timeSlot = timeSlots[i];
            if (StringUtils.isNotEmpty(timeSlot) && timeSlot.contains(":")) {
                String[] split = timeSlot.split(":");
                rHour = Integer.valueOf(split[0]);
                rMinute = Integer.valueOf(split[1]);
                // 判断时间是已经晚于当前时间
                if (TimeUtils.isCurrAfter(rHour, rMinute, false)) {
                    countText.append("第" + (i + 1) + "杯");
                    break;
                }
            }
        }
        // If no slot qualifies today, the first parseable slot is shown as tomorrow's cup of that
        // index.
        if (StringUtils.isEmpty(countText)) {
            for (int i = 0; i < timeSlots.length; i++) {
                String timeSlot = timeSlots[i];
                if (StringUtils.isNotEmpty(timeSlot) && timeSlot.contains(":")) {
                    String[] split = timeSlot.split(":");
                    rHour = Integer.valueOf(split[0]);
                    rMinute = Integer.valueOf(split[1]);
                    countText.append("明天" + "第" + (i + 1) + "杯");
                    break;
                }
            }
        }
        if (StringUtils.isNotEmpty(bean.getRemark())) {
            countText.append(" | ").append(bean.getRemark());
        }
        // rHour and rMinute hold the chosen slot, since each loop breaks right after choosing it.
        String afterText = getCountdownText(rHour, rMinute);
        return new AlarmItem(bean.getId(), 0, false, bean.isEnabled(), rHour, rMinute, "喝水", countText.toString(), afterText);
    }

    /**
     * 距离下次闹钟的时间
     */
    public static String getCountdownText(int hour, int minute) {
        StringBuilder alarmAfterText = new StringBuilder();
        Date curDate = new Date();
        int curHour = DateUtils.getHour(curDate);
        int curMinute = DateUtils.getMinute(curDate);
        // Both times become minutes since midnight.
        int curMinutes = curHour * 60 + curMinute;
        int alarmMinutes = hour * 60 + minute;
        // A time at or before now rolls to tomorrow: now 23:30 (1410) and alarm 07:15 (435) give
        // 1875 - 1410 = 465 minutes, shown as 7小时45分钟后响铃.
        if (curMinutes >= alarmMinutes) {
            alarmMinutes = alarmMinutes + 24 * 60;
        }
        // 相差分钟
        int differMins = alarmMinutes - curMinutes;
        int rHour = differMins / 60;
        int rMinutes = differMins % 60;
        // Hours are left out when under one, so 40 minutes shows only 40分钟后响铃.
        if (rHour > 0 && rHour < 24) {
            alarmAfterText.append(rHour).append("小时");
        }
        alarmAfterText.append(rMinutes).append("分钟后响铃");
        return alarmAfterText.toString();
    }

    /**
     * Splits the time left until an absolute timestamp into days, hours and minutes, dropping part
     * minutes: 1625 minutes ahead gives 1 day with 185 left, so 1天3小时5分钟后响铃.
     */
    public static String getCountdownTextByMillis(long alarmTime) {
        // 当前时间戳
        long now = new Date().getTime();
        // 毫秒数
        long differMillis = alarmTime - now;
        // 分钟数
        long differMins = differMillis / 1000 / 60;
        // 天数
        int day = (int) (differMins / 60 / 24);
        // 剩余分钟
        int remainder = (int) (differMins - day * 24 * 60);
        // 小时
        int hour = (int) (remainder / 60);
        // 分钟
        int minute = (int) ((remainder - hour * 60) % 60);
        StringBuilder alarmAfterText = new StringBuilder();
        // Days and hours are shown only when positive; minutes are always shown.
        if (day > 0) {
            alarmAfterText.append(day).append("天");
        }
        if (hour > 0 && hour < 24) {
            alarmAfterText.append(hour).append("小时");
        }
        alarmAfterText.append(minute).append("分钟后响铃");
        return alarmAfterText.toString();
    }

    @Override
    public ActivityAlarmClockBinding inflateBinding() {
        return ActivityAlarmClockBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.attachTo(binding.recyclerView);
        // A tap finds the model whose id matches the row and opens the editor with it as the BEAN
        // extra, which puts AlarmClockAddActivity in edit mode.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (AlarmModel bean : alarmBeans) {
                if (bean.getId() == eventList.get(position).id) {
                    startActivity(new Intent(AlarmClockActivity.this, AlarmClockAddActivity.class).putExtra("BEAN", bean));
                }
            }
        });
        initListener();
    }

    public void initListener() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.toggleDeleteButton.setOnClickListener(this::onToggleDeleteClick);
        binding.addOnceButton.setOnClickListener(this::onAddOnceClick);
        binding.addRepeatButton.setOnClickListener(this::onAddRepeatClick);
        binding.addWaterButton.setOnClickListener(this::onAddWaterClick);
    }

    @Override
    public void onResume() {
        // Rows are rebuilt from storage on every resume, so changes made in the editor show once
        // it closes.
        eventList.clear();
        super.onResume();
        String tag = SpUtils.getInstance().getString("alarm_thinsg_title");

        // With no index string, alarmBeans keeps its old contents and the list stays empty.
        if (!TextUtils.isEmpty(tag)) {
            String[] array = tag.split(";"); //数据格式用;隔开
            alarmBeans.clear();
            Gson gson = new Gson();
            for (int i = 0; i < array.length; i++) {
                // Keys whose JSON is missing or empty are skipped and produce no row.
                String json = SpUtils.getInstance().getString(array[i], "");
                if (TextUtils.isEmpty(json)) {
                    continue;
                }
                AlarmModel bean = gson.fromJson(json, AlarmModel.class);
                alarmBeans.add(bean);
                // 构建AlarmItem
                AlarmItem clockItem = null;
                // Types other than 0, 1 and 2, and shift alarms with no coming ring, give null and
                // get no row, though their model is still in alarmBeans.
                switch (bean.getType()) {
                    case 0:
                        clockItem = buildOnceItem(bean);
                        break;
                    case 1:
                        clockItem = buildRepeatItem(bean, false);
                        break;
                    case 2:
                        clockItem = buildWaterItem(bean);
                        break;
                }
                if (clockItem != null) {
                    eventList.add(clockItem);
                }
            }
        }
        // 排序
        Collections.sort(eventList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setContentViewBefore() {
        setLightStateMode();
    }

    /**
     * Sets delete mode to the given value, setting every row's isCheck to match only when the mode
     * really changes; the list is re-sorted and redrawn either way.
     */
    public final void setIsDelete(boolean isDelete) {
        if (isDelete) {
            if (!this.isDelete) {
                this.isDelete = true;
                binding.toggleDeleteButton.setText("取消");
                for (AlarmItem event : eventList) {
                    event.isCheck = true;
                }
            }
            // 排序
            Collections.sort(eventList);
            adapter.notifyDataSetChanged();
        } else {
            if (this.isDelete) {
                this.isDelete = false;
                binding.toggleDeleteButton.setText("删除");
                for (AlarmItem event : eventList) {
                    event.isCheck = false;
                }
            }
            // 排序
            Collections.sort(eventList);
            adapter.notifyDataSetChanged();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Flips delete mode and inverts each row's isCheck rather than setting it, the same steps a
     * long press on a row takes.
     */
    private void onToggleDeleteClick(View v) {
        this.isDelete = !this.isDelete;
        if (this.isDelete) {
            binding.toggleDeleteButton.setText("取消");
        } else {
            binding.toggleDeleteButton.setText("删除");
        }
        for (AlarmItem event : eventList) {
            event.isCheck = !event.isCheck;
        }
        // 排序
        Collections.sort(eventList);
        adapter.notifyDataSetChanged();
    }

    /**
     * TYPE 0, 1 and 2 pick the once, shift and water form in the editor; delete mode is turned off
     * on the way out.
     */
    private void onAddOnceClick(View v) {
        startActivity(new Intent(AlarmClockActivity.this, AlarmClockAddActivity.class).putExtra("TYPE", 0));
        setIsDelete(false);
    }

    private void onAddRepeatClick(View v) {
        startActivity(new Intent(AlarmClockActivity.this, AlarmClockAddActivity.class).putExtra("TYPE", 1));
        setIsDelete(false);
    }

    private void onAddWaterClick(View v) {
        startActivity(new Intent(AlarmClockActivity.this, AlarmClockAddActivity.class).putExtra("TYPE", 2));
        setIsDelete(false);
    }

    /**
     * Pads to two digits for the clock text: 7 becomes 07, 12 stays 12.
     */
    public final String padTime(int time) {
        StringBuilder sb_time = new StringBuilder();
        if (time < 10) {
            sb_time.append("0");
        }
        sb_time.append(time);
        return sb_time.toString();
    }

    /**
     * Field initializers run in order, so eventList already exists here and the adapter shares
     * that same list.
     */
    public ClockAdapter adapter = new ClockAdapter(R.layout.item_alarmclock, eventList);

    /**
     * Binds each AlarmItem to the row layout, wiring its switch, long press and delete icon to the
     * activity's state.
     */
    public class ClockAdapter extends BaseItemAdapter {
        public List mMessageList;

        public ClockAdapter(int layoutResId, List messageList) {
            super();
            layoutId = layoutResId;
            mMessageList = messageList;
        }

        @Override
        public void bindItem(BaseViewHolder2 helper, int position) {
            AlarmItem item = (AlarmItem) mMessageList.get(position);
            Switch mSwClock = helper.getView(R.id.switch_clock);
            // The listener is cleared before setChecked, since setChecked fires it and would
            // otherwise run the recycled row's old listener for another alarm.
            mSwClock.setOnCheckedChangeListener(null);
            mSwClock.setChecked(item.enabled);
            mSwClock.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(item, helper, buttonView, isChecked));
            // The switch's state decides whether full details or 未开启 are shown.
            bindItemState(helper, item, mSwClock.isChecked());
            super.bindItem(helper, position);
        }

        /**
         * Sets enabled on the model with the matching id, redraws the row for the new state and
         * stores the model through RemindCache.put.
         */
        public final void onSwitchChanged(AlarmItem clockItem, BaseViewHolder2 helper, CompoundButton compoundButton, boolean isChecked) {
            for (AlarmModel bean : alarmBeans) {
                if (bean.getId() == clockItem.id) {
                    bean.setEnabled(isChecked);
                    bindItemState(helper, clockItem, isChecked);
                    RemindCache.put(bean.getId(), bean); //开关切换，修改开关状态
                }
            }
        }

        public final void bindItemState(BaseViewHolder2 helper, AlarmItem item, boolean isChecked) {
            ImageView ivDel = helper.getView(R.id.iv_del);
            // The delete icon shows on every row while isDelete is true.
            Ui.setVisibility(ivDel, isDelete ? View.VISIBLE : View.GONE);
            // 标签
            TextView tvType = helper.getView(R.id.tv_type);
            Ui.setVisibility(tvType, StringUtils.isNotEmpty(item.label) ? View.VISIBLE : View.GONE);
            // A disabled alarm keeps its time but shows 未开启 in place of its tips, with label and
            // countdown cleared.
            if (isChecked) {
                helper.setText(R.id.tv_time, padTime(item.hour) + ":" + padTime(item.minute));
                helper.setText(R.id.tv_type, item.label);
                helper.setText(R.id.tv_tips, item.tips);
                helper.setText(R.id.tv_after, item.countdown);
            } else {
                helper.setText(R.id.tv_tips, "未开启");
                helper.setText(R.id.tv_type, "");
                helper.setText(R.id.tv_after, "");
                helper.setText(R.id.tv_time, padTime(item.hour) + ":" + padTime(item.minute));
            }

            LinearLayout ll_colck_item = helper.getView(R.id.ll_colck_item);
            if (ll_colck_item != null) {
                // A long press on a row toggles delete mode the same way as the header button.
                ll_colck_item.setOnLongClickListener(view -> {
                    isDelete = !isDelete;
                    if (isDelete) {
                        binding.toggleDeleteButton.setText("取消");
                    } else {
                        binding.toggleDeleteButton.setText("删除");
                    }
                    for (AlarmItem event : eventList) {
                        event.isCheck = !event.isCheck;
                    }
                    // 排序
                    Collections.sort(eventList);
                    adapter.notifyDataSetChanged();
                    return true;
                });
            }

            // Deleting drops the alarm from RemindCache and from the shown list, then removes the
            // SpUtils entry under the key built from the event's tag and suffix, if it holds text.
            Ui.setOnClickListener(ivDel, view -> {
                RemindCache.remove(item.id);
                eventList.remove(item);
                adapter.notifyDataSetChanged();
                EventEntity event = item.toEvent();
                // 清除该闹钟对应的缓存
                if (!TextUtils.isEmpty(SpUtils.getInstance().getString(event.getTag() + event.getSuffix()))) {
                    SpUtils.getInstance().remove(event.getTag() + event.getSuffix());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the row count follows eventList.
            return mMessageList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((BaseViewHolder2) holder, position);
        }
    }

}
