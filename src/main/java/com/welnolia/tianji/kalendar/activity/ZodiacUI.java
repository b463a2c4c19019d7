/*
 * Shows readings for one of twelve zodiac animals over four periods, with a looping carousel of
 * the animals above a tabbed pager of period pages. initView picks the animal from the "type"
 * extra, the saved preference or the current year, then fills the pages from today's cached list
 * or from a network load. setupTabs creates the four fragments once, and later data goes through
 * updateTabFragments. When a new animal is centred in the carousel, changeZodiacName saves it and
 * reloads. If the load fails or comes back empty, refreshToday rebuilds the pages from per-period
 * JSON stored on the device.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import utils.DateUtils2;
import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.mzbanner.carousel.CarouselLayoutManager;
import com.common.mzbanner.carousel.CarouselZoomPostLayoutListener;
import com.common.mzbanner.carousel.CenterScrollListener;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.ViewUtils;
import com.google.gson.reflect.TypeToken;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.NetCallback;
import com.welnolia.http.net.ShengXiao;
import com.welnolia.http.net.Zodiac;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.AutoHeightViewPager;
import com.welnolia.tianji.ui.view.CustonSlidingTabLayout;

import helper.AdapterUtils;

import model.ZodiacItem;

import app.databinding.ActivityConstellationBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.BaseItemAdapter;
import adapter.GridItemAdapter;
import adapter.ZodiacBannerAdapter;

import almanac.ZodiacCardFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class ZodiacUI extends BaseActivity<ActivityConstellationBinding> {

    /**
     * Default animal until initView resolves one. It must equal an entry of zodiac_array for
     * initCarousel to find its index; otherwise the carousel starts at position 0.
     */
    public String zodiacName = "子鼠";
    public int tabIndex = 0;
    /**
     * One expand flag per period page, indexed the same way as PERIOD_TITLES, read when a page is
     * selected to choose the expand label.
     */
    public boolean[] bls = new boolean[]{false, false, false, false};

    public static final String[] PERIOD_TITLES = {"今日", "本周", "本月", "本年"};

    /**
     * Icons in the same order as zodiac_array. initCarousel pairs icon i with name i and loops
     * over this array's length, so the string array needs at least twelve entries.
     */
    public static final int[] ZODIAC_ICONS = {
            R.drawable.icon_shu, R.drawable.icon_niu, R.drawable.icon_hu, R.drawable.icon_tu,
            R.drawable.icon_long, R.drawable.icon_she, R.drawable.icon_ma, R.drawable.icon_yang,
            R.drawable.icon_hou, R.drawable.icon_ji, R.drawable.icon_gou, R.drawable.icon_zhu
    };

    /**
     * Set by setupTabs so later data rebinds the existing fragments instead of adding a second
     * set.
     */
    public boolean tabsInitialized;
    public ZodiacBannerAdapter adapter;
    /**
     * Last position the carousel reported as centred, compared against clicked positions.
     */
    public int centerIndex;
    /**
     * Lets the carousel's first center callback after setup only update the text; later callbacks
     * save, log and reload.
     */
    public boolean firstSelection = true;
    /**
     * Animal currently in the carousel's center, which can differ from zodiacName when the device
     * is offline.
     */
    public String selectedZodiac;
    public AutoHeightViewPager viewPager;
    public CustonSlidingTabLayout tabLayout;
    public Toolbar toolbar;
    public ArrayList<ZodiacCardFragment> fragments = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        // An audit flag from the app hides the marriage-matching entry.
        if (App.auditCmd != null && App.auditCmd.isHidePeiDui()) {
            Ui.setVisibility(binding.zodiacCard.layoutMarriage, View.GONE);
        } else {
            Ui.setVisibility(binding.zodiacCard.layoutMarriage, View.VISIBLE);
        }
        String select = getIntent().getStringExtra("type");
        toolbar = findViewById(R.id.star_toolbar);
        viewPager = findViewById(R.id.vp_constell);
        tabLayout = findViewById(R.id.tab_layout);
        if (tabLayout != null)
            tabLayout.setTabDrawables(R.drawable.shape_stroke_d11a2d, R.drawable.shape_white);
        String[] allNames = getResources().getStringArray(R.array.zodiac_array);
        String spName = SpUtils.getInstance().getString("SP_ZODIAC_NAME");
        // A "type" extra wins over the saved preference, and the saved preference wins over the
        // current year.
        if (select == null) {
            if (!StringUtils.isNotEmpty(spName)) {
                // With nothing saved, the animal comes from the current year, and the first array
                // entry containing it is used.
                String zodiac = DateUtils2.getZodiacByYear(Calendar.getInstance().get(Calendar.YEAR));
                LogUtils.i("ZodiacUI", "zodiac=====" + zodiac);
                for (String str : allNames) {
                    if (str.contains(zodiac)) {
                        zodiacName = str;
                        break;
                    }
                }
            } else {
                zodiacName = spName;
            }
        } else {
            // The extra has the form name-tabIndex, e.g. "子鼠-2" gives zodiacName "子鼠" and opens
            // the third period. "子鼠-7" falls back to tab 0 because only four pages exist.
            String[] temp = select.split("-");
            zodiacName = temp[0];
            tabIndex = Integer.parseInt(temp[1]);
            if (tabIndex < 0 || tabIndex >= 4) {
                tabIndex = 0;
            }
        }
        setText(binding.titleBar.tvZodiacName, zodiacName);
        setText(binding.titleBar.tvBackZodiac, "回到生肖");
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        setText(binding.titleBar.toolbarDate.tvSolarDate, LunarCalendar.getInstance().getToolbarDate(year, month, day));
        setText(binding.titleBar.toolbarDate.tvLunarDate, LunarCalendar.getInstance().getToolbarDate2(year, month, day));

        // Start carousel and pages on the same animal so the first refresh binds the matching
        // name.
        selectedZodiac = zodiacName;

        // Reads the list that update stores under the same key with saveTodayData; only when
        // nothing is returned does a network load start.
        List<Zodiac> zodiacs = (List<Zodiac>) MyUtil.getTodayData("ZODIAC_TODAY", new TypeToken<List<Zodiac>>() {
        }.getType());
        if (zodiacs != null) {
            refreshData(zodiacs);
        } else {
            update();
        }

        initCarousel(zodiacName);
        // A limit of four keeps all four period pages alive, so updateTabFragments can rebind each
        // of them.
        viewPager.setOffscreenPageLimit(4);
        binding.titleBar.ivHome.setOnClickListener(v -> {
            if (!ViewUtils.isExistMainActivity(this, MainActivity.class)) {
                Intent intent2 = new Intent(this, MainActivity.class);
                ActivityUtils.startActivity(intent2);
            }
            finish();
        });
        binding.zodiacCard.layoutCharacter.setOnClickListener(v -> {
            // The personality page reads the saved animal, which a push entry does not save.
            SpUtils.getInstance().put("SP_ZODIAC_NAME", zodiacName);
            Intent intent1 = new Intent(this, CharacterActivity.class);
            startActivity(intent1);
        });
        binding.layoutBirthYear.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, BirthYearSearchActivity.class);
            startActivity(intent1);
        });

        binding.zodiacCard.layoutMarriage.setOnClickListener(v -> {
            ActivityControl.goWeb(this, MyHuangLiUtils.getMarryH5(zodiacName), "婚姻配对");
        });
    }

    /**
     * Builds the twelve-item carousel and scrolls it to the index whose name equals zodiacName (0
     * if none matches). Its center-selection listener is where carousel swipes turn into animal
     * changes.
     */
    public final void initCarousel(String zodiacName) {

        if (binding.rvZodiac == null) {
            return;
        }
        List<ZodiacItem> zodiacs = new ArrayList<>();
        int selectedIndex = 0;
        String[] allNames = getResources().getStringArray(R.array.zodiac_array);
        for (int i = 0; i < ZODIAC_ICONS.length; i++) {
            zodiacs.add(new ZodiacItem(ZODIAC_ICONS[i], allNames[i], i));
            if (zodiacName.equals(allNames[i])) {
                selectedIndex = i;
            }
        }

        adapter = new ZodiacBannerAdapter(this, R.layout.banner_zodiac_item, zodiacs);
        CarouselLayoutManager layoutManager2 = new CarouselLayoutManager(0);
        layoutManager2.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager2.setMaxVisibleItems(2);
        // Circular layout lets swiping wrap from the last animal back to the first.
        layoutManager2.setCircleLayout(true);
        layoutManager2.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int i) {
                centerIndex = i;
                selectedZodiac = zodiacs.get(i).getName();
                ShengXiao shengXiao = Huanglimanager.getInstance().getShengxiaoDetal(selectedZodiac);
                Ui.setText(binding.zodiacCard.tvThink, shengXiao.getThink());
                // After the first callback, the preference is written only if empty here.
                // changeZodiacName writes it again anyway once the device is online.
                if (!firstSelection) {
                    UmengUtils.onEvent("4915", "首页生肖卡片");
                    if (StringUtils.isEmpty(SpUtils.getInstance().getString("SP_ZODIAC_NAME"))) {
                        SpUtils.getInstance().put("SP_ZODIAC_NAME", selectedZodiac);
                    }
                    // Offline, the carousel moves and the text updates, but zodiacName and the
                    // pages keep the previous animal.
                    if (!OtherUtils.isConnected()) {
                        ToastUtils.showShort("请检查网络连接是否正常！");
                        return;
                    }
                    changeZodiacName(selectedZodiac);
                } else {
                    firstSelection = false;
                }
            }

        });
        binding.rvZodiac.setLayoutManager(layoutManager2);
        binding.rvZodiac.setHasFixedSize(true);
        binding.rvZodiac.setAdapter(adapter);
        binding.rvZodiac.addOnScrollListener(new CenterScrollListener());
        binding.rvZodiac.scrollToPosition(selectedIndex);
        adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                // Tapping a side item brings it to the center, which fires the selection listener.
                // Tapping the centred item does nothing.
                if (centerIndex != position) {
                    binding.rvZodiac.scrollToPosition(position);
                }
            }
        });
    }

    /**
     * Ignores a repeat of the current animal. Otherwise it saves the animal, retitles the bar and
     * reloads all periods.
     */
    private void changeZodiacName(String zodiacName) {
        if (this.zodiacName.equals(zodiacName)) {
            return;
        }
        this.zodiacName = zodiacName;
        SpUtils.getInstance().put("SP_ZODIAC_NAME", this.zodiacName);
        setText(binding.titleBar.tvZodiacName, this.zodiacName);
        update();
    }

    private void update() {
        // Requests data for all animals. A non-empty result is cached for today and shown; an
        // empty result or an error falls back to refreshToday.
        ApiRequests.loadZodiac("all", new NetCallback<List<Zodiac>>() {
            @Override
            public void onSucc(List<Zodiac> zodiacs) {
                if (StringUtils.isNotEmptyList(zodiacs)) {
                    MyUtil.saveTodayData("ZODIAC_TODAY", zodiacs);
                    refreshData(zodiacs);
                } else {
                    refreshToday();
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(errorMsg);
                refreshToday();
            }
        });
    }

    /**
     * Opens the link only when the title is non-null and the link is non-empty, passing both ad
     * flags through.
     */
    public void openGridItemLink(String title, String h5, boolean hasInAd, boolean hasOutAd) {
        if (title == null) {
            return;
        }
        if (OtherUtils.isEmpty(h5)) {
            return;
        }
        ActivityControl.goThirdWeb(this, h5, hasInAd, hasOutAd, "");
    }

    @Override
    public ActivityConstellationBinding inflateBinding() {
        return ActivityConstellationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    public BaseItemAdapter.OnItemClickListener2 climb = new BaseItemAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(BaseItemAdapter adapter, View view, int position) {

            GridItemBean data = (GridItemBean) ((GridItemAdapter) adapter).getData().get(position);
            // With only a default branch, every grid title opens its own link.
            switch (data.getTitle()) {
                default:
                    openGridItemLink(data.getTitle(), data.getH5(), data.isHasInAd(), data.isHasOutAd());
                    break;
            }
        }
    };

    public BaseItemAdapter.OnItemClickListener2 fallback = new BaseItemAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(BaseItemAdapter adapter, View view, int position) {
            AdapterUtils.fail(adapter);
            throw null;
        }
    };

    /**
     * Needs at least four entries: fragment i gets zodiacs[i] and the animal name without its
     * first character, e.g. "子鼠" gives "鼠".
     */
    public final void setupTabs(Zodiac[] zodiacs) {
        for (int i = 0; i < PERIOD_TITLES.length; i++) {
            fragments.add(ZodiacCardFragment.newInstance(zodiacs[i], selectedZodiac.substring(1), i));
        }
        tabLayout.setViewPager(viewPager, PERIOD_TITLES, this, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int v) {
            }

            @Override
            public void onTabSelect(int pos) {
                tabIndex = pos;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int page) {
                // Re-measures the pager, since each page can have a different height.
                viewPager.requestLayout();
                tabIndex = page;
                // Restores the expand label that the newly shown page had.
                setText(binding.titleBar.tvExpand, bls[page] ? "收起详情" : "查看全部");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The flag is set before the tab switch, so data that arrives afterwards takes the rebind
        // path.
        tabsInitialized = true;
        tabLayout.setCurrentTab(tabIndex);
    }

    public final void refreshData(List<Zodiac> zodiacs) {
        // An array sized to the list lets toArray fill it in place in list order.
        Zodiac[] arr = new Zodiac[zodiacs.size()];
        if (!tabsInitialized) {
            setupTabs(zodiacs.toArray(arr));
        } else {
            updateTabFragments(zodiacs.toArray(arr));
        }
    }

    public final void refreshToday() {
        // Keys are period title, a dash and the animal, e.g. "本周-子鼠", in the same order as
        // PERIOD_TITLES so index i matches fragment i.
        Zodiac[] array = new Zodiac[]{
                OtherUtils.jsonToBean(AppUserUtils.getZodiac("今日" + "-" + zodiacName), Zodiac.class),
                OtherUtils.jsonToBean(AppUserUtils.getZodiac("本周" + "-" + zodiacName), Zodiac.class),
                OtherUtils.jsonToBean(AppUserUtils.getZodiac("本月" + "-" + zodiacName), Zodiac.class),
                OtherUtils.jsonToBean(AppUserUtils.getZodiac("本年" + "-" + zodiacName), Zodiac.class)
        };
        if (!tabsInitialized) {
            setupTabs(array);
        } else {
            updateTabFragments(array);
        }
    }

    public final void updateTabFragments(Zodiac[] zodiacs) {
        // A short array, e.g. three entries for four fragments, leaves every page unchanged rather
        // than binding only some of them.
        if (zodiacs.length < fragments.size()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).bindZodiac(zodiacs[i], selectedZodiac);
        }
    }

    @Override
    public void onBackPressed() {
        // As with the home button, the main screen is started first if it is not already in the
        // stack, so going back never leaves the app empty.
        UmengUtils.onEvent("1055", "看生肖返回按钮\t点击");
        if (!ViewUtils.isExistMainActivity(this, MainActivity.class)) {
            Intent intent = new Intent(this, MainActivity.class);
            ActivityUtils.startActivity(intent);
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmengUtils.onEvent("1052", "黄历页面\t显示");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTranslucentStatusWhiteText();
        // Picks up the saved animal, which may have changed while this screen was paused.
        selectedZodiac = SpUtils.getInstance().getString("SP_ZODIAC_NAME");
        if (selectedZodiac == null || zodiacName == selectedZodiac) {
            return;
        }
        String[] allNames = getResources().getStringArray(R.array.zodiac_array);
        // Scrolls the carousel to the saved animal; a name not found in the array leaves the
        // carousel where it is.
        for (int i = 0; i < ZODIAC_ICONS.length; i++) {
            if (selectedZodiac.equals(allNames[i]) && binding.rvZodiac != null) {
                binding.rvZodiac.scrollToPosition(i);
                break;
            }
        }
    }
}
