/*
 * Application subclass that runs the app's startup sequence and holds process-wide state in public
 * static fields that other code reads and writes. onCreate sets up config, the event bus, the
 * install-day counter, the lunar calendar, logging, the UI thread helper and the media cache, then
 * loads local data and starts a background thread that loads huangli data from the database. SDK
 * pre-initialisation runs on every launch, but full SDK and crash-report setup run only once the
 * stored IS_FIRST_IN flag reads false. Lifecycle hooks update pageState, and getInstance gives
 * static access to the running Application.
 */
package com.welnolia.tianji;

import sdk.SdkInitHelper;

import android.app.Application;
import android.content.Context;

import utils.SpUtils;

import startup.AppSetup;

import com.blankj.utilcode.util.LogUtils;
import com.common.bean.AuditCmd;
import com.common.bean.DynamicParameter;
import com.common.bean.Huanglidata;
import com.common.bean.MediaInfo;
import com.common.bean.NewsInfo;
import com.common.bean.conf.VersionData;
import com.common.huangli.Huanglidb;
import com.common.huangli.LunarCalendar;
import com.common.music.AppCache;
import com.common.util.InitUtils;
import com.common.util.MyUtil;
import com.common.util.Mylogs;
import com.common.util.UiUtils;
import com.tencent.bugly.crashreport.CrashReport;

import com.common.base.ui.ViewStateHolder;

import bus.EventBus;

