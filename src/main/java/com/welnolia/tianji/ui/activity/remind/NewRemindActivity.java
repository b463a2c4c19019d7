/*
 * Hosts four reminder editors as fragments in a tabbed pager and saves through whichever one is on
 * screen. initView takes the reminder from the "mything" extra, restores the fragments saved under
 * fixed keys, creates any that are still missing, and hands them to the tab layout in tab order.
 * The "type" extra picks the first tab, and page changes keep currentTab in step. The confirm
 * button calls the save method of the fragment at currentTab. Leaving through back or the back
 * button sets result code 200.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import alarm.BirthdayEditFragment;
import alarm.ImportantEditFragment;
import alarm.MemorialdayEditFragment;
import alarm.ScheduleEditFragment;

import app.databinding.ActivityNewRemindBinding;

import utils.StringUtils;
import utils.WindowUtils;

import com.common.base.ui.BaseActivity;

import model.EventEntity;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * currentTab starts at -1, which matches no TAB_ constant. Confirm therefore does nothing until a
 * page is selected or the "type" extra chose a tab.
 */
public class NewRemindActivity extends BaseActivity<ActivityNewRemindBinding> {
    public String TAG = "NewRemindActivity";

    @Override
    public ActivityNewRemindBinding inflateBinding() {
        return ActivityNewRemindBinding.inflate(getLayoutInflater());
    }


    /**
     * The titles are indexed by the TAB_ constants, so their order must match the fragments list
     * and the keys in onSaveInstanceState.
     */
    public static final String[] tabTitles = new String[]{
            "重要", "生日", "纪念日", "行程"};
    public EventEntity reminder;
    public FragmentManager fragmentManager;
    /**
     * Holds the four editor fragments in TAB_ order. Once initView has run, the list has exactly
     * four non-null entries, which onSaveInstanceState relies on when it reads indexes 0 to 3.
     */
    public ArrayList fragments = new ArrayList();

    public final int TAB_IMPORTANT = 0;
    public final int TAB_BIRTHDAY = 1;
    public final int TAB_MEMORYDAY = 2;
    public final int TAB_SCHEDULE = 3;
    public ImportantEditFragment importantFragment = null;
    public BirthdayEditFragment birthdayFragment = null;
    public MemorialdayEditFragment memoryDayFragment = null;
    public ScheduleEditFragment scheduleFragment = null;

    public int currentTab = -1;

    /**
     * Bound to the back button. It sets the same result code 200 as onBackPressed, so the caller
     * sees one code for either way of leaving.
     */
    public final void finishWithResult(View view) {
        setResult(200);
        finish();
    }

    /**
     * Dispatches on the tab index that onPageSelected or the "type" extra last stored. The
     * memorial and schedule editors use their own save method names. A null fragment or an index
     * of -1 is skipped without saving.
     */
    public final void onConfirmClick(View view) {
        switch (currentTab) {
            case TAB_IMPORTANT:
                if (importantFragment != null) {
                    importantFragment.save();
                }
                break;
            case TAB_BIRTHDAY:
                if (birthdayFragment != null) {
                    birthdayFragment.save();
                }
                break;
            case TAB_MEMORYDAY:
                if (memoryDayFragment != null) {
                    memoryDayFragment.saveMemorial();
                }
                break;
            case TAB_SCHEDULE:
                if (scheduleFragment != null) {
                    scheduleFragment.saveSchedule();
                }
                break;
            default:
                break;
        }
    }

