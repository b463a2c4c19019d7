/*
 * Shows an almanac page for one date. The date arrives as year, 1-based month and day extras and
 * is turned into a Calendar. That Calendar is handed to an AlmanacFragment hosted in ll_container
 * and is echoed in the date label and two lunar title lines. Later intents reuse the same fragment
 * and re-run those label updates, and a 500 ms debounce guards fragment switching. The today
 * button and the date label act mainly by posting notifications through ServiceLocator under a
 * string key.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import utils.DateUtils2;
import utils.DensityUtils;

import com.common.base.ui.BaseActivity;
import com.common.huangli.LunarCalendar;
import com.common.umeng.UmengUtils;
import com.common.util.BaseNotify;
import com.welnolia.tianji.R;

import app.databinding.ActivityAlmanacBinding;

import java.util.Calendar;

import almanac.AlmanacFragment;

import app.service.ServiceLocator;

public class AlmanacActivity extends BaseActivity<ActivityAlmanacBinding> {
    /**
     * Displayed date with a 1-based month; initView and onNewIntent subtract one before calling
     * Calendar.set.
     */
    public int year, month, day;
    public Calendar calendar;
    /**
     * Device's today, recomputed on every updateDateText call rather than cached once.
     */
    public int currentDay, currentMonth, currentYear;
    public AlmanacFragment almanacFragment;
    public boolean noAd = false;
    /**
     * Epoch ms of the last accepted showAlmanacFragment call; rejected calls leave it unchanged.
     */
    public long lastClickTime = 0;
    public int containerHeight = DensityUtils.dpToPx(2100);

    /**
     * True when calendar falls on the device's today; refreshed by updateDateText.
     */
    public boolean isSpecialDay = false;

    /**
     * Month is 1-based, since initView subtracts one; no_ad is not put, so the receiver reads
     * false.
     */
    public static void startActivity(Context context, int year, int month, int day) {
        Intent intent = new Intent(context, AlmanacActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int year, int month, int day, boolean noAd) {
        Intent intent = new Intent(context, AlmanacActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        intent.putExtra("no_ad", noAd);
        context.startActivity(intent);
    }


    @Override
    public ActivityAlmanacBinding inflateBinding() {
        return ActivityAlmanacBinding.inflate(getLayoutInflater());
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void updateDateText(int year, int month, int day) {
        isSpecialDay = DateUtils2.isToday(calendar.getTime());
        Calendar instance = Calendar.getInstance();
        this.currentYear = instance.get(Calendar.YEAR);
        this.currentMonth = instance.get(Calendar.MONTH) + 1;
        this.currentDay = instance.get(Calendar.DAY_OF_MONTH);
        // The today button is hidden only when the passed date equals the device date, so it is
        // offered as a way back to today from any other date.
        if (year == currentYear && month == currentMonth && day == currentDay) {
            setVisibility(binding.tvToday, View.GONE);
        } else {
            setVisibility(binding.tvToday, View.VISIBLE);
        }
        // Month and day are concatenated as plain ints, without zero padding.
        setText(binding.tvDate, year + "年" + month + "月" + day + "日");
    }

    /**
     * The direction flag does not change the transaction: an unadded fragment is added to
     * ll_container, and an added one is hidden, then shown, in one commit.
     */
    public void switchFragment(Fragment fragment, boolean isForward) {
        if (fragment == null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isForward) {
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.ll_container, fragment).commit();
            } else {
                fragmentTransaction.hide(fragment).show(fragment).commit();
            }
        } else {
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.ll_container, fragment).commit();
            } else {
                fragmentTransaction.hide(fragment).show(fragment).commit();
            }
        }
    }

    public void setContainerHeight(int height) {
        this.containerHeight = height;
    }

    public final void showAlmanacFragment(boolean isForward) {
        long currentTime = System.currentTimeMillis();
        // 500ms 内的重复请求忽略
        if (currentTime - lastClickTime > 500) {
            // Created lazily if no fragment is held yet.
            if (almanacFragment == null) {
                almanacFragment = new AlmanacFragment();
            }
            switchFragment(almanacFragment, isForward);
            lastClickTime = currentTime;
        }
    }

    /**
     * Static, so it serves as a method reference without the instance; posts code 1 to the service
     * registered as click_time.
     */
    public static void onClickTime(View view) {
        ServiceLocator.getService("click_time").post(new BaseNotify(1, "click_time"));
    }

    /**
     * Hides the today button at once, then posts code 2 to the service registered as update_today.
     */
    public final void onUpdateToday(View v) {
        setVisibility(binding.tvToday, View.GONE);
        ServiceLocator.getService("update_today").post(new BaseNotify(2, "update_today"));
    }

    public void postUpdateDate(int year, int month, int day) {
        // Deferred with View.post so the label update runs on the UI thread after the work already
        // queued there.
        binding.tvDate.post(() -> updateDateText(year, month, day));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Calendar instance = Calendar.getInstance();
        // 获取 Intent
        Intent intent = getIntent();
        if (intent != null) {
            // 获取传递过来的数据
            year = intent.getIntExtra("year", instance.get(Calendar.YEAR));
            month = intent.getIntExtra("month", instance.get(Calendar.MONTH) + 1);
            day = intent.getIntExtra("day", instance.get(Calendar.DAY_OF_MONTH));
            noAd = intent.getBooleanExtra("no_ad", false);
        }
        calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        // After recreation the fragment manager may already hold a fragment in ll_container;
        // reusing it avoids adding a second instance on top.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.ll_container);
        almanacFragment = restored instanceof AlmanacFragment
                ? (AlmanacFragment) restored : AlmanacFragment.newInstance(calendar);
        // Assigned on both paths so a restored fragment also gets the current date.
        almanacFragment.calendar = calendar;
        switchFragment(almanacFragment, true);
        postUpdateDate(year, month, day);
        LunarCalendar lunarCalendar = LunarCalendar.getInstance();
        setText(binding.titleBar.tvSubtitle, lunarCalendar.getToolbarDate(year, month, day));
        setText(binding.titleBar.tvTitle, lunarCalendar.getToolbarDate2(year, month, day));

        binding.tvToday.setOnClickListener(this::onUpdateToday);

        binding.tvDate.setOnClickListener(AlmanacActivity::onClickTime);

        binding.ivBack.setOnClickListener(this::onBackClick);

    }

    @Override
    public void onBackPressed() {
        // Logs an analytics event before the normal back handling.
        UmengUtils.onEvent("1063", "黄历返回\t点击");
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are ignored while the displayed date is today.
        if (DateUtils2.isToday(calendar.getTime())) {
            return;
        }
        if (intent != null) {
            // Kept so the new date can be compared against it to pick the switch direction.
            Calendar oldCalendar = calendar;
            // 获取传递过来的数据
            year = intent.getIntExtra("year", 2020);
            month = intent.getIntExtra("month", 1);
            day = intent.getIntExtra("day", 1);
            calendar = Calendar.getInstance();
            calendar.set(year, month - 1, day);
            almanacFragment.postDateUpdate(year, month, day);
            postUpdateDate(year, month, day);
            LunarCalendar lunarCalendar = LunarCalendar.getInstance();
            setText(binding.titleBar.tvSubtitle, lunarCalendar.getToolbarDate(year, month, day));
            setText(binding.titleBar.tvTitle, lunarCalendar.getToolbarDate2(year, month, day));

            // The span between the new and old dates, in units of 86400000 ms (one day), decides
            // isForward: a positive value means forward. Because of the 500 ms debounce, a second
            // intent soon after may skip the switch while the labels still update.
            showAlmanacFragment(DateUtils2.getTimeSpan(calendar.getTime(), oldCalendar.getTime(), 86400000) > 0);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is reapplied on each resume with the almanac background color.
        setLightStateMode(R.color.huangli_bg);
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }
}
