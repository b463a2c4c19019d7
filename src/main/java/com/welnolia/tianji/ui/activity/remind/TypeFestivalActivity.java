/*
 * Shows one holiday list, chosen by the "title" extra, from three static lists on App: popular
 * festivals, traditional festivals or the twenty-four solar terms. The chosen list is copied into
 * holidays and shown through HolidayAdapter. Tapping an item opens FestivalActivity with that
 * holiday's day name. A title that matches none of the three leaves the list empty, and no adapter
 * is attached.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.BaseItemAdapter;
import adapter.HolidayAdapter;

import app.databinding.TypeFestivalBinding;

import utils.ListUtils;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.Holiday;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FestivalActivity;

import java.util.ArrayList;

public class TypeFestivalActivity extends BaseActivity<TypeFestivalBinding> {
    @Override
    public TypeFestivalBinding inflateBinding() {
        return TypeFestivalBinding.inflate(getLayoutInflater());
    }

    /**
     * Rebuilt on every initView call. The click handler reads items from this list by position, so
     * its order must stay the same as the adapter's.
     */
    public ArrayList holidays = new ArrayList();

    private void onBackClick(View view) {
        finish();
    }

    public void bindClickListeners() {
        binding.titleBar.btnBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        Ui.setText(binding.titleBar.tvTitle, title);

        holidays.clear();
        // Only App.collections is checked before InitUtils.getHolidayList() is called. The other
        // two lists are read as they are.
        if (ListUtils.isEmpty(App.collections)) com.common.util.InitUtils.getHolidayList();
        if ("热门节日".equals(title)) {
            if (ListUtils.isNotEmpty(App.collections) || ListUtils.isNotNull(App.collections)) {
                holidays.addAll(App.collections);
            }
        } else if ("传统节日".equals(title)) {
            if (ListUtils.isNotEmpty(App.cachedItems) || ListUtils.isNotNull(App.cachedItems)) {
                holidays.addAll(App.cachedItems);
            }
        } else if ("二十四节气".equals(title)) {
            if (ListUtils.isNotEmpty(App.downloads) || ListUtils.isNotNull(App.downloads)) {
                holidays.addAll(App.downloads);
            }
        }

        if (ListUtils.isNotEmpty(holidays) || ListUtils.isNotNull(holidays)) {
            // The adapter is created only when holidays passes the ListUtils checks, so without it
            // the RecyclerView has no layout manager or items.
            BaseItemAdapter adapter = new HolidayAdapter(this, R.layout.item_layout_holiday, holidays);
            binding.rvHolidayList.setLayoutManager(new LinearLayoutManager(this));
            adapter.bindToRecyclerView(binding.rvHolidayList);
            adapter.setOnItemClickListener2(new BaseItemAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                    // The position is cast to Holiday, and getDayName() is passed under
                    // "holidayName" so FestivalActivity knows which festival to show.
                    startActivity(new Intent(TypeFestivalActivity.this, FestivalActivity.class).putExtra("holidayName", ((Holiday) holidays.get(position)).getDayName()));
                }
            });
        }

        bindClickListeners();
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }
}
