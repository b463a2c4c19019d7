/*
 * Lists holiday reminders from the shared App.favorites list, and a tap opens FestivalActivity
 * with the day name of the tapped entry. When AppUserUtils reports that a refresh is due,
 * loadHolidays rebuilds the list on a worker thread. Meanwhile initView builds the list
 * synchronously if it is still empty and binds HolidayAdapter straight to App.favorites.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.Holiday;
import com.common.util.AppUserUtils;
import com.common.util.InitUtils;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;

import app.databinding.HolidayItemActivityBinding;

import adapter.BaseItemAdapter;
import adapter.HolidayAdapter;
import utils.ListUtils;

public class HolidayItemActivity extends BaseActivity<HolidayItemActivityBinding> {


    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public HolidayItemActivityBinding inflateBinding() {
        return HolidayItemActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        Ui.setText(binding.titleBar.titleText, "节日提醒");

        loadHolidays();
        // Until the calendar or loadHolidays has scanned the coming year, the list is made here.
        if (ListUtils.isEmpty(App.favorites)) InitUtils.getHolidayList();
        if (ListUtils.isNotEmpty(App.favorites) || ListUtils.isEmpty(App.favorites)) {
            BaseItemAdapter baseItemAdapter = new HolidayAdapter(this, R.layout.item_layout_holiday, App.favorites);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            baseItemAdapter.bindToRecyclerView(binding.recyclerView);
            baseItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                onItemClick(adapter, view, position);
            });
        }
    }

    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // The position indexes App.favorites directly, so the adapter must show that list in the
        // same order it is stored.
        startActivity(new Intent(this, FestivalActivity.class).putExtra("holidayName", ((Holiday) App.favorites.get(position)).getDayName()));
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Does nothing unless isShouldRefresh returns true. The list is then rebuilt on a
     * ViThreadPoolManager thread, and AppUserUtils.saveDay is called only when the rebuilt
     * App.favorites is non-empty.
     */
    public final void loadHolidays() {
        if(AppUserUtils.isShouldRefresh()){
            ViThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    InitUtils.getHolidayList();

                    if (ListUtils.isNotEmpty(App.favorites)) {
                        UiUtils.post(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });


                        AppUserUtils.saveDay();
                    }
                }
            });
        }
    }

}
