/*
 * Full-screen alert for a reminder that has fired, built on the lock-screen base activity. It
 * shows the type, date, time and content of the EventEntity from the "mything" extra, and finishes
 * at once if there is none. A swipe from the bottom edge past the 0.6 threshold closes it. For a
 * reminder whose mode and ring type match the two fixed labels, it disables each stored type-0
 * alarm with the same hour and minute and saves it back through RemindCache. Destroying the screen
 * calls AppInitializer.release.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import utils.ScreenUtils;
import utils.SpUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.LockScreenBaseActivity;
import com.common.util.TimeUtils;
import com.google.gson.Gson;

import cache.RemindCache;

import databinding.ActivityRemindBellBinding;

import model.AlarmModel;
import model.EventEntity;

import startup.AppInitializer;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class RemindBellActivity extends LockScreenBaseActivity<ActivityRemindBellBinding> {
    @Override
    public ActivityRemindBellBinding inflateBinding() {
        return ActivityRemindBellBinding.inflate(getLayoutInflater());
    }

    /**
     * Combines the layout flags with HIDE_NAVIGATION and IMMERSIVE_STICKY, so the navigation bar
     * stays hidden and returns only briefly after a swipe. The status bar is made transparent over
     * the full-screen layout.
     */
    public void hideSystemUi() {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public final void onCloseClick(View v) {
        finish();
    }

    public void bindClickListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
    }

    public SwipeBackLayout swipeBackLayout;
    public EventEntity reminder;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the bottom edge starts a swipe, and the edge size is set from
        // ScreenUtils.getScreenSize(). onScrollOverThreshold fires once the drag passes 0.6 of the
        // range and closes the screen.
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_BOTTOM);
        swipeBackLayout.setEdgeSize(ScreenUtils.getScreenSize());
        swipeBackLayout.setScrollThresHold(0.6f);
        swipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {

            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {
            }

            @Override
            public void onScrollOverThreshold() {
                finish();
            }
        });
        reminder = (EventEntity) getIntent().getSerializableExtra("mything");

        if (reminder != null) {
            binding.tvType.setText(reminder.getType());
            // The date text is built as month, then the 月 character, then day, then 日. The time is
            // hour and minute, each passed through TimeUtils.one2Two, joined by a colon.
            binding.tvDate.setText(reminder.getMonth() + "月" + reminder.getDay() + "日");
            binding.tvTime.setText(TimeUtils.one2Two(reminder.getHour()) + ":" + TimeUtils.one2Two(reminder.getMinute()));
            binding.tvContent.setText(reminder.getContent());
            // Only reminders with this exact remind mode and ring type touch the stored alarms.
            // Any other reminder is just displayed.
            if ("正点提醒".equals(reminder.getRemindMode()) && "闹钟".equals(reminder.getRingType())) {
                String tagString = SpUtils.getInstance().getString("alarm_thinsg_title");
                if (!TextUtils.isEmpty(tagString)) {
                    try {
                        // Each semicolon-separated tag names an SpUtils entry holding AlarmModel
                        // JSON. Empty entries are skipped. Only alarms of type 0 that match both
                        // hour and minute are disabled and saved back under their own key. An
                        // exception at any tag ends the loop, and the remaining tags are left
                        // unchanged.
                        String[] tags = tagString.split(";");
                        Gson gson = new Gson();
                        for (int i = 0; i < tags.length; i++) {
                            String remindThings = SpUtils.getInstance().getStringOrDefault(tags[i], "");
                            if (!TextUtils.isEmpty(remindThings)) {
                                AlarmModel alarm = gson.fromJson(remindThings, AlarmModel.class);
                                if (alarm.getType() == 0) {
                                    if (alarm.getHour() == reminder.getHour() &&
                                            alarm.getMinute() == reminder.getMinute()) {
                                        alarm.setEnabled(false);
                                        RemindCache.saveAlarm(alarm.getKey(), alarm);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // 防止异常
                    }
                }
            }

        } else {
            finish();
        }
        bindClickListeners();
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs each time the window regains focus, so the system bars are hidden again after anything
     * that brought them back, such as a dialog or the lock screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();

            LogUtils.i("RemindBellActivity", "RemindBellActivity");
        }
    }

    @Override
    public void onDestroy() {
        AppInitializer.release();
        super.onDestroy();

    }
}
