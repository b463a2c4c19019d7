/*
 * Shows fortune readings for one Chinese zodiac animal in four tabs (today, week, month, year),
 * with one fortune fragment per tab and one Zodiac record for each. initView picks the animal from
 * the "type" extra, else from the saved preference, else from the current year. It then uses
 * today's cached list or fetches a fresh one. Every list goes through handleZodiacList, which
 * builds the fragments and pager once through setupTabs and later only rebinds them through
 * updateTabs. Choosing another animal in the popup grid saves it and fetches again. An empty or
 * failed fetch falls back to loadCachedZodiac, which parses per-period JSON stored under
 * "period-animal" keys.
 */
package com.welnolia.tianji.kalendar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import utils.SpUtils;
import utils.StringUtils;
import utils.DateUtils2;
import utils.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ConstellationPopRecycleBean;
import com.common.huangli.LunarCalendar;
import com.common.umeng.UmengUtils;
import com.common.util.AppUserUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.ViewUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.NetCallback;
import com.welnolia.http.net.Zodiac;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;
import com.welnolia.tianji.ui.view.AutoHeightViewPager;
import com.welnolia.tianji.ui.dialog.BasePopupWindowWithMask;

import databinding.ZodiacDetailBinding;

import almanac.ZodiacFortuneFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.BaseItemAdapter;
import adapter.ConstellationAdapter;

