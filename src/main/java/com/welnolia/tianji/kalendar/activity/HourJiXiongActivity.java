/*
 * Shows the hour-by-hour good and bad fortune list for one date. The date and a starting row
 * arrive as the "year", "month", "day" and "pos" extras, and the hours come from
 * MyHuangLiUtils.getHourDatas. A tap opens HourYiJiActivity with the tapped position and the same
 * date, so that screen shows the detail for the matching hour.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.UiUtils;
import com.welnolia.http.net.HourData;
import com.welnolia.tianji.R;

import app.databinding.HourJiXiongActivityBinding;

import adapter.BaseItemAdapter;
import adapter.HourJiXiongAdapter;

import java.util.ArrayList;
import java.util.List;

public class HourJiXiongActivity extends BaseActivity<HourJiXiongActivityBinding>{


    public int pos;
    public int year;
    public int month;
    public int day;
    public HourJiXiongAdapter adapter;
    public List<HourData> hourList = new ArrayList<>();

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public HourJiXiongActivityBinding inflateBinding() {
        return HourJiXiongActivityBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        Ui.setText(binding.titleBar.titleText, "时辰吉凶");
        Intent intent = getIntent();
        if (intent != null) {
            // Each missing extra defaults to 0, so without extras the lookup runs for year 0,
            // month 0, day 0.
            pos = intent.getIntExtra("pos", 0);
            year = intent.getIntExtra("year", 0);
            month = intent.getIntExtra("month", 0);
            day = intent.getIntExtra("day", 0);
        }

        List<HourData> list = MyHuangLiUtils.getHourDatas(year, month, day).getHourData();

        hourList.clear();
        hourList.addAll(list);
        // The first returned hour is dropped before display. HourYiJiActivity drops the same
        // entry, so a position passed between the two screens addresses the same hour.
        hourList.remove(0);

        adapter = new HourJiXiongAdapter(this, R.layout.item_hour_yiji, hourList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

        // The scroll is delayed 200 ms so the rows are laid out first. The pos-th attached row's
        // top becomes the outer scroll view's offset; for example, pos 3 scrolls to the top of the
        // fourth row.
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                View childAt = linearLayoutManager.getChildAt(pos);
                binding.scrollView.scrollTo(0, childAt.getTop());
            }
        }, 200L);

    }

    private void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // position comes from the trimmed hourList, which HourYiJiActivity rebuilds the same way
        // from the same date.
        ActivityUtils.startActivity((new Intent(this, HourYiJiActivity.class))
                .putExtra("pos", position).putExtra("year", year)
                .putExtra("month", month).putExtra("day", day));
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        setDarkStateMode(R.color.txt_121212);
    }
}
