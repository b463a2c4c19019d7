/*
 * Builds a list of per-year birth entities from 1900 through 2100 and shows it in a RecyclerView.
 * The search runs on a thread pool and is chained. Each MyHuangLiUtils callback, on success or
 * error, moves the shared Calendar to July 1 of the next year and requests that year, so a year is
 * requested only from inside the previous year's callback. Once the year passes 2100, the UI
 * thread hands dataList to the adapter, scrolls near the current year and stops the loading
 * animation.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import utils.StringUtils;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.BirthSearchDayEntity;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.welnolia.tianji.R;

import app.databinding.ActivityBirthYearSearchBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.BirthYearAdapter;

public class BirthYearSearchActivity extends BaseActivity<ActivityBirthYearSearchBinding> {


    public BirthYearAdapter adapter;
    /**
     * Filled from the search chain and given to the adapter only once the whole range is done.
     */
    public List dataList = new ArrayList();
    public Animation loadingAnimation;
    public int currentYear;

    private void onBackClick(View view) {
        finish();
    }
    @Override
    public ActivityBirthYearSearchBinding inflateBinding() {
        return ActivityBirthYearSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        Ui.setText(binding.titleBar.tvTitle, "出生年份生肖查询");
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BirthYearAdapter(this, R.layout.item_year_seach, dataList);
        binding.rvList.setAdapter(adapter);

        showLoading2();
        startSearch();
    }

    public final void startSearch() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Month index 6 is July in java.util.Calendar's zero-based months, and day 1 is used for
        // every year.
        calendar.set(1900, 6, 1);
        if (binding.rvList != null)
            binding.rvList.post(()-> searchInBackground(calendar));
    }

    public final void onSearchFinished() {
        if (adapter != null) adapter.setNewData(dataList);
        // The position comes from the year alone: with current year Y it scrolls to index Y -
        // 1901.
        if (binding.rvList != null) binding.rvList.scrollToPosition(currentYear - 1901);
        hideLoading();
    }

    // 逐年查询到 2100 年，每年结果返回后再查下一年
    public final void searchBirthDays(Calendar calendar, int year) {
        // End of the chain; the finish step is posted to the UI thread because this may run off
        // it.
        if (year > 2100) {
            UiUtils.post(this::onSearchFinished);
            return;
        }
         // Single-element array so the anonymous listener can advance the captured year.
         int[] yearHolder = {year};

        MyHuangLiUtils.getBirthDayData(calendar, new MyHuangLiUtils.HuangliListener() {
            @Override
            public void getData(Object data) {
                handleEntity((BirthSearchDayEntity) data);
            }

            public void handleEntity(BirthSearchDayEntity entity ) {
                yearHolder[0]++;
                // Empty entities are skipped, so the list can hold fewer than one entry per year.
                if (!StringUtils.isEmpty(entity)) {
                    dataList.add(entity);
                }
                calendar.set(yearHolder[0], 6, 1);
                continueSearch(calendar, yearHolder[0]);

            }

            @Override
            public void onError(Throwable e) {
                // A failed year is skipped and the chain continues instead of stopping.
                yearHolder[0]++;
                calendar.set(yearHolder[0], 6, 1);
                continueSearch(calendar, yearHolder[0]);
            }
        });
    }

    private void continueSearch(Calendar calendar, int year) {
        searchBirthDays(calendar, year);
    }

    public final void searchInBackground(Calendar calendar) {
        // Moves the whole chain off the UI thread.
        ViThreadPoolManager.getInstance().execute(() -> searchFrom1900(calendar));

    }
    public final void searchFrom1900(Calendar calendar) {
        searchBirthDays(calendar, 1900);
    }

    public final void hideLoading() {
        setVisibility(binding.ivLoading, View.GONE);
        Ui.clearAnimation(binding.ivLoading);
    }

    public final void showLoading2() {
        setVisibility(binding.ivLoading, View.VISIBLE);
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.progress_rotate);
        Ui.startAnimation(binding.ivLoading, loadingAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
        setLightStateMode(R.color.white);
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }
}
