/*
 * Lets the user pick an alarm ringtone from a list of ringtone URI strings. On first use,
 * loadRingtones collects the URIs on a worker thread, caches them as JSON in SPUtils and binds the
 * RecyclerView on the UI thread. Later launches read the cache directly. Confirming either writes
 * the choice to SPUtils or returns it in the result Intent, depending on the ISALARM extra, and
 * the adapter's preview is stopped on pause and destroy.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.app.Activity;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.CustomRingBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import com.common.base.ui.BaseActivity;
import com.common.util.RingtoneUtils;
import com.google.gson.Gson;
import com.welnolia.tianji.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.RingtoneAdapter;

public class CustomRingActivity extends BaseActivity<CustomRingBinding> {

    public RingtoneAdapter adapter;
    public List ringtones;

    @Override
    public CustomRingBinding inflateBinding() {
        return CustomRingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitle.setText(R.string.custom_ring);
        binding.titleBar.tvRight.setText(R.string.finish);
        // The cache holds a JSON array of URI strings, written by loadRingtones.
        String su = SPUtils.getInstance().getString("key_ringtone_list", "");
        if (!TextUtils.isEmpty(su)) {
            ringtones = Arrays.asList(new Gson().fromJson(su, String[].class));
            bindRecyclerView();
            bindClickListeners();
        } else {
            // Listeners are bound before the list arrives. Until bindRecyclerView runs, adapter is
            // null and confirming just closes without a result.
            new Thread(() -> loadRingtones()).start();
            bindClickListeners();
        }
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.stopRingtone();
        }
    }

    /**
     * Stopping here keeps a previewed ringtone from playing once the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.stopRingtone();
        }
    }

    public void bindClickListeners() {
        binding.titleBar.ivBack.setOnClickListener(this::onCancelClick);
        binding.titleBar.tvRight.setOnClickListener(this::onConfirmClick);
    }

    public final void bindRecyclerView() {
        adapter = new RingtoneAdapter(ringtones, this);
        if (binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * With ISALARM false, the selection is saved globally under key_ringtone and
     * key_ringtone_index. With ISALARM true, it goes back to the caller only, in the result Intent
     * under the same keys.
     */
    public final void onConfirmClick(View v) {
        boolean isAlarm = getIntent().getBooleanExtra("ISALARM", false);
        if (adapter != null && adapter.getSelectedRingtone() != null) {
            if (!isAlarm) {
                SPUtils.getInstance().put("key_ringtone_index", adapter.getSelectedIndex());
                SPUtils.getInstance().put("key_ringtone", adapter.getSelectedRingtone());
                setResult(Activity.RESULT_OK);
            } else {
                Intent intent = new Intent();
                intent.putExtra("key_ringtone", adapter.getSelectedRingtone());
                intent.putExtra("key_ringtone_index", adapter.getSelectedIndex());
                setResult(Activity.RESULT_OK, intent);
            }
        }
        finish();
    }

    public final void onCancelClick(View v) {
        finish();
    }

    /**
     * Runs off the main thread. For each alarm Ringtone it reads every declared field reflectively
     * and keeps the string value of a field whose name is a suffix of "mUri", such as mUri itself.
     * The list is cached before binding, so the next launch skips this scan.
     */
    public final void loadRingtones() {
        List<Ringtone> ringtoneList = RingtoneUtils.getRingtoneList(RingtoneManager.TYPE_ALARM, this);
        ringtones = new ArrayList<>();
        for (Ringtone ringtone : ringtoneList) {
            Class<?> rt = Ringtone.class;
            Field[] fields = rt.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                try {
                    System.out.println("field = " + field.getName() + "  field value = " + field.get(ringtone));
                    if ("mUri".endsWith(field.getName())) {
                        ringtones.add(field.get(ringtone).toString());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        SPUtils.getInstance().put("key_ringtone_list", GsonUtils.toJson(ringtones));
        runOnUiThread(() -> bindRecyclerView());
    }
}