import config.AppConfig;
import config.LinkSwitch;
import config.UmengSwitch;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class App extends Application {




    public static boolean isFirstRun = true;
    public static App instance;

    /**
     * Returns null until onCreate has assigned instance, for example when called from
     * attachBaseContext.
     */
    public static App getInstance() {
        return instance;
    }

    public static Huanglidata huangliData;
    public static String cacheDir ;

    public static boolean  isInitialized = false;
    public static boolean  isInForeground = false;

    public static boolean isDownloading = false;

    public static MediaInfo mediaInfo;
    public static VersionData versionData;
    public static AuditCmd auditCmd = new AuditCmd();

    public static String placeholder = "";

    public static Map map = new HashMap();
    public static List list = new ArrayList();
    public static int playCount = 0;
    public static DynamicParameter dynamicParameter = new DynamicParameter();


    public static boolean isPlayingVideo;
    /**
     * Set to 1 by markResumed and showNews and to 0 by markStopped; no other value is assigned in
     * this class.
     */
    public static int pageState = 1;
    public static String h5Url = "https://cpu.baidu.com/1085/YOUR_APP_ID?scid=YOUR_SCID";
    public static String channelId;
    /** Simple name of the activity created last (see BaseActivity.onCreate). */
    public static String pageName;
    /** Text shared from the H5 page: the config's share url, as channelId. */
    public static String Housingkeeper_ID;



    /**
     * ViewStateHolder.attach runs after super.attachBaseContext, so the base context is already
     * attached when the holder receives this Application.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ViewStateHolder.attach(this);
    }

    /**
     * Steps run in a fixed order on the calling thread. The huangli load started by initLocalData
     * continues in the background, so nothing after it here can assume that data is loaded yet.
     */
    @Override
    public void onCreate() {
        Mylogs.log("APP onCreate ");
        MyUtil.saveTick();
        super.onCreate();

        // Keeps the first Application assigned; a later call leaves instance unchanged.
        if (instance == null)
            instance = this;
        AppConfig.init(getApplicationContext());
        EventBus.register(new EventBus.AppHandler(this));

        // Runs before any SDK setup, so installDays is already computed when later steps read it.
        recordInstallDate();

        LunarCalendar.getInstance().init();//农历相关

        LinkSwitch.init();





        LogUtils.getConfig().setLogSwitch(true);


        UiUtils.initThread();
        AppCache.get().init(this);

        initLocalData();

        // Runs on every launch, including the first, unlike the full init inside the check below.
        SdkInitHelper.preInit(this);


        // IS_FIRST_IN defaults to true when absent, so on a fresh install SdkInitHelper.init and
        // crash reporting are skipped until false is stored under that key.
        if (!isFirstLaunch()){

            SdkInitHelper.init(this, UmengSwitch.value());
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        }



    }

    /**
     * Runs on the background thread started in initLocalData: it loads data from the database
     * first, then saves explanation data, and both steps block that thread rather than the UI
     * thread.
     */
    public static void loadHuangliData() {
        Huanglidb.Ins().LoadData();//从数据库获取黄历数据
        InitUtils.saveExplainDb();//保存解析数据到数据库
    }



    /**
     * loadLocalData receives the current LinkSwitch value, so LinkSwitch.init must already have
     * run, as it does earlier in onCreate.
     */
    public final void initLocalData() {
        InitUtils.loadLocalData(LinkSwitch.value());

        AppSetup.init(this);

        //加载黄历数据
        Thread thread = new Thread(() -> loadHuangliData());
        // Returns at once; the thread is neither joined nor kept, so nothing here waits for the
        // load or can tell when it finishes.
        thread.start();
    }

    /**
     * Reads IS_FIRST_IN twice, once for the log line and once for the result; a missing key counts
     * as a first launch.
     */
    public boolean isFirstLaunch() {

        Mylogs.log( "调用判断是否是第一次打开 " + SpUtils.getInstance().getBoolean("IS_FIRST_IN", true));
        return SpUtils.getInstance().getBoolean("IS_FIRST_IN", true);
    }

    /**
     * markResumed and markStopped only switch pageState between 1 and 0 and touch no other field.
     */
    public void markResumed(){
        pageState = 1;

    }
    public void markStopped(){
        pageState = 0;

    }

    /**
     * Sets h5Url from the given item and pageState to 1; the static newsInfo field is left
     * unchanged, and a null argument throws NullPointerException.
     */
    public void showNews(NewsInfo newsInfo){

        pageState = 1;
        h5Url = newsInfo.getH5();

    }

    public static ArrayList favorites;
    public static ArrayList history;
    public static ArrayList collections;
    public static ArrayList cachedItems;
    public static ArrayList downloads;

    public static NewsInfo newsInfo;
    public static String versionName;
    public static int installDays = 0;

    public static boolean isVipUser = false;
    public static List banners = new ArrayList();;
    public static List recommends = new ArrayList();;
    public static List notices = new ArrayList();;
    public static List tags = new ArrayList();;
    public static List categories = new ArrayList();;
    public static long lastTick = 1;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes; the product fits in int before it is
     * widened to long.
     */
    public static long sessionTimeoutMs = 30*60*1000;
    /**
     * Only logs the event; no caches or static lists are cleared here.
     */
    @Override
    public void onLowMemory(){
        super.onLowMemory();
        com.blankj.utilcode.util.LogUtils.e("onLowMemory");
    }


    public static int unreadCount = 0;
    public static boolean isLoggedIn = false;

    /** 记录安装日期（并计算已安装天数） */
    public void recordInstallDate() {
        // 0 is passed as the default, so it also serves as the marker that no install time has
        // been stored yet.
        long installTime = SpUtils.getInstance().getLong("SP_INSTALL_DATE", 0);   // 已记录的安装时间（毫秒）
        if (installTime == 0) {
            // 第一次启动，记录当前时间为安装时间（毫秒级时间戳）
            SpUtils.getInstance().put("SP_INSTALL_DATE", new Date().getTime());
            // The first launch counts as day 0.
            installDays = 0;
        } else {
            // 计算已安装的天数
            long days = (new Date().getTime() - installTime) / (1000 * 60 * 60 * 24);
            // Integer division floors the elapsed time to whole days. For example, 36 hours is
            // 129,600,000 ms, and dividing by 86,400,000 ms per day gives 1. If the device clock
            // is earlier than installTime, the count comes out negative.
            installDays = (int) days;
        }
    }


    public static boolean isNightMode = false;
}
