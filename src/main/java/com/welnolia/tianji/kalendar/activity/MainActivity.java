/*
 * Runs the app's main screen: a bottom tab bar paired with a ViewPager whose pages are the
 * fragments of an ordered tab map. initView reads the launch intent, builds the map through
 * initTabs, addTabItem and initViewPager, acts on any notification payload, registers back
 * handling, starts the audio service, and asks the server for a promotional popup. The insertion
 * order of tabMap is the tab order and the page order, so indexOfTab, getTabItemAt and every
 * show*Tab method need initTabs to have run first. Back presses move to the first tab, and
 * pressing back on the first tab leads to exitApp or finish.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import utils.DensityUtils;
import utils.StringUtils;
import utils.SpUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.NotifyBean;
import com.common.bean.ThirdpartyEntity;
import com.common.bean.conf.VersionData;
import com.common.bean.home.HomeActBean;
import com.common.bean.home.HomeActInfo;
import com.common.bean.home.TabItem;
import com.common.manager.LitePal;
import com.common.music.service.AudioPlayerUtils;
import com.common.music.service.PlayService;
import com.common.notify.NotifyUtil;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.blankj.utilcode.util.AppUtils;
import com.common.util.NotifyRedUtils;
import com.common.util.OtherUtils;
import com.common.util.UiUtils;
import com.common.util.gson.GsonUtils;
import com.common.util.status.StatusBarUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.ActivityPopup;
import com.welnolia.tianji.ui.dialog.ExitAppDialog;
import com.welnolia.tianji.ui.view.MyCommonTabLayout;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import adapter.MainPagerAdapter;
import almanac.AlmanacFragment2;
import almanac.CalendarFragment;
import almanac.CourseDetailFragment;
import almanac.HomeFragment;
import almanac.MineFragment;
import almanac.ShopWebFragment;
import almanac.TeacherListFragment;

import app.databinding.ActivityMainBinding;

import config.AppConfig;
import config.EventReporter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import startup.AppInitializer;
import event.ErrorEvent;
import bus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    public MainPagerAdapter pagerAdapter;

    /**
     * 退出
     */
    public static boolean exitFlag = false;
    /**
     * Assigned in onCreate and set back to null in onDestroy, so a non-null value means a main
     * screen instance is alive; showStayNotify checks it.
     */
    public static MainActivity currentInstance;

    /** 开启后台播放服务 */
    public Intent playIntent;
    /**
     * Null until initTabs runs; the first entry is the first tab and the first page.
     */
    public LinkedHashMap<String, TabItem> tabMap = null;
    /**
     * Restored from preferences in initView, and set to 1 in onResume when the calendar tab's
     * fragment reports it is not active.
     */
    public int exitTypeNum = 0;
    /**
     * Created in initView before initTabs, because addTabItem puts this same instance into the
     * "万年历" entry; if it were built later, that entry would hold null.
     */
    public CalendarFragment perpetualCalendarFragment;//万年历
    /**
     * Start time used by isResumeTimeout.
     */
    public long resumeTime;

    /**
     * Time of the last full onResume check, used to run that check at most once per 2000 ms.
     */
    public long lastResumeCheckTime = 0L;
    /**
     * Time of the previous back key press, compared in onKeyDown to detect a double press.
     */
    public long lastBackPressTime;
    /**
     * Snapshot of the tabMap keys in page order, taken in initViewPager; reportRedPacketTab reads
     * it by position.
     */
    public List<String> tabKeys = null;

    /** 观察者 */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // A swipe to a page moves the tab bar to match, restyles the status bar and reports the
        // tab, so a swipe and a tap reach the same state.
        @Override
        public void onPageSelected(int position) {
            binding.tabLayout.setCurrentTab(position);
            updateStatusBarStyle(position);
            reportRedPacketTab(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /** 初始化Fragment */
    private void initViewPager() {
        // Two parallel lists are built from one pass over tabMap, so tab i and page i always come
        // from the same TabItem. Each tab's width is the screen width divided by the tab count:
        // 1080 px over 3 tabs gives 360 px each, converted to dp.
        ArrayList<MyCommonTabLayout.TabEntity> mTabEntities = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (TabItem item : tabMap.values()) {
            mTabEntities.add(item.tabEntity);
            fragments.add(item.fragment);
        }
        //设置导航栏上标签显示出来的宽度
        binding.tabLayout.setTabWidth(DensityUtils.px2dp((float) ScreenUtils.getScreenWidth() / mTabEntities.size()));
        binding.tabLayout.setTabTxtVisOrGone(true);
        binding.tabLayout.setTabData(mTabEntities);
        // Taken after the tab data is set and before the adapter is created, so reportRedPacketTab
        // can map a position to its key once pages start changing.
        tabKeys = new ArrayList<>(tabMap.keySet());
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                updateStatusBarStyle(position);
            }

            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the page with no slide animation.
                binding.viewPager.setCurrentItem(position, false);
                Fragment fragment = fragments.get(position);
                if (fragment instanceof AlmanacFragment2) {
                    UmengUtils.onEventJustUmeng("013", "黄历-新");
                }
                // indexOfTab returns 0 for a name that is not in tabMap, so a missing tab is
                // compared as position 0. Only the first branch that matches runs.
                if (position == indexOfTab("小视频")) {
                    // Clears the unread count, stores it under "msg_num", and clears both the
                    // launcher badge and the dot on the tab.
                    msgNum = 0;
                    SpUtils.getInstance().put("msg_num", msgNum);
                    NotifyRedUtils.getInstance().resetBadgeCount(MainActivity.this, R.mipmap.app_logo);
                    binding.tabLayout.hideMsg(indexOfTab("小视频"));
                } else if (position == indexOfTab("天气")) {
                    UmengUtils.onEventJustUmeng("014", "天气");
                } else if (position == indexOfTab("发现")) {
                    UmengUtils.onEventJustUmeng("015", "发现");
                } else if (position == indexOfTab("旺运圣品")) {
                    UmengUtils.onEvent("4938", "祈福按钮");
                } else if (position == indexOfTab("万年历")) {
                    UmengUtils.onEventJustUmeng("012", "万年历");
                } else if (position == indexOfTab("40日")) {
                    UmengUtils.onEvent("4994", "40日按钮");
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // A limit equal to the page count keeps every page's fragment alive while the user
        // switches pages.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    public int msgNum = 0;

    /**
     * Shows the next persistent notification only while a main screen instance exists.
     */
    public static void showStayNotify() {
        if (currentInstance != null) {
            NotifyUtil.showNextNotifyStay();
        }
    }

    /**
     * True when more than 5000 ms have passed since resumeTime; with resumeTime 10000 and a
     * current time of 15001, it returns true.
     */
    public boolean isResumeTimeout() {
        return new Date().getTime() - resumeTime > 5000L;
    }

    /**
     * 检查版本是否需要更新
     */
    public final void checkVersionUpdate() {
        // Reads the cached version JSON and returns quietly when it is empty, cannot be parsed, or
        // has is_update 0. Any other value is passed to dealUpgradeInfo.
        final String json = SpUtils.getInstance().getString("APP_VERSION_JSON");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        VersionData version = GsonUtils.jsonToBean(json, VersionData.class);
        if (version == null) {
            return;
        }
        if (version.getIs_update() == 0) {
            return;
        }
        OtherUtils.dealUpgradeInfo(this, version);
    }

    public List exitAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the static reference is already in place while the base
        // class's onCreate runs.
        currentInstance = this;
        super.onCreate(savedInstanceState);
        UmengUtils.onEvent("open_main_act", "tianji_0008");
    }

    public View overlayView;

    @Override
    public void startActivity(Intent intent) {
        // Any overlay view is detached before an activity is launched, and the field is cleared so
        // it is not removed twice.
        if (overlayView != null) {
            Ui.removeFromParent(overlayView);
            overlayView = null;
        }
        super.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        //umeng
        MobclickAgent.onKillProcess(getApplicationContext());
        // Stops the audio service only if this activity started it; a failure is printed and
        // ignored so super.onDestroy still runs.
        if (playIntent != null) {
            try {
                stopService(playIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
        // Cleared after super.onDestroy, which ends the window in which showStayNotify acts.
        currentInstance = null;
    }

    public final void reportRedPacketTab(int position) {
        // tabKeys is null before initViewPager, and the position is checked against its size
        // before get, so out-of-range positions are ignored.
        if (tabKeys != null && tabKeys.size() > position) {
            if ("红包".equals(tabKeys.get(position))) {
                UmengUtils.onEvent("906", "点击导航栏红包模块次数");
            }
        }
    }

    /**
     * Maps a known tag to a TabItem with its off and on icons and its fragment. An unknown tag
     * adds nothing, so the map can end up shorter than the tag list. Putting a tag that already
     * exists replaces its value but keeps its original position in the LinkedHashMap.
     */
    public final void addTabItem(LinkedHashMap<String, TabItem> map, String tabTag, boolean isFirst) {
        switch (tabTag) {
            case "黄历":
                map.put("黄历", new TabItem("黄历",
                        R.drawable.tab_remind,
                        R.drawable.tab_remind_sel,
                        AlmanacFragment2.newInstance()));
                break;
            case "万年历":
                // Reuses the fragment created in initView instead of making a new one.
                map.put("万年历", new TabItem("万年历",
                        R.drawable.tab_homepage,
                        R.drawable.tab_homepage_sel,
                        perpetualCalendarFragment));
                break;
            case "旺运圣品":
                map.put("旺运圣品", new TabItem("旺运圣品",
                        R.drawable.tab_shop,
                        R.drawable.tab_shop_on,
                        ShopWebFragment.newInstance()));
                break;
            case "易学课程":
                map.put("易学课程", new TabItem("易学课程",
                        R.drawable.tab_course_off_icon,
                        R.drawable.tab_course_on_icon,
                        CourseDetailFragment.newInstance()));
                break;
            case "高人在线":
                map.put("高人在线", new TabItem("高人在线",
                        R.drawable.tab_gaoren_off_icon,
                        R.drawable.tab_gaoren_on_icon,
                        TeacherListFragment.newInstance()));
                break;
            case "祈福":
                map.put("祈福", new TabItem("祈福",
                        R.drawable.tab_qifu_off_icon,
                        R.drawable.tab_qifu_on_icon,
                        HomeFragment.newInstance()));
                break;
            case "关于":
                map.put("关于", new TabItem("关于",
                        R.drawable.tab_about_off_icon,
                        R.drawable.tab_about_on_icon,
                        MineFragment.newInstance()));
                break;
            case "首页":/**首页*/
                map.put("首页", new TabItem("首页",
                        R.drawable.tab_home_off_icon,
                        R.drawable.tab_home_on_icon,
                        app.home.HomeFragment.newInstance()));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 2000 ms of the previous one finishes the activity. Example: a
            // press at t=0 shows the toast; a press at t=1500 satisfies 0+2000 > 1500 and
            // finishes. showExitAd can also call finish on its own, on an error or when no ad
            // qualifies.
            if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                if (App.isInitialized)
                    this.showExitAd();
            }
            // Recorded on every press, so the 2000 ms window always counts from the most recent
            // press.
            lastBackPressTime = System.currentTimeMillis();
            // Returning true consumes the key, so the default back handling of onKeyDown does not
            // run for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void exitApp() {
        // Shows the full-screen exit image. If the "退出再见页" switch is on, finishApp runs after 1000
        // ms and sets exitFlag; otherwise the activity finishes at once and exitFlag is left as it
        // is.
        binding.exitLayout.setVisibility(View.VISIBLE);
        binding.exitImage.setImageResource(R.drawable.home_exit_interface);
        if (OtherUtils.isFunOpen("退出再见页")) {
            UiUtils.post(this::finishApp, 1000L);
        } else {
            finish();
        }
    }

    public final void finishApp() {
        // exitFlag is static and stays true until initView or onNewIntent clears it.
        exitFlag = true;
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance clears the exit flag, then handles the new intent's notification
        // payload before any tab switch the intent requests.
        exitFlag = false;
        NotifyBean notifyBean = new NotifyBean();
        notifyBean.setNotifyDataIntent(intent);
        handleNotify(notifyBean);
        String targetFragmentName = intent.getStringExtra("TargetFragment");
        // frmPos is used only for the "Main" target; a missing extra selects the first tab.
        int bottomIndex = intent.getIntExtra("frmPos", 0);
        // The push-news flag overrides any TargetFragment extra.
        if (intent.getBooleanExtra("is_from_push_news", false)) {
            UmengUtils.onEvent("2053", "从新闻推送进闪屏后进主页");
            targetFragmentName = "MainNews";
        }
        if (!StringUtils.isEmpty(targetFragmentName)) {
            switch (targetFragmentName) {
                case "Main":
                    selectTab(bottomIndex);
                    break;
                case "MainNews":
                    showHomeTab();
                    break;
                case "LitterVideo":
                    showVideoTab();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onEvent("1010", "\t首页展示一次算一次");
        // Runs on every resume, before the throttle below, so the status bar always matches the
        // current tab.
        updateStatusBarStyle(binding.tabLayout.getCurrentTab());
        // The work below runs at most once every 2000 ms, even when resumes come closer together.
        if ((System.currentTimeMillis() - lastResumeCheckTime) < 2000L) {
            return;
        }
        lastResumeCheckTime = System.currentTimeMillis();
        if (StringUtils.isNotEmpty(tabMap)) {
            // exitTypeNum is set only when the calendar tab exists and its fragment reports it is
            // not active; otherwise the value stays as it was.
            final TabItem tabItem = tabMap.get("万年历");
            if (tabItem != null && tabItem.fragment instanceof CalendarFragment) {
                final CalendarFragment fragment = (CalendarFragment) tabItem.fragment;
                if (!fragment.isActive()) {
                    this.exitTypeNum = 1;
                }
            }
        }
    }

    /**
     * Each branch yields the same three tags, so the tabs are "首页", "易学课程", "关于" in that order.
     */
    public final void initTabs() {
        final List<String> targets;
        if (App.isInitialized) {
            if ("U4DS-5SD0".equals(AppConfig.userTag)) {
                targets = Arrays.asList(new String[]{"首页", "易学课程", "关于"});
            } else {
                targets = Arrays.asList(new String[]{"首页", "易学课程", "关于"});
            }
        } else {
            targets = Arrays.asList(new String[]{"首页", "易学课程", "关于"});
        }
        // A new map replaces the old one on each call, and initViewPager then builds a new adapter
        // from it.
        tabMap = new LinkedHashMap<>();
        int i = 0;
        for (final String target : targets) {
            addTabItem(tabMap, target, i == 0);
            i++;
        }
        initViewPager();
        setScrollEnabled(true);
    }

    public void setScrollEnabled(final boolean enabled) {
        // Passes the flag unchanged to the pager's setNoScroll.
        binding.viewPager.setNoScroll(enabled);
    }

    public final void handleNotify(NotifyBean notifyBean) {
        // Dispatches on the notification type code; a code not listed here is ignored.
        switch (notifyBean.getNotifyType()) {
            case 1:
                showShopTab();
                break;
            case 5:
                showCourseTab();
                break;
            case 8://选择精品测算TAB
                // With no "高人在线" tab, a web page opens instead of a tab switch.
                if (getTabItem("高人在线") == null) {
                    ActivityControl.goWeb(this, "https://app.example/cesuan", "精品测算");
                } else {
                    int index = indexOfTab("高人在线");
                    // The switch happens only when index > 0, because indexOfTab also returns 0
                    // for a missing tab.
                    if (index > 0) {
                        binding.tabLayout.setCurrentTab(index);
                        binding.viewPager.setCurrentItem(index, false);
                    }
                }
                break;
            case 183://恢复精讲播放
                // Reopens the audio course screen for the course the player currently holds.
                startActivity(new Intent(this, CourseAudioActivity.class).putExtra("id", AudioPlayerUtils.get().getPlayCourseId()));
                break;
            case 184:
                AppInitializer.init();
                break;
            case 185:
                // Installs the package from the path carried in the notification.
                AppUtils.installApp(notifyBean.getUrl());
                break;
        }
    }

    public TabItem getTabItem(final String tagName) {
        // Looks up by map key; returns null for an unknown tag.
        return tabMap.get(tagName);
    }

    /**
     * Walks the map in order and returns the entry at that position. Returns null when the index
     * is negative or not less than the map size.
     */
    public TabItem getTabItemAt(int index) {
        int i = 0;
        for (final TabItem tabItem : tabMap.values()) {
            if (i == index) {
                return tabItem;
            }
            i++;
        }
        return null;
    }

    public Fragment getCurrentFragment() {
        TabItem tabItem = getTabItemAt(binding.tabLayout.getCurrentTab());
        if (tabItem != null) {
            return tabItem.fragment;
        }
        return null;
    }

    /**
     * Searches by TabItem.name, not by map key. When nothing matches, the loop ends with i equal
     * to the size, so the result becomes 0. With names "首页", "易学课程", "关于": "关于" gives 2, and "天气"
     * gives i = 3, which becomes 0.
     */
    public int indexOfTab(final String tabName) {
        int i = 0;
        for (final TabItem tabItem : tabMap.values()) {
            if (tabItem.name.equals(tabName)) {
                break;
            }
            i++;
        }
        return i < tabMap.size() ? i : 0;
    }

    public void showAlmanacTab() {
        if (tabMap.isEmpty()) {
            return;
        }
        // When the dynamic tab list has no "黄历", the almanac opens as its own screen for today's
        // date instead of as a tab.
        if (!App.dynamicParameter.getTabList().contains("黄历")) {
            //不开启tab
            final Calendar calendar = Calendar.getInstance();
            ActivityControl.goAlmanacUI(this,
                    calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)+1),
                    calendar.get(Calendar.DATE));
            return;
        }

        int index = indexOfTab("黄历");
        binding.tabLayout.setCurrentTab(index);
        binding.viewPager.setCurrentItem(index, false);
        UmengUtils.onEvent("1052", "黄历页面\t显示");
    }

    /**
     * 设置日历时间，并刷新时间
     * @param year
     * @param month
     * @param day
     */
    public void showAlmanacDate(final int year, final int month, final int day) {
        if (tabMap.isEmpty()) {
            return;
        }
        // An absent "黄历" tab gives index 0, so the first tab is selected.
        int index = indexOfTab("黄历");
        binding.tabLayout.setCurrentTab(index);
        binding.viewPager.setCurrentItem(index, false);
        UmengUtils.onEvent("1052", "\t\t黄历页面\t显示\t\t");
        final TabItem tabItem = tabMap.get("黄历");
        if (tabItem != null) {
            // The date is applied only when that tab's fragment is an AlmanacFragment2.
            if (tabItem.fragment instanceof AlmanacFragment2) {
                ((AlmanacFragment2) tabItem.fragment).setDateAndRefresh(year, month, day);
            }
        }
    }

    public void showExitAd() {
        // The activity finishes right away on a request error, for a logged-out user, when formal
        // is 0, when info is null, or when the URL is empty. Otherwise the exit dialog is shown
        // and finishes the activity through its callback. Back can dismiss the dialog but a touch
        // outside cannot.
        ApiRequests.getExitActivity(new ResultCallback() {
            @Override
            public void error(int code, String e) {
                finish();
            }

            @Override
            public void success(String json) {
                if (AppUserUtils.isNoLogin()) {
                    finish();
                } else {
                    final HomeActBean queryAct = GsonUtils.jsonToBean(json, HomeActBean.class);
                    if (queryAct.getFormal() == 0) {
                        finish();
                        return;
                    }
                    HomeActInfo info = queryAct.getInfo();
                    if (info == null) {
                        finish();
                        return;
                    }
                    if (TextUtils.isEmpty(info.getUrl())) {
                        finish();
                        return;
                    }

                    ExitAppDialog dlg = new ExitAppDialog(MainActivity.this, info, () -> finish());
                    new XPopup.Builder(MainActivity.this).dismissOnBackPressed(true).dismissOnTouchOutside(false).asCustom(dlg).show();
                }
            }
        });
    }

    /** 首页弹窗广告 */
    public final void showActivityPopup(final HomeActInfo info) {
        // Neither back nor a touch outside can dismiss this popup.
        ActivityPopup popup = new ActivityPopup(this, info);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(popup).show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        perpetualCalendarFragment = CalendarFragment.getInstance();
        PushAgent.getInstance(this).onAppStart();
        //友盟
        UmengUtils.onEventJustUmeng("012", "万年历");
        exitFlag = false;
        resumeTime = new Date().getTime();

        Intent intent = getIntent();
        NotifyBean notifyBean = new NotifyBean();
        notifyBean.setNotifyDataIntent(intent);
        // An op of "zodiac" opens the zodiac screen with the payload type, before the tabs are
        // built.
        if ("zodiac".equals(notifyBean.getOp())) {
            startActivity(new Intent(this, ZodiacUI.class).putExtra("type", notifyBean.getType()));
        }
        String targetFragmentName = null;
        if (intent != null) {
            boolean isFrmFlashPage = intent.getBooleanExtra("is_from_flash_page", false);
            if (isFrmFlashPage) {
                // Reported only when the intent comes from the splash page.
                EventReporter.report(999);//从闪屏页进入时上报
            }
            targetFragmentName = intent.getStringExtra("TargetFragment");
            if (intent.getBooleanExtra("is_from_push_news", false)) {
                targetFragmentName = "MainNews";
            }
        }
        // The current value is the default when nothing is stored.
        exitTypeNum = SpUtils.getInstance().getInt("exitTypeNum", exitTypeNum);
        // Tabs must exist before handleNotify and the target tab switch below, since both read
        // tabMap and the pager.
        initTabs();
        handleNotify(notifyBean);
        // Loads locally stored third-party entries whose location is "退出框".
        exitAds = LitePal.where("location = ?", "退出框").find(ThirdpartyEntity.class);
        if (!StringUtils.isEmpty(targetFragmentName)) {
            switch (targetFragmentName) {
                case "MainNews":
                    showHomeTab();
                    break;
                case "LitterVideo":
                    showVideoTab();
                    break;
            }
        }
        // Turns off the transition animation only when an overlay view is present.
        applyNoTransition();
        // Sets the app-wide session timeout from getGapTime.
        App.sessionTimeoutMs = getGapTime();
        AppInitializer.init();
        getOnBackPressedDispatcher().addCallback(MainActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back does nothing while there are no tabs.
                if (StringUtils.isEmpty(tabMap)) {
                    // tab 为空时不处理返回事件
                    return;
                }
                // On any page other than the shop tab, back returns to the first tab or exits. On
                // the shop page, a ShopWebFragment handles back first and calls backToHome when it
                // has nothing left to go back to.
                if (binding.viewPager.getCurrentItem() != indexOfTab("旺运圣品")) {
                    backToPreviousTab(false);
                } else {
                    if (getCurrentFragment() instanceof ShopWebFragment) {
                        ((ShopWebFragment) getCurrentFragment()).handleBackPressed(this::backToHome);
                    } else {
                        backToPreviousTab(true);
                    }
                }
            }

            private void backToHome() {
                backToPreviousTab(true);
            }
        });
        checkVersionUpdate();
        startPlayService();
        // Errors are posted on the event bus and logged. A successful response passes the same
        // checks as the exit ad (logged in, formal not 0, info present, URL not empty) before the
        // popup is shown.
        ApiRequests.getHomeActivity(new ResultCallback() {
            @Override
            public void error(int code, String e) {
                EventBus.post(new ErrorEvent(code, e));
                com.blankj.utilcode.util.LogUtils.e("getHomeAct--error--->" + e);
            }

            @Override
            public void success(String json) {
                if (AppUserUtils.isNoLogin()) return;
                final HomeActBean queryAct = GsonUtils.jsonToBean(json, HomeActBean.class);
                if (queryAct.getFormal() == 0) {
                    return;
                }
                HomeActInfo info = queryAct.getInfo();
                if (info == null) {
                    return;
                }
                if (TextUtils.isEmpty(info.getUrl())) {
                    return;
                }
                showActivityPopup(info);
            }
        });
    }

    /**
     * Reads a gap in seconds from preferences, default "1800". After more than one install day,
     * the "gap_time_2" key is used instead. The result is in milliseconds: "1800" becomes 1800000.
     * An empty string falls back to 1800000, and non-numeric text makes Long.parseLong throw
     * NumberFormatException.
     */
    public long getGapTime() {
        String gapTime = SpUtils.getInstance().getString("gap_time", "1800");
        if (App.installDays > 1) {
            gapTime = SpUtils.getInstance().getString("gap_time_2", "1800");
        }
        if (!TextUtils.isEmpty(gapTime)) {
            return Long.parseLong(gapTime) * 1000L;
        }
        return 1800000L;
    }

    @Override
    public ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    public final void startPlayService() {
        // The service is not started while audio is already playing. Once started, the intent is
        // kept so onDestroy can stop the same service.
        if (AudioPlayerUtils.get().isPlaying()) return;
        try {
            playIntent = new Intent(this, PlayService.class);
            startService(playIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyNoTransition() {
        if (overlayView != null) {
            overridePendingTransition(0, 0);
        }
    }

    public final void backToPreviousTab(boolean chkExitNum) {
        // From any tab other than the first, back goes to tab 0. On tab 0 it calls exitApp,
        // whichever value chkExitNum has.
        int index = binding.viewPager.getCurrentItem();
        if (index != 0) {
            // Reports a back action from the "天气" tab; a missing "天气" tab gives index 0, which
            // this branch never reaches.
            if (index == indexOfTab("天气")) {
                UmengUtils.onEvent("1062", "天气返回\t点击");
            }
            selectTab(0);
        } else {
            if (!chkExitNum) {
                exitApp();
            } else {
                exitApp();
            }
        }
    }

    /**
     * 更新状态栏样式
     *
     * @param position 当前页面索引
     */
    public final void updateStatusBarStyle(int position) {
        // Negative positions are clamped to 0 before the adapter lookup.
        if (position < 0) {
            position = 0;
        }
        // Before the adapter exists, the style comes only from the AppConfig flag.
        if (StringUtils.isNull(pagerAdapter)) {
            if (AppConfig.whiteStatusText) {
                setTranslucentStatusWhiteText();
            } else {
                setTranslucentStatus();
            }
            return;
        }
        Fragment fragment = pagerAdapter.getFragment(position);
        // The course and teacher pages get light status bars in their own colors; every other page
        // gets a translucent bar with white text.
        if (fragment instanceof CourseDetailFragment) {
            StatusBarUtils.setStatusBarLightMode(getWindow(), R.color.color_f5f5f5);
        } else if (fragment instanceof TeacherListFragment) {
            //高人在线tab
            StatusBarUtils.setStatusBarLightMode(getWindow(), R.color.txt_f8ebde);
        } else {
            setTranslucentStatusWhiteText();
        }
    }

    @Override
    public void setContentViewBefore() {
        // Applies the status bar style chosen by the AppConfig flag before the content view is
        // set.
        if (AppConfig.whiteStatusText) {
            setTranslucentStatusWhiteText();
        } else {
            setTranslucentStatus();
        }
    }

    /**
     * 选择 BottomTab
     *
     * @param position
     */
    public void selectTab(int position) {
        // Sets both the tab bar and the pager, so the two stay in step.
        binding.tabLayout.setCurrentTab(position);
        binding.viewPager.setCurrentItem(position, false);
    }

    public void showVideoTab() {
        // Falls back to "快手视频" whenever "小视频" gives 0, which happens when it is missing or is the
        // first tab. The message dot on the chosen tab is then hidden.
        int index = indexOfTab("小视频");
        if (index == 0) {
            index = indexOfTab("快手视频");
        }
        binding.tabLayout.setCurrentTab(index);
        binding.viewPager.setCurrentItem(index, false);
        binding.tabLayout.hideMsg(index);
    }

    /**
     * 显示易学课堂
     */
    public void showCourseTab() {
        // Does nothing when there are no tabs; a missing "易学课程" tab selects index 0.
        if (tabMap.isEmpty()) {
            return;
        }
        int index = indexOfTab("易学课程");
        binding.tabLayout.setCurrentTab(index);
        binding.viewPager.setCurrentItem(index, false);
    }

    /**
     * 显示首页
     */
    public void showHomeTab() {
        // The home tab is always position 0, whatever that tab is named.
        selectTab(0);
    }

    /**
     * 显示日历商城
     */
    public void showShopTab() {
        // Does nothing when there are no tabs; a missing "旺运圣品" tab selects index 0.
        if (tabMap.isEmpty()) {
            return;
        }

        int index = indexOfTab("旺运圣品");
        binding.tabLayout.setCurrentTab(index);
        binding.viewPager.setCurrentItem(index, false);
    }
}
