/*
 * Shows the suitable and unsuitable activities for a single hour of one date. A side list of short
 * hour titles sits next to a detail list for the selected hour. The date and starting index arrive
 * as extras, and the hour list is loaded and trimmed exactly as on the hour list screen.
 * showDetail fills the detail list; tapping a title redraws the detail and moves the highlight.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.TodayYiJiEntity;
import com.common.huangli.MyHuangLiUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.welnolia.http.net.HourData;
import com.welnolia.tianji.R;

import app.databinding.HourYiJiActivityBinding;

import adapter.TitleSelectAdapter;
import com.welnolia.tianji.kalendar.activity.push.GoodBadActivity.YiJiAdapter;

import java.util.ArrayList;
import java.util.List;

public class HourYiJiActivity extends BaseActivity<HourYiJiActivityBinding>{

    /**
     * Index into the trimmed hourDatas, used both for the first detail shown and for the initial
     * title highlight.
     */
    public int pos;
    public int year;
    public int month;
    public int day;
    public TitleSelectAdapter adapter;
    public List<String> titles = new ArrayList<>();
    public List<HourData> hourDatas = new ArrayList<>();

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public HourYiJiActivityBinding inflateBinding() {
        return HourYiJiActivityBinding.inflate(getLayoutInflater());
    }

    private void initTitleList() {
        binding.titleRecyclerView.setNestedScrollingEnabled(false);
        binding.titleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TitleSelectAdapter(this, R.layout.item_title_select, titles);
        binding.titleRecyclerView.setAdapter(adapter);
        // Each tap rebuilds the detail list through showDetail, which installs a new adapter
        // rather than updating the old one.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            showDetail(position);
            adapter.setSelectedPosition(position);

        });
        titles.clear();
        for (int i = 0; i < hourDatas.size(); i++) {
            // Each title is the first character of the hour name followed by the first character
            // of its luck, or "吉" when the luck is empty; for example, hour "子时" with luck "凶"
            // gives "子凶".
            titles.add(hourDatas.get(i).getShiChen().substring(0, 1)
                    + (TextUtils.isEmpty(hourDatas.get(i).getLuck()) ? "吉" : hourDatas.get(i).getLuck().substring(0, 1)));
        }
        // titles is the list the adapter was built with, refilled in place and then handed back
        // through setNewData.
        adapter.setNewData(titles);
        adapter.setSelectedPosition(pos);

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        Ui.setText(binding.titleBar.titleText, "时辰吉凶");
        pos = getIntent().getIntExtra("pos", 0);
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        day = getIntent().getIntExtra("day", 0);

        List<HourData> list = MyHuangLiUtils.getHourDatas(year, month, day).getHourData();

        hourDatas.clear();
        hourDatas.addAll(list);
        // Same trim as HourJiXiongActivity, so the incoming pos addresses the same hour the user
        // tapped there.
        hourDatas.remove(0);

        // showDetail reads only hourDatas, so it can run before the title list is built.
        showDetail(pos);
        initTitleList();

    }

    /**
     * Builds one flat list: a type 1 header, then the suitable entries, a type 2 header, then the
     * unsuitable entries. Each entry is a type 0 item with a title, an explanation in contant, and
     * a yi flag that separates the two halves.
     */
    public final void showDetail(int index) {
        List<TodayYiJiEntity> mList = new ArrayList<>();
        HourData data = hourDatas.get(index);
        String[] yiStrings = data.getShiyi().split(" ");
        // String.split drops trailing empty strings. A value made only of spaces therefore yields
        // an empty array and the method returns early, while "" yields [""] and reaches the "无"
        // branch below.
        if (ObjectUtils.isEmpty(yiStrings)) {
            return;
        }
        mList.add(new TodayYiJiEntity(1));
        if (TextUtils.isEmpty(data.getShiyi())) {
            TodayYiJiEntity t = new TodayYiJiEntity(0);
            t.setTitle("无");
            t.setYi(true);
            mList.add(t);
        } else if (data.getShiyi().contains("百无禁忌") || data.getShiyi().contains("诸事不宜")) {
            TodayYiJiEntity t = new TodayYiJiEntity(0);
            t.setTitle(data.getShiyi());
            // showYiAndJi returns a string resource id, or -1 when there is no explanation; -1
            // becomes empty text.
            int tmpNum = MyHuangLiUtils.showYiAndJi(data.getShiyi());
            t.setContant(tmpNum == -1 ? "" : getString(tmpNum));
            t.setYi(true);
            mList.add(t);
        } else {
            // Each space-separated word gets its own entry; for example, "祭祀 出行" gives two
            // entries, each with its own explanation lookup.
            for (int i = 0; i < yiStrings.length; i++) {
                TodayYiJiEntity t = new TodayYiJiEntity(0);
                t.setTitle(yiStrings[i]);
                int tmpNum = MyHuangLiUtils.showYiAndJi(yiStrings[i]);
                t.setContant(tmpNum == -1 ? "" : getString(tmpNum));
                t.setYi(true);
                mList.add(t);
            }
        }
        // The unsuitable half follows the same rules as the suitable half, with the yi flag set to
        // false.
        String[] jiStrings = data.getShiji().split(" ");
        if (ObjectUtils.isEmpty(jiStrings)) {
            return;
        }
        mList.add(new TodayYiJiEntity(2));
        if (TextUtils.isEmpty(data.getShiji())) {
            TodayYiJiEntity t = new TodayYiJiEntity(0);
            t.setTitle("无");
            t.setYi(false);
            mList.add(t);
        } else if (data.getShiji().contains("百无禁忌") || data.getShiji().contains("诸事不宜")) {
            TodayYiJiEntity t = new TodayYiJiEntity(0);
            t.setTitle(data.getShiji());
            int tmpNum = MyHuangLiUtils.showYiAndJi(data.getShiji());
            t.setContant(tmpNum == -1 ? "" : getString(tmpNum));
            t.setYi(false);
            mList.add(t);
        } else {
            for (int i = 0; i < jiStrings.length; i++) {
                TodayYiJiEntity t = new TodayYiJiEntity(0);
                t.setTitle(jiStrings[i]);
                int tmpNum = MyHuangLiUtils.showYiAndJi(jiStrings[i]);
                t.setContant(tmpNum == -1 ? "" : getString(tmpNum));
                t.setYi(false);
                mList.add(t);
            }
        }
        // A new adapter replaces the previous one on every call. setHasFixedSize tells the
        // RecyclerView that content changes do not alter its own size.
        YiJiAdapter yiJiAdapter = new YiJiAdapter(mList);
        binding.detailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.detailRecyclerView.setNestedScrollingEnabled(false);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        binding.detailRecyclerView.setItemAnimator(animator);
        binding.detailRecyclerView.setHasFixedSize(true);
        binding.detailRecyclerView.setAdapter(yiJiAdapter);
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
