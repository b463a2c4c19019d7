/*
 * Runs the splash screen: it logs how the app was opened, does first-run setup and shows the
 * privacy dialog on first launch. Once privacy is accepted, it fetches remote config, then runs
 * the app-init and profile calls when no user is logged in. Every branch ends in goToMainActivity,
 * and the goMainDone flag lets only the first call proceed. openTargetPage then routes to a screen
 * chosen by the static notifyBean, built from the launch intent, and finishes this activity. The
 * privacy result codes 777 and 888 and the 60-second relaunch rule in onNewIntent also control
 * this flow.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.NotifyBean;
import com.common.bean.conf.ConfBean;
import com.common.umeng.UmengUtils;
import com.common.util.AppUserUtils;
import com.common.util.DialogUtils;
import com.common.util.ExPlainUtils;
import com.common.util.InitUtils;
import com.common.util.Mylogs;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.push.GoodBadActivity;

import app.databinding.FlashActivityBinding;

import config.EventReporter;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public class FlashUI extends BaseActivity<FlashActivityBinding> {
    public final String tag = "FlashUI";
    public boolean started = false;
    /**
     * Set in initView from App.getInstance().isFirstLaunch(); when true, the privacy dialog is
     * shown before any config request.
     */
    public boolean privacyShown = true;//是否显示隐私政策
    /**
     * Static, so it outlives this activity; initView only builds a new one from the intent when it
     * is null, and openTargetPage clears it after routing.
     */
    public static NotifyBean notifyBean = null;
    /**
     * Milliseconds since epoch, set in onCreate; onNewIntent compares against it.
     */
    public long launchTime = 0;
    /**
     * 资源初始化
     * 是否初始化完毕
     */
    public boolean dataReady = false;
    /**
     * Guard so goToMainActivity schedules navigation at most once, even when it is reached from
     * both the network callbacks and onResume.
     */
    public boolean goMainDone = false;

    /**
     * Request code for PrivacyPolicyDialog; onActivityResult reads 777 as accepted and 888 as
     * refused.
     */
    public int privacyRequestCode = 999;
    /**
     * Set in onStop and never cleared here, so any later onResume calls goToMainActivity.
     */
    public boolean stoppedInBackground;

    /**
     * Used after ApiRequests.initApp; the profile is requested whether init succeeds or fails.
     */
    public ResultCallback configCallback = new ResultCallback() {
        @Override
        public void error(int code, String msg) {
            requestUserInfo();
        }

        @Override
        public void success(String result) {
            requestUserInfo();
        }
    };

    public void startIntent(Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void setContentViewBefore() {
        // 透明状态栏
        setTranslucentStatus();
    }

    /**
     * Called from onCreate before super.onCreate, since requestWindowFeature must run before any
     * content is set.
     */
    public void checkLauncherIntent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Reports 201 when the intent carries the LAUNCHER category, otherwise 202, which covers
        // notification and deep-link opens; a null category set counts as not from the launcher.
        boolean isMainLauncher = false;
        Set<String> categories = getIntent().getCategories();
        if (categories != null) {
            Iterator si = categories.iterator();
            while (si.hasNext()) {
                if (si.next().equals("android.intent.category.LAUNCHER")) {
                    isMainLauncher = true;
                    break;
                }
            }
        }
        if (isMainLauncher) {
            EventReporter.report(201);
        } else {
            EventReporter.report(202);
        }
    }

    @Override
    public FlashActivityBinding inflateBinding() {
        return FlashActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Both outcomes lead to goToMainActivity, so a failed profile request does not block startup.
     */
    public final void requestUserInfo() {
        ApiRequests.getProfile(new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                goToMainActivity();
            }

            @Override
            public void success(String result) {
                LogUtils.e("getUserInfo--->" + result);
                goToMainActivity();
            }
        });
    }

    /**
     * With no notifyBean, this only finishes the splash. Otherwise the bean's op picks the target,
     * and its data goes into both candidate intents. MainActivity is opened with NEW_TASK |
     * CLEAR_TASK, while web-type pushes go to WebView2Activity. A null op is treated as "" and
     * falls to the default MainActivity case.
     */
    public final void openTargetPage() {

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        Intent intentBack = new Intent();
        intentBack.setClass(this, WebView2Activity.class);
        if (notifyBean != null) {
            notifyBean.putDataToIntent(intent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("is_from_flash_page", true);
            notifyBean.putDataToIntent(intentBack);

            String op = notifyBean.getOp();
            if (op == null) op = "";
            switch (op) {
                case "zodiac":
                    UmengUtils.onEvent("2059", "生肖推送打开数");
                    if (notifyBean.getType() != null) {
                        // Example: a type ending in "-0" opens the web page, any other type opens
                        // MainActivity, and a null type starts nothing.
                        if (notifyBean.getType().endsWith("-0")) {
                            startIntent(intentBack);
                        } else {
                            notifyBean.putDataToIntent(intent);
                            startIntent(intent);
                        }
                    }
                    break;

                case "good_day":
                    UmengUtils.onEvent("2056", "黄历择吉日推送打开数");
                    startIntent(intentBack);
                    break;

                case "good_bad":
                    // Started with a fresh intent, so no notification data is passed on.
                    startIntent(new Intent(this, GoodBadActivity.class));
                    UmengUtils.onEvent("2054", "黄历黄黑道推送打开数");
                    break;

                case "big_ad":
                    UmengUtils.onEvent("2062", "节日/电商推送打开数");
                    startIntent(intentBack);
                    break;
                case "weather":
                    String id = notifyBean.getId() == null ? "" : notifyBean.getId();
                    // Ids "99" and "98" open MainActivity on the weather fragment and "97" opens
                    // the web page; any other id starts nothing before the splash finishes.
                    switch (id) {
                        case "99":
                        case "98":
                            intent.putExtra("TargetFragment", "weather");
                            startIntent(intent);
                            break;
                        case "97":
                            startIntent(intentBack);
                            break;
                    }
                    break;

                default:
                    startIntent(intent);
                    break;
            }
            binding.splashContainer.removeAllViews();
            // Cleared so the next launch of this activity reads its own intent instead of this
            // push.
            notifyBean = null;
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        setDarkStateMode(R.color.black);

        // Coming back after onStop skips waiting for the network; goMainDone still stops a second
        // navigation if one was already scheduled.
        if (stoppedInBackground) {
            dataReady = true;
            goToMainActivity();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Records the channel name only the first time, when nothing is stored under USER_CHANNEL.
        boolean channel = StringUtils.isEmpty(SpUtils.getInstance().getString("USER_CHANNEL"));
        if (channel){
            SpUtils.getInstance().putString("USER_CHANNEL", AppUserUtils.getChannelName());
        }
        // 友盟统计,打开开屏页
        UmengUtils.onEventObject("open_start_act", "tianji_0001");

        App.dynamicParameter.getKv(1);

        // Both flags take the stored show_tip value, which defaults to true; it is then set to
        // false, so later launches read false.
        App.isNightMode = App.isLoggedIn = SpUtils.getInstance().getBoolean("show_tip", true);
        SpUtils.getInstance().putBoolean("show_tip", false);

        // 计算指标
        ExPlainUtils.handlerTagIndex();

        // 是否vip用户
        App.isVipUser = AppUserUtils.isPoint();

        if (notifyBean == null) {
            notifyBean = new NotifyBean();
            Intent intent = getIntent();
            notifyBean.setNotifyDataIntent(intent);
        }

        goMainDone = false;

        if (notifyBean.isFromPushNews()) {
            UmengUtils.onEvent("2052", "从新闻推送进闪屏");
        }
        // Notify types 8 and 13 set App.isDownloading.
        if (notifyBean.getNotifyType() == 8
                || notifyBean.getNotifyType() == 13) {
            App.isDownloading = true;
        }
        String dot = getIntent().getStringExtra("notify_dot_click");
        if (!StringUtils.isEmpty(dot)) {
            UmengUtils.onEventAndDot(dot, "");
        }

        InitUtils.obtainInstallDate();
        InitUtils.startAllService(this);

        privacyShown = App.getInstance().isFirstLaunch();
        if (privacyShown) {
            // The flow then continues in onActivityResult once the dialog returns.
            startActivityForResult(new Intent(this, PrivacyPolicyDialog.class), privacyRequestCode);
        } else {
            requestConfig();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        long newL = (new Date()).getTime();

        // 启动超过一分钟后再收到新 Intent 时，重新打开闪屏页
        if (newL - this.launchTime > 60000L) {
            startActivity(new Intent(this, FlashUI.class));
            overridePendingTransition(0, 0);
            finish();
        }

    }

    /**
     * On failure the config values are left as they were, but the login branch is the same as on
     * success.
     */
    public final void requestConfig() {
        ApiRequests.getConfig(new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                LogUtils.e("初始化 error " + msg);
                if (AppUserUtils.isNoLogin()) {
                    ApiRequests.initApp(configCallback);
                } else {
                    dataReady = true;
                    markDataReadyAndGoMain();
                }
            }

            @Override
            public void success(String result) {
                ConfBean bean = GsonUtils.jsonToBean(result, ConfBean.class);
                int formal = bean.getFormal();
                int and_switch = bean.getAd_switch();

                LogUtils.e("getConfig--formal-->" + formal);
                // ad_switch 0 sets App.isInForeground true, and formal 1 sets App.isInitialized
                // true; any other value sets them false.
                App.isInForeground = and_switch == 0;
                App.isInitialized = formal == 1;
                if (bean.getVersion() != null) {
                    // 存储升级信息
                    SpUtils.getInstance().putString("APP_VERSION_JSON", GsonUtils.beanToJson(bean.getVersion()));
                }

                // Users with no login first go through ApiRequests.initApp and then the profile
                // request; logged-in users go straight to the main page.
                if (AppUserUtils.isNoLogin()) {
                    ApiRequests.initApp(configCallback);
                } else {
                    dataReady = true;
                    markDataReadyAndGoMain();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (requestCode == privacyRequestCode && resultCode == 777) {
            requestConfig();
        } else if (requestCode == privacyRequestCode && resultCode == 888) { // 隐私拒绝
            // The positive button closes the splash; the negative one reopens the privacy dialog
            // with the same request code, so the result is handled here again.
            DialogUtils.showAllowDialog(this, new DialogUtils.AlertDialogBtnClickListener() {
                @Override
                public void clickPositive() {
                    finish();
                }

                @Override
                public void clickNegative() {
                    startActivityForResult(new Intent(FlashUI.this, PrivacyPolicyDialog.class),privacyRequestCode);
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stoppedInBackground = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        checkLauncherIntent();
        super.onCreate(savedInstanceState);
        this.launchTime = (new Date()).getTime();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void openNextPage() {
        openTargetPage();
    }

    public void markDataReadyAndGoMain() {
        this.dataReady = true;
        goToMainActivity();
    }

    /**
     * Only the first call passes; later ones only log. Navigation is posted to the main looper
     * with postAtTime, so openNextPage runs on the UI thread.
     */
    public void goToMainActivity() {
        Mylogs.log("goToMainActivity is_do_go_main is " + goMainDone + ".,,," + "isData is " + dataReady);
        if (goMainDone) return;
        goMainDone = true;
        final FlashUI instance = FlashUI.this;
        new Handler(Looper.getMainLooper()).postAtTime(() -> instance.openNextPage(), 3000L);
    }

}