    public void bindClickListeners() {
        binding.back.setOnClickListener(this::finishWithResult);
        binding.tvOk.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The "type" string chooses the opening tab further down. The reminder is passed to every
        // newInstance call, and it may be null if the extra is absent.
        String type = getIntent().getStringExtra("type");
        reminder = (EventEntity) getIntent().getSerializableExtra("mything");

        if(fragmentManager == null){
            fragmentManager = getSupportFragmentManager();
        }

        // After a recreation, each fragment is fetched under the key onSaveInstanceState used. A
        // key that was never stored gives null here, and the block below fills that slot.
        if (savedInstanceState != null) {
            importantFragment = (ImportantEditFragment) fragmentManager.getFragment(savedInstanceState, "important");
            birthdayFragment = (BirthdayEditFragment) fragmentManager.getFragment(savedInstanceState, "birthday");
            memoryDayFragment = (MemorialdayEditFragment) fragmentManager.getFragment(savedInstanceState, "memoryday");
            scheduleFragment = (ScheduleEditFragment) fragmentManager.getFragment(savedInstanceState, "schedule");
            fragments.clear();
            fragments.add(importantFragment);
            fragments.add(birthdayFragment);
            fragments.add(memoryDayFragment);
            fragments.add(scheduleFragment);
        }

        // Runs when the list is still empty, as on first creation, or holds a fragment missing
        // from the saved state. Only fragments that are still null are created.
        if (StringUtils.isEmptyList(fragments) || fragments.contains(null)) {
            if (importantFragment == null) {
                importantFragment = ImportantEditFragment.newInstance(reminder);
            }
            if (birthdayFragment == null) {
                birthdayFragment = BirthdayEditFragment.newInstance(reminder);
            }
            if (memoryDayFragment == null) {
                memoryDayFragment = MemorialdayEditFragment.newInstance(reminder);
            }
            if (scheduleFragment == null) {
                scheduleFragment = ScheduleEditFragment.newInstance(reminder);
            }

            // The list is rebuilt rather than patched, so every index matches its TAB_ constant
            // again after some slots were refilled.
            fragments.clear();
            fragments.add(importantFragment);
            fragments.add(birthdayFragment);
            fragments.add(memoryDayFragment);
            fragments.add(scheduleFragment);
        }


        binding.webTabLayout.setViewPager(binding.vpWebView, tabTitles, this, fragments);
        binding.webTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });
        binding.vpWebView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The selected page becomes the target of the confirm button. If the keyboard is
            // hidden, FLAG_ALT_FOCUSABLE_IM is cleared before showKeyboard is called, so the
            // window can take input-method focus.
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                if (!WindowUtils.isKeyboardVisible(NewRemindActivity.this)) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    WindowUtils.showKeyboard(NewRemindActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Maps the type string to a tab, for example "birthday" to index 1. Both currentTab and
        // the pager are set, because confirm uses currentTab even if no page-change event fires.
        // An unknown string leaves currentTab at -1.
        if (StringUtils.isNotEmpty(type)) {
            if (fragments.size() >= 4) {
                switch (type) {
                    case "schedule":
                        currentTab = TAB_SCHEDULE;
                        binding.vpWebView.setCurrentItem(TAB_SCHEDULE);
                        break;
                    case "important":
                        currentTab = TAB_IMPORTANT;
                        binding.vpWebView.setCurrentItem(TAB_IMPORTANT);
                        break;
                    case "birthday":
                        currentTab = TAB_BIRTHDAY;
                        binding.vpWebView.setCurrentItem(TAB_BIRTHDAY);
                        break;
                    case "memoryday":
                        currentTab = TAB_MEMORYDAY;
                        binding.vpWebView.setCurrentItem(TAB_MEMORYDAY);
                        break;
                }
            }

        }

        bindClickListeners();
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onBackPressed() {
        setResult(200);
        super.onBackPressed();
    }

    /**
     * Keeps each fragment that the pager has added under the key that initView looks it up by.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String[] keys = {"important", "birthday", "memoryday", "schedule"};
        for (int i = 0; i < keys.length; i++) {
            Fragment fragment = (Fragment) fragments.get(i);
            if (fragment.isAdded()) {
                fragmentManager.putFragment(outState, keys[i], fragment);
            }
        }
    }

    /**
     * Clears the five static id arrays so that no values outlive this activity.
     */
    @Override
    public void onDestroy() {
        cachedIds1 = null;
        cachedIds2 = null;
        cachedIds3 = null;
        cachedIds4 = null;
        cachedIds5 = null;

        super.onDestroy();
    }

    public static int[] cachedIds1;
    public static int[] cachedIds2;
    public static int[] cachedIds3;
    public static int[] cachedIds4;
    public static int[] cachedIds5;
}
