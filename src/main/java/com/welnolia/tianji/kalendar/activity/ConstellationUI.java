/*
 * Shows data for one star sign in the four tabs named by TAB_TITLES and lets the user pick another
 * sign from a StarPopup. initView hides the zodiac-only parts of the shared layout, resolves the
 * sign from SP_STAR_NAME or StarUtils.findStar, shows today's dates and calls loadTodayData. That
 * method looks up a List<Constellation> under a per-sign key and passes it to onDataLoaded, which
 * builds one ConstellationFragment per tab the first time and later rebinds the same fragments.
 * The detail toggle keeps one expanded flag per tab so the toolbar label follows the page shown.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ConstellationPopRecycleBean;
import com.common.huangli.LunarCalendar;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.StarUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnolia.http.net.Constellation;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.AutoHeightViewPager;

import adapter.BaseItemAdapter;
import adapter.ConstellationAdapter;

import almanac.ConstellationFragment;

import app.databinding.ActivityConstellationBinding;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConstellationUI extends BaseActivity<ActivityConstellationBinding> {
    /**
     * Assigned in initView before loadTodayData runs, since initTabs attaches pages to the pager
     * and tab layout.
     */
    AutoHeightViewPager viewPager;
    SlidingTabLayout tabLayout;
    Toolbar toolbar;
    /**
     * Fragments in tab order, filled once by initTabs; index i holds tab i and receives element i
     * of each data list.
     */
    ArrayList pages = new ArrayList<>();
    private static final String[] TAB_TITLES = new String[]{"今日", "本周", "本月", "本年"};
    private String starName = "白羊座"; // 当前选中的星座
    private boolean hasSavedStar; // 是否有存的本地数据
    private PopupWindow starPopup;
    private int selectedTab = 0; // 当前选中的 Tab
    /**
     * One flag per tab, indexed like TAB_TITLES, so the toolbar label can be restored when a page
     * is revisited.
     */
    private boolean[] expanded = new boolean[]{false, false, false, false}; // ✅ 文案展开状态
    /**
     * Separates the first load, which creates fragments, from later loads, which only rebind them.
     */
    private boolean tabsInitialized = false; // 标志变量

    @Override
    public ActivityConstellationBinding inflateBinding() {
        return ActivityConstellationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        // 设置沉浸式状态栏
        setTranslucentStatus();
    }

    /**
     * Expects at least four entries, element i going to tab i; an empty list returns before
     * anything is saved or built, leaving tabsInitialized false.
     */
    private void initTabs(List<Constellation> data) {
        if (StringUtils.isEmpty(data)) return;
        // Only the first element, the one shown in the first tab, is stored as JSON under
        // SP_STAR_DATA.
        SpUtils.getInstance().put("SP_STAR_DATA", new Gson().toJson(data.get(0)));

        for (int i = 0; i < TAB_TITLES.length; i++) {
            ConstellationFragment fragment = ConstellationFragment.newInstance(data.get(i));
            pages.add(fragment);
        }
        tabLayout.setViewPager(viewPager, TAB_TITLES, this, pages);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Both this listener and the page listener below update selectedTab, so taps and
                // swipes keep toggleDetail aimed at the visible fragment.
                selectedTab = position;
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forces a new measure and layout pass whenever the visible page changes.
                viewPager.requestLayout();
                selectedTab = position;
                // Restores this tab's own label from expanded, since each page keeps its own
                // detail state.
                setText(binding.layoutToolbar.tvDetail,expanded[position] ? "收起详情" : "查看全部");

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabsInitialized = true;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Creates a fresh StarPopup and content view each time; the item list is built once and
     * reused.
     */
    private void showStarPopup(View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.star_item_popup_layout, null, false);
        starPopup = new StarPopup(this, this, popupView);
        starPopup.showAtLocation(view, Gravity.CENTER, 0, 0);

        if (StringUtils.isEmpty(SpUtils.getInstance().getString("SP_STAR_NAME"))) {
            SpUtils.getInstance().put("SP_STAR_NAME", starName);
        }
        if (StringUtils.isEmpty(starItems)) {
            String[] buff = getResources().getStringArray(R.array.star_array);
            for (int i = 0; i < buff.length; i++) {
                // Each array entry is split after its third character: the first three become the
                // name and the rest the second field; when starName is 白羊座, an entry starting with
                // 白羊座 is created selected.
                starItems.add(new ConstellationPopRecycleBean(buff[i].substring(0, 3), buff[i].substring(3), buff[i].substring(0, 3).equals(starName)));
            }
        }

        RecyclerView starRcv = findViewById(popupView, R.id.rv_star);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        starRcv.setLayoutManager(layoutManager);
        BaseItemAdapter infoAdapter = new ConstellationAdapter(R.layout.star_select_item_layout, starItems);
        infoAdapter.bindToRecyclerView(starRcv);
        infoAdapter.setOnItemClickListener(this::onStarItemClick);
    }

    List<ConstellationPopRecycleBean> starItems = new ArrayList<>();

    /**
     * Offline, the popup just closes; otherwise exactly one item is flagged and setStarName
     * reloads only if the sign changed.
     */
    private void onStarItemClick(BaseItemAdapter adapter, View view, int position) {
        if (!OtherUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接是否正常！");
            starPopup.dismiss();
            return;
        }
        for (int i = 0; i < starItems.size(); i++) {
            starItems.get(i).isSelected = false;
        }
        starItems.get(position).isSelected = true;
        setStarName(starItems.get(position).starName.substring(0, 3));
        starPopup.dismiss();
    }

    /**
     * Asks the fragment on the visible tab to flip its detail section, records the new state for
     * that tab and updates the label to match; it returns early when isEmpty reports no pages.
     */
    private void toggleDetail(View view) {
        if (OtherUtils.isEmpty(pages)) return;
        ConstellationFragment current = (ConstellationFragment) pages.get(selectedTab);
        boolean isExpanded = current.flipDetailVisibility();
        expanded[selectedTab] = isExpanded;
        setText(binding.layoutToolbar.tvDetail, isExpanded ? "收起详情" : "查看全部");
    }

    private void setStarName(String substring) {
        // Re-picking the shown sign returns early, so no save or reload happens.
        if (starName.equals(substring)) return;
        starName = substring;
        SpUtils.getInstance().put("SP_STAR_NAME", starName);
        setText(binding.layoutToolbar.tvStarName, starName);
        loadTodayData();
    }

    private void loadTodayData() {
        // Key is per sign, for example CONSTELLATION_TODAY白羊座 for the default; the TypeToken tells
        // the lookup to read a List<Constellation>.
        String key = "CONSTELLATION_TODAY" + starName;
        Type type = new TypeToken<List<Constellation>>() {
        }.getType();
        List<Constellation> todayData = (List<Constellation>) MyUtil.getTodayData(key, type);
        if (todayData != null)
            onDataLoaded(todayData);
    }

    private void onDataLoaded(List<Constellation> data) {
        // Until a non-empty list has built the tabs, each load goes to initTabs; after that loads
        // only rebind, keeping the pager's fragments in place.
        if (!tabsInitialized) {
            initTabs(data);
        } else {
            updateData(data);
        }
    }

    private void updateData(List<Constellation> data) {
        // Skips lists shorter than the page count, so each page always gets a matching element.
        if (StringUtils.isEmpty(data) || data.size() < pages.size()) return;

        for (int i = 0; i < pages.size(); i++) {
            ConstellationFragment fragment = (ConstellationFragment) pages.get(i);
            fragment.bindConstellation(data.get(i));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Ui.setTextColorResource(binding.layoutToolbar.layoutDate.tvDate, R.color.white);
        Ui.setTextColorResource(binding.layoutToolbar.layoutDate.tvSubDate, R.color.white);

        toolbar = findViewById(R.id.star_toolbar);
        viewPager = findViewById(R.id.vp_constell);
        tabLayout = findViewById(R.id.tab_layout);
        // The layout, shared with ZodiacUI, shows the zodiac title bar, carousel, card and birth-year
        // entry; this screen has the star-sign toolbar and its own tabs.
        Ui.setVisibility(binding.titleBar.getRoot(), View.GONE);
        Ui.setVisibility(binding.rvZodiac, View.GONE);
        Ui.setVisibility(binding.zodiacCard.getRoot(), View.GONE);
        Ui.setVisibility(binding.layoutBirthYear, View.GONE);
        Ui.setVisibility(binding.layoutToolbar.getRoot(), View.VISIBLE);

        // 检查 保存本地的数据
        String localStarName = SpUtils.getInstance().getString("SP_STAR_NAME");
        // A saved sign wins; otherwise StarUtils.findStar decides, and an empty result keeps the
        // 白羊座 default.
        if (!StringUtils.isEmpty(localStarName)) {
            starName = localStarName;
        } else {
            String nday = StarUtils.findStar();
            if (!StringUtils.isEmpty(nday)) starName = nday;
        }
        setText(binding.layoutToolbar.tvStarName, starName);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, hence month + 1 for both toolbar dates.
        setText(binding.layoutToolbar.layoutDate.tvDate, LunarCalendar.getInstance().getToolbarDate(year, month + 1, day));
        setText(binding.layoutToolbar.layoutDate.tvSubDate, LunarCalendar.getInstance().getToolbarDate2(year, month + 1, day));

        loadTodayData();

        viewPager.setOffscreenPageLimit(4); // 缓存所有 Fragment
        binding.layoutToolbar.btnSelectStar.setOnClickListener(this::showStarPopup);
        binding.layoutToolbar.ivBack.setOnClickListener(this::onBackClick);
        binding.layoutToolbar.tvDetail.setOnClickListener(this::toggleDetail);
    }

    @Override
    public void onDestroy() {
        // Dismisses a popup still showing so its window does not outlive the activity.
        if (starPopup != null) {
            starPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
       // Reapplied on each resume so the white status bar text holds after returning from other
       // screens.
       setTranslucentStatusWhiteText();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 检测下是否有本地数据存在
        hasSavedStar = !TextUtils.isEmpty(SpUtils.getInstance().getString("SP_STAR_NAME"));
    }
}
