/*
 * Hosts the form for creating or editing a reminder, showing one of three fragments tagged Normal,
 * Repet and Water for types 0, 1 and 2. A TYPE extra opens a new alarm of that type, with tabs to
 * switch type; without it the BEAN extra is edited under its own type and the tabs are hidden.
 * switchFragment keeps fragments alive by hiding and showing them, currentTab tracks the one in
 * view, and the save button asks that fragment to save.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import alarm.AlarmClockAddFragment;
import alarm.AlarmClockAddFragment2;
import alarm.AlarmClockAddFragment3;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import databinding.ActivityAlarmClockAddBinding;

import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

import cache.RemindCache;
import model.AlarmModel;

public class AlarmClockAddActivity extends BaseActivity<ActivityAlarmClockAddBinding> {
    public AlarmClockAddFragment normalFragment;
    public AlarmClockAddFragment3 repetFragment;
    public AlarmClockAddFragment2 waterFragment;
    public int currentTab = -1;
    public int type;
    public AlarmModel alarmBean;

    @Override
    public ActivityAlarmClockAddBinding inflateBinding() {
        return ActivityAlarmClockAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // -1 means no TYPE extra, which marks edit mode; the model's own type then picks the form.
        type = getIntent().getIntExtra("TYPE", -1);
        if (type < 0) {
            alarmBean = getIntent().getParcelableExtra("BEAN");
            type = alarmBean.getType();
            binding.titleText.setText("修改闹钟");
            binding.tabGroup.setVisibility(View.GONE);
        }
        // Runs only on first creation; after recreation the fragment manager restores the
        // fragments it already had.
        if (savedInstanceState == null) {
            FragmentManager m = getSupportFragmentManager();
            switch (type) {
                case 0:
                    // The tab is checked before the change listener is set below, so this does not
                    // run switchFragment.
                    binding.tabGroup.check(R.id.rb_title_normal);
                    normalFragment = new AlarmClockAddFragment();
                    // switchFragment and onSaveClick find this fragment later by this tag, so it
                    // is hidden rather than added twice.
                    m.beginTransaction().replace(R.id.fram_content, normalFragment, "Normal").commit();
                    currentTab = 0;
                    break;
                case 1:
                    binding.tabGroup.check(R.id.rb_title_repet);
                    repetFragment = new AlarmClockAddFragment3();
                    m.beginTransaction().replace(R.id.fram_content, repetFragment, "Repet").commit();
                    currentTab = 1;
                    break;
                case 2:
                    binding.tabGroup.check(R.id.rb_title_water);
                    waterFragment = new AlarmClockAddFragment2();
                    m.beginTransaction().replace(R.id.fram_content, waterFragment, "Water").commit();
                    currentTab = 2;
                    break;
            }
        }
        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> switchFragment(group, checkedId));
        binding.tvOk.setOnClickListener(v -> onSaveClick());
    }

    /** Saves the form of the tab shown. */
    private void onSaveClick() {
        // The fragment is found by the tag it was added with; while currentTab is -1 nothing is
        // saved.
        if (currentTab == 0) {
            ((AlarmClockAddFragment) getSupportFragmentManager().findFragmentByTag("Normal")).save();
        } else if (currentTab == 1) {
            ((AlarmClockAddFragment3) getSupportFragmentManager().findFragmentByTag("Repet")).save();
        } else if (currentTab == 2) {
            ((AlarmClockAddFragment2) getSupportFragmentManager().findFragmentByTag("Water")).save();
        }
    }

    /** Keeps the alarm and has it ring when it rings next (see RemindCache.put). */
    public void saveAlarm(AlarmModel alarm) {
        // Reports success to the caller and closes; the list screen rebuilds its rows in onResume.
        RemindCache.put(alarm.getId(), alarm);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setContentViewBefore() {
        setLightStateMode();
    }

    /**
     * Hides every existing form, then shows the chosen one, adding it on first use, all in one
     * transaction; hidden fragments stay in place, so input typed in another tab is kept when
     * switching back.
     */
    private void switchFragment(RadioGroup group, int checkedId) {
        FragmentManager m = getSupportFragmentManager(); //获取FragmentManager
        FragmentTransaction f = m.beginTransaction(); //开启事务
        normalFragment = (AlarmClockAddFragment) m.findFragmentByTag("Normal");
        repetFragment = (AlarmClockAddFragment3) m.findFragmentByTag("Repet");
        waterFragment = (AlarmClockAddFragment2) m.findFragmentByTag("Water");
        if (normalFragment != null) { //如果当前的fragment不为空则隐藏
            f.hide(normalFragment);
        }
        if (repetFragment != null) { //如果当前的fragment不为空则隐藏
            f.hide(repetFragment);
        }
        if (waterFragment != null) { //如果当前的fragment不为空则隐藏
            f.hide(waterFragment);
        }
        if (checkedId == R.id.rb_title_normal) {
            if (normalFragment == null) { //判断是否为空，为空则添加，不为空就显示出来
                normalFragment = new AlarmClockAddFragment();
                //添加到事务中去
                f.add(R.id.fram_content, normalFragment, "Normal");
            } else {
                f.show(normalFragment);
            }
            currentTab = 0;
        } else if (checkedId == R.id.rb_title_repet) {
            if (repetFragment == null) {
                repetFragment = new AlarmClockAddFragment3();
                f.add(R.id.fram_content, repetFragment, "Repet");
            } else {
                f.show(repetFragment);
            }
            currentTab = 1;
        } else if (checkedId == R.id.rb_title_water) {
            if (waterFragment == null) {
                waterFragment = new AlarmClockAddFragment2();
                f.add(R.id.fram_content, waterFragment, "Water");
            } else {
                f.show(waterFragment);
            }
            currentTab = 2;
        }
        f.commit();
    }
}