import pager.CaculatorPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class ZodiacUIDetail extends BaseActivity<ZodiacDetailBinding> {

    /**
     * Tab i shows element i of the Zodiac array, so the data must come in this same order of
     * periods.
     */
    public static final String[] tabTitles = {"今日", "本周", "本月", "本年"};

    public Toolbar toolbar;
    public AutoHeightViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public PopupWindow starPopup; //显示popup的
    public BasePopupWindowWithMask maskPopup;

    /**
     * Default animal, used only when neither the intent, the preference nor the year lookup
     * supplies a name.
     */
    public String starName = "子鼠";
    public int position;
    /**
     * Index of the selected tab (0 to 3). The tab and page listeners keep it current, and
     * setupTabs opens this tab first.
     */
    public int tabIndex = 0;
    public SlidingTabLayout tabLayout;
    public boolean[] tabFlags = {false,false,false,false};
    /**
     * False until setupTabs has run once. While false, new data builds the tabs; after that, new
     * data only rebinds the existing fragments.
     */
    public boolean dataLoaded;   //数据是否加载

    @Override
    public ZodiacDetailBinding inflateBinding() {
        return ZodiacDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.toolbarLayout.ivBack.setOnClickListener(this::onBackClick);
        binding.toolbarLayout.llSelectStar.setOnClickListener(this::showStarPopup);
        Ui.setTextColorResource(binding.toolbarLayout.dateLayout.tvDate, R.color.white);
        Ui.setTextColorResource(binding.toolbarLayout.dateLayout.tvLunarDate, R.color.white);
        Intent intent = getIntent();
        // Expected as "animal-index". For example, "子鼠-2" selects 子鼠 and tab 2, which is 本月.
        String pos = intent.getStringExtra("type");
        this.position = getIntent().getIntExtra("pos", 0);
        toolbar = findViewById(R.id.star_toolbar);
        viewPager = findViewById(R.id.vp_constell);
        tabLayout = findViewById(R.id.tab_layout);
        String[] starArrays = this.getResources().getStringArray(R.array.zodiac_array);


        String spZodiacName = SpUtils.getInstance().getString("SP_ZODIAC_NAME");
        if (pos == null) {
            // No saved animal, so the animal is worked out from the device's current year.
            if (!StringUtils.isNotEmpty(spZodiacName)) {
                //get current year by client
                Calendar ca = Calendar.getInstance();
                int currentYear = ca.get(Calendar.YEAR);
                String currentZodiac = DateUtils2.getZodiac(currentYear);
                LogUtils.i("ZodiacUI", "zodiac=====" + currentZodiac);
                // The first entry of the array that contains the year's animal wins. If none
                // matches, the default starName stays.
                for (String zodica : starArrays) {
                    if (zodica.contains(currentZodiac)) {
                        starName = zodica;
                        break;
                    }
                }
            } else {
                starName = spZodiacName;
            }
        } else {
            String[] items = pos.split("-");
            starName = items[0];
            tabIndex = Integer.parseInt(items[1]);
            // An index outside 0 to 3 falls back to the today tab.
            if (tabIndex < 0 || tabIndex >= 4) {
                tabIndex = 0;
            }
        }

        setText(binding.toolbarLayout.tvStarName, starName);
        //show date info in toolbar
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives a month from 1 to 12 for the lunar date
        // helpers.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        setText(binding.toolbarLayout.dateLayout.tvDate, LunarCalendar.getInstance().getToolbarDate(year, month, day));
        setText(binding.toolbarLayout.dateLayout.tvLunarDate, LunarCalendar.getInstance().getToolbarDate2(year, month, day));

        //check today cached data or set new
        Type type = new TypeToken<List<Zodiac>>() {
        }.getType();
        // Reads the list that fetchZodiacData saved with saveTodayData under this same key. A null
        // result means a network fetch is needed.
        List<Zodiac> zodiacs = (List<Zodiac>) MyUtil.getTodayData("ZODIAC_TODAY", type);
        if (zodiacs != null) {
            handleZodiacList(zodiacs);
        } else {
            fetchZodiacData();
        }

        // A limit of 4 keeps all four tab fragments alive at once, so updateTabs can rebind each
        // of them.
        viewPager.setOffscreenPageLimit(4);
    }

    private void handleZodiacList(List<Zodiac> zodiacs) {
        // The array is sized to the list so that toArray fills it in place instead of allocating
        // another.
        Zodiac[] zs = new Zodiac[zodiacs.size()];
        if (dataLoaded) {
            updateTabs(zodiacs.toArray(zs));
        } else {
            setupTabs(zodiacs.toArray(zs));
        }
    }

    private void setupTabs(Zodiac[] zs) {
        // Loops over the four titles, so zs needs at least four entries. Because fragments is
        // appended to, this must only run while dataLoaded is false.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(ZodiacFortuneFragment.newInstance(zs[i], starName));
        }
        CaculatorPagerAdapter adapter = new CaculatorPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                tabIndex = i;
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Asks the pager to measure again for the page just selected, then records that
                // page as the current tab.
                viewPager.requestLayout();
                tabIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Set before any later data arrives, so the next fetch goes to updateTabs instead of
        // adding a second set of fragments.
        dataLoaded = true;
        tabLayout.setCurrentTab(tabIndex);
    }

    private void onBackClick(View view) {
        // Starts the main screen when it is not already in the stack, so that finishing this one
        // does not leave the user with nothing behind it.
        if (!ViewUtils.isExistMainActivity(this, MainActivity.class)) {
            ActivityUtils.startActivity(new Intent(this, MainActivity.class));
        }

        finish();
    }

    /**
     * popupwindow的点击事件，主要是pop item的点击事件
     */
    private void onStarItemClick(final BaseItemAdapter adapter, final View view, final int pos) {
        // When offline, the popup closes and the current selection and data stay unchanged.
        if (!OtherUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接是否正常！");
            starPopup.dismiss();
            return;
        }
        // Clears every flag before marking the tapped item, so only one animal is highlighted.
        // starItems is reused each time the popup opens.
        for (int i = 0; i < starItems.size(); i++) {
            starItems.get(i).isSelected = false;
        }
        starItems.get(pos).isSelected = true;
        selectStar(starItems.get(pos).starName);
        starPopup.dismiss();
    }

    private class StarPopup extends PopupWindowMask {

        private View base;

        public StarPopup(Activity context, View base) {
            super(context);
            this.base = base;
        }

        @Override
        public int getContentWidth() {
            // The popup is 40 dp narrower than the screen and always 326 dp tall.
            return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40.0F);
        }

        @Override
        public int getContentHeight() {
            return DensityUtils.dp2px(326.0F);
        }

        @Override
        public View setContentView() {
            return base;
        }

    }

    @Override
    public void onBackPressed() {
        UmengUtils.onEvent("1055", "看生肖返回按钮\t点击");
        // Same main-screen check as onBackClick; after it, the default back handling finishes this
        // activity.
        if (!ViewUtils.isExistMainActivity(this, MainActivity.class)) {
            ActivityUtils.startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dismiss any popup that is still showing before the activity goes away.
        if (starPopup != null && starPopup.isShowing()) {
            starPopup.dismiss();
        }
        if (maskPopup != null && maskPopup.isShowing()) {
            maskPopup.dismiss();
        }
        super.onDestroy();
    }

    private void showStarPopup(View parent) {

        // Each call inflates a new layout and creates a new popup, replacing the reference held in
        // starPopup.
        View view = LayoutInflater.from(ZodiacUIDetail.this).inflate(R.layout.star_item_popup_layout, null, false);
        starPopup = new StarPopup(this, view);
        starPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);

        // Stores the animal now on screen when no preference exists yet, so a later launch opens
        // it through initView's preference branch.
        if (StringUtils.isEmpty(SpUtils.getInstance().getString("SP_ZODIAC_NAME"))) {
            SpUtils.getInstance().put("SP_ZODIAC_NAME", starName);
        }

        // The items are built only on the first opening, marking the entry equal to starName as
        // selected. Later changes to the selection come from onStarItemClick.
        if (StringUtils.isEmptyList(starItems)) {
            //set constellation item data
            String[] starArray = this.getResources().getStringArray(R.array.zodiac_array);
            for (int a = 0; a < starArray.length; a++) {
                starItems.add(new ConstellationPopRecycleBean(starArray[a], "", starArray[a].equals(starName)));
            }
        }

        RecyclerView rvStarArray = findViewById(view, R.id.rv_star);
        // The twelve animals are laid out in a grid three columns wide.
        rvStarArray.setLayoutManager(new GridLayoutManager(this, 3));
        ConstellationAdapter starAdapter = new ConstellationAdapter(R.layout.star_select_item_layout, starItems);
        starAdapter.bindToRecyclerView(rvStarArray);
        starAdapter.setOnItemClickListener(this::onStarItemClick);
    }

    /**
     * Popup entries in the same order as zodiac_array. The click position indexes straight into
     * this list.
     */
    public List<ConstellationPopRecycleBean> starItems = new ArrayList<>();

    private void fetchZodiacData() {
        // Asks for all animals' data. A non-empty result is cached for the day and shown; an empty
        // result or an error falls back to the stored per-period JSON.
        ApiRequests.loadZodiac("all", new NetCallback<List<Zodiac>>() {
            @Override
            public void onSucc(List<Zodiac> zodiacs) {
                if (StringUtils.isNotEmptyList(zodiacs)) {
                    MyUtil.saveTodayData("ZODIAC_TODAY", zodiacs);
                    handleZodiacList(zodiacs);
                } else {
                    loadCachedZodiac();
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e(message);
                loadCachedZodiac();
            }
        });
    }

    private void updateTabs(Zodiac[] zs) {
        // If fewer records arrive than there are fragments, every tab keeps its current content.
        if (zs.length < fragments.size()) return;
        for (int i = 0; i < fragments.size(); i++) {
            ((ZodiacFortuneFragment) fragments.get(i)).bindZodiac(zs[i], starName);
        }
    }

    private void selectStar(String name) {
        // Picking the animal already on screen skips the save and the fetch.
        if (starName.equals(name)) return;
        starName = name;
        SpUtils.getInstance().put("SP_ZODIAC_NAME", starName);
        setText(binding.toolbarLayout.tvStarName, starName);
        // The data loads again for the new animal, and handleZodiacList then rebinds the tabs
        // because dataLoaded is already true.
        fetchZodiacData();
    }

    private void loadCachedZodiac() {
        // Keys are built as period plus animal, for example "本周-子鼠", in the same order as
        // tabTitles.
        Zodiac[] zs = {
                OtherUtils.jsonToBean(AppUserUtils.getZodiac("今日-" + starName), Zodiac.class),
                OtherUtils.jsonToBean(AppUserUtils.getZodiac("本周-" + starName), Zodiac.class),
                OtherUtils.jsonToBean(AppUserUtils.getZodiac("本月-" + starName), Zodiac.class),
                OtherUtils.jsonToBean(AppUserUtils.getZodiac("本年-" + starName), Zodiac.class),
        };
        // Builds the tabs the first time and rebinds them afterwards, the same choice
        // handleZodiacList makes.
        if (!dataLoaded) setupTabs(zs);
        else updateTabs(zs);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is set to white text again each time the screen comes back to the front.
        setTranslucentStatusWhiteText();
    }
}
