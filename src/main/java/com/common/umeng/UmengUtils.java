/*
 * Wraps the Umeng analytics and push SDKs behind static calls. init runs at most once per process:
 * it sets isInited, then configures UMConfigure and registers push on a new thread, and the
 * register result is only logged. The event methods forward to MobclickAgent, and some of them
 * also forward to EventReporter; the page and lifecycle methods forward directly to MobclickAgent.
 */
package com.common.umeng;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.AppUserUtils;
import com.welnolia.tianji.App;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.IUmengRegisterCallback;

import config.AppConfig;
import config.EventReporter;
import config.UmengSwitch;

import java.util.HashMap;

/**
 * <pre>
 *     desc  : 【友盟 工具】
 * </pre>
 */
public class UmengUtils {
    
    /**
     * Set before the worker thread starts, so a repeat call returns even while the first
     * registration is still running.
     */
    private static boolean isInited;
    private static final String TAG = "UmengUtils";

    /**
     * 初始化公共平台
     * @param context
     */
    public static void initCommon(Context context) {
        setupCommon(context);
    }

    /**
     * init 注册推送、统计
     * @param context
     * @param isDebug 是否时测试状态
     */
    public static void init(Context context, boolean isDebug) {
        if (isInited) {
            return;
        }
        isInited = true;
        // Configuration and push registration run off the caller's thread, so init returns at
        // once. setLogEnabled below runs on the caller's thread, and its order relative to
        // UMConfigure.init is not fixed.
        Thread pushInitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                initCommon(context);
                PushAgent mPushAgent = PushAgent.getInstance(context);
                //注册推送服务，每次调用register方法都会回调该接口
                mPushAgent.register(new IUmengRegisterCallback() {
                    @Override
                    public void onSuccess(String deviceToken) {
                        //注册成功
                        LogUtils.e("注册成功 deviceToken:" + deviceToken);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtils.e("注册失败 code:" + s + " desc:" + s1);
                    }
                });

            }
        });
        //        配置友盟运行 线程
        pushInitThread.start();
        UMConfigure.setLogEnabled(isDebug);
    }

    private static void setupCommon(Context context) {
        // Key and channel come from AppConfig, while preInit takes them from AppUserUtils for the
        // package.
        UMConfigure.init(context, AppConfig.umengAppKey, AppConfig.channelName, UMConfigure.DEVICE_TYPE_PHONE, AppConfig.umengPushSecret);
        UMConfigure.setProcessEvent(true);

        //legacy(MANUAL) pageview 手动页面统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    /**
     * 统计发生次数：
     * 统计eventId发生的次数，eventId为当前事件的ID，在网站上注册的事件ID。
     *
     * @param eventId 事件id
     */
    public static void onEvent(String eventId, String fuliCode) {
        // Goes to both Umeng and EventReporter.report regardless of UmengSwitch; onEventAndDot
        // differs only in using reportDot.
        MobclickAgent.onEvent(App.getInstance(), eventId);

        EventReporter.report(eventId);
    }

    /**
     * 统计发生次数：
     * 统计eventId发生的次数，eventId为当前事件的ID，在网站上注册的事件ID。
     *
     * @param eventId 事件id
     */
    public static void onEventAndDot(String eventId, String fuliCode) {
        MobclickAgent.onEvent(App.getInstance(), eventId);
        EventReporter.reportDot(eventId);
    }

    /**
     * 统计发生次数：
     * 统计eventId发生的次数，eventId为当前事件的ID，在网站上注册的事件ID。
     *
     * @param eventId 事件id
     */
    public static void onEventJustUmeng(String eventId, String fuliCode) {
        // The only event method that checks UmengSwitch; when the switch is closed nothing is
        // sent.
        if (!UmengSwitch.isClosed()) {
            MobclickAgent.onEvent(App.getInstance(), eventId);
        }
    }

    /**
     * 统计点击行为各属性被触发的次数；
     */
    public static void onEventObject(String eventId, String msg) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the event with a freshly created, empty attribute map.
        MobclickAgent.onEventObject(App.getInstance(), eventId, map);
    }

    /**
     * 结束页面
     *
     * @param name activity页面命名
     */
    public static void onPageEnd(String name) {
        MobclickAgent.onPageEnd(name);
    }

    /**
     * 开启页面
     *
     * @param name activity页面命名
     */
    public static void onPageStart(String name) {
        MobclickAgent.onPageStart(name);
    }

    /**
     * 结束页面 进程暂停时
     */
    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * 开启页面 进程恢复时
     */
    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void preInit(Context context) {
        UMConfigure.preInit(context, AppUserUtils.getPackageUmengAppKey(context), AppUserUtils.getPackageChannelName(context));
    }
}
