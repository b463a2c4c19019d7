/*
 * Lets the user turn the notification shown through NotifyUtil on or off. The flag saved under
 * "almanac_notify", true by default, fills the switch and status text, and the switch and the
 * clickable notifyToggle row are kept in the same state. A row tap flips the row, saves the flag
 * and sets the switch. The switch listener then saves again, updates the text, and shows or
 * cancels the notification.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import utils.SpUtils;

import databinding.ActivityNotifySettingBinding;

import com.common.base.ui.BaseActivity;
import com.common.notify.NotifyUtil;
import com.common.umeng.UmengUtils;
import com.welnolia.tianji.R;

public class NotifySettingActivity extends BaseActivity<ActivityNotifySettingBinding> {


    @Override
    public ActivityNotifySettingBinding inflateBinding() {
        return ActivityNotifySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle bundle) {
        setText(binding.titleBar.tvTitle, R.string.noti_settings);
        // The switch is set from storage before its listener is attached below, so this initial
        // setChecked neither saves nor shows or cancels anything.
        initSwitchState(binding.switchNotify, binding.tvNotifyStatus, "almanac_notify", true);
        binding.notifyToggle.setSelected(binding.switchNotify.isChecked());
        binding.switchNotify.setOnCheckedChangeListener((compoundButton, isOpen) -> onNotifyCheckedChanged(compoundButton, isOpen));
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.notifyToggle.setOnClickListener(this::onNotifyToggleClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        setLightStateMode();
    }

    /**
     * 按保存的开关状态初始化开关和状态文字
     */
    public final void initSwitchState(Switch item, TextView notifyname, String notifyname2, boolean isDefaultOpen) {
        // Falls back to isDefaultOpen when the key was never saved, so a fresh install shows the
        // switch as on.
        boolean isOpen = SpUtils.getInstance().getBoolean(notifyname2, isDefaultOpen);
        item.setChecked(isOpen);
        if (isOpen) {
            setText(notifyname, R.string.notify_open);
        } else {
            setText(notifyname, R.string.notify_closed);
        }
    }

    /**
     * Runs for user switch changes and for setChecked from onNotifyToggleClick; CompoundButton
     * fires it only when the checked state actually changes.
     */
    public final void onNotifyCheckedChanged(CompoundButton compoundButton, boolean isOpen) { // 通知栏开关
        SpUtils.getInstance().put("almanac_notify", isOpen);
        binding.notifyToggle.setSelected(isOpen);
        if (isOpen) {
            NotifyUtil.showNextNotifyStay();
            setText(binding.tvNotifyStatus, R.string.notify_open);
        } else {
            NotifyUtil.cancelStayNotify(getApplication());
            setText(binding.tvNotifyStatus, R.string.notify_closed);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onNotifyToggleClick(View view) {
        toggleNotifyState(view, binding.tvNotifyStatus, "almanac_notify");
        // When turning off, the notification is cancelled and the event reported here, before the
        // switch listener cancels again.
        if (!view.isSelected()) {
            NotifyUtil.cancelStayNotify(this);
            UmengUtils.onEvent("4927", "关闭通知栏黄历天气");
        }
        // The switch follows the row; its listener starts or stops the notification service.
        binding.switchNotify.setChecked(view.isSelected());
    }

    /**
     * Flips the view's selected state, writes the matching text and stores the new state under
     * key; callers read view.isSelected() afterwards for the new value.
     */
    public final void toggleNotifyState(View view, TextView notifySetting, String key) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            setText(notifySetting, R.string.notify_open);
        } else {
            setText(notifySetting, R.string.notify_closed);
        }
        SpUtils.getInstance().put(key, view.isSelected());
    }
}
