/*
 * Main reminder screen. It places RemindMyFragment in the vp_remind container and links the add,
 * back and history buttons. On each resume it first shows history and hides add. It then scans the
 * stored records on a thread pool and, if none is finished, posts RefreshVisibilityTask to swap
 * the two buttons back.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import alarm.RemindMyFragment;

import databinding.ActivityRemindBinding;

import utils.SpUtils;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.google.gson.Gson;
import com.welnolia.tianji.R;

import model.EventEntity;

/***
 * 消息提醒界面
 */

public class RemindActivity extends BaseActivity<ActivityRemindBinding> {
    @Override
    public ActivityRemindBinding inflateBinding() {
        return ActivityRemindBinding.inflate(getLayoutInflater());
    }

    private void initViewPager() {
        RemindMyFragment customerFragment = RemindMyFragment.newInstance();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.vp_remind, customerFragment);
        fragmentManager.commit();
    }

    /**
     * The "type" string tells NewRemindActivity which tab to open, for example "important" opens
     * tab 0. isHomeAdd is always true from this screen.
     */
    public final void openNewReminder(String type) {
        Intent intent = new Intent(RemindActivity.this, NewRemindActivity.class);
        intent.putExtra("isHomeAdd", true);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Reads a semicolon-separated list of keys from SpUtils and parses each key's JSON into an
     * EventEntity. It returns true at the first event that has a remind time and is finished. For
     * "a;b" it checks key a, then key b only if a did not match. An empty or missing key list
     * gives false.
     */
    public final boolean hasAlarmRecord() {
        String tags = SpUtils.getInstance().getString("alarm_record_thinsg_title");
        if (!TextUtils.isEmpty(tags)) {
            String[] table = tags.split(";");
            Gson gson = new Gson();
            for (int i = 0; i < table.length; i++) {
                String json = SpUtils.getInstance().getString(table[i]);
                EventEntity event = gson.fromJson(json, EventEntity.class);
                if (event != null && event.getRemindTime() != null && event.isFinished()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void bindClickListeners() {
        binding.btnAdd.setOnClickListener(this::onNewImportantClick);
        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnHistory.setOnClickListener(this::onHistoryClick);
    }

    public final void onNewImportantClick(View view) {
        openNewReminder("important");
    }

    public final void onCloseClick(View view) {
        finish();
    }

    public final void onHistoryClick(View view) {
        startActivity(new Intent(RemindActivity.this, RemindHistoryActivity.class));
    }

    /**
     * Runs on a pool thread. The view change is posted through UiUtils.post rather than done here,
     * and it happens only when no finished record exists.
     */
    public final void refreshHintVisibility() {
        if (!hasAlarmRecord()) {
            UiUtils.post(new RefreshVisibilityTask(this));
        }
    }

    /**
     * Sets the history-visible state at once, then lets the background scan decide whether to
     * revert it. A screen with no history briefly shows the history button before the posted task
     * swaps it back.
     */
    public final void checkAlarmRecords() {
        Ui.setVisibility(binding.btnAdd, View.GONE);
        Ui.setVisibility(binding.btnHistory, View.VISIBLE);
        ViThreadPoolManager.getInstance().execute(() -> refreshHintVisibility());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViewPager();
        bindClickListeners();
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAlarmRecords();
    }
}
