package com.common.umeng;

/**
 *
 * <pre>
 *     desc  : 【event id】
 * </pre>
 */
public interface UmengEventId {
    /**
     * 闪屏跳转 id
     */
    String FLASH_SKIP = "9010";

    //app 安装
    String EVENT_ID_INSTALL = "9998";
    //app 卸载
    String EVENT_ID_UNINSTALL = "9997";
    //app 错误
    String EVENT_ID_ERROR = "9999";

    /**
     * 闪屏页 R1 跳过
     */
    String FLASH_R1_SKIP = "3925";


    /**
     * 展示天气，通知点击 本地通知日志
     */
    String NOTIFY_SHOW_WEATHER = "3922";
    // 通知
    String NOTIFY_WEATHER = "911";

    /**
     * 图文通知样式 本地通知展示、点击日志
     */
    String NOTIFY_SHOW_NEWS_STYLE1 = "3966";
    /**
     * Show and click IDs come in adjacent pairs, for example 3966 show and 3967 click. They must
     * match the event IDs registered on the Umeng site. StayNotify sends NOTIFY_WEATHER as
     * notify_dot_click.
     */
    String NOTIFY_CLICK_NEWS_STYLE1 = "3967";
    String NOTIFY_SHOW_NEWS_STYLE2 = "3968";
    String NOTIFY_CLICK_NEWS_STYLE2 = "3969";

    /**
     * 详情页面图文 本地通知展示、点击日志
     */
    String NOTIFY_SHOW_LOCAL_NOTIFY_IMG = "3972";
    String NOTIFY_CLICK_LOCAL_NOTIFY_IMG = "3973";

    /**
     * 链接 本地通知展示、点击日志
     */
    String NOTIFY_SHOW_LOCAL_NOTIFY_LINK = "3974";
    String NOTIFY_CLICK_LOCAL_NOTIFY_LINK = "3975";


    /**
     * 解梦
     */
    String NOTIFY_CLICK_LOCAL_NOTIFY_DREAM = "3977";

    /**
     * 壁纸使用
     */
    String USE_WALLPAPER = "914";


    /**
     * 视频首页通知
     */
    String NOTIFY_SHOW_LOCAL_NOTIFY_VEDIO = "3978";
    String NOTIFY_CLICK_LOCAL_NOTIFY_VEDIO = "3979";
    /**
     * 万年历页面常驻通知
     */
    String NOTIFY_SHOW_LOCAL_NOTIFY_ALMANAC = "3970";
    String NOTIFY_CLICK_LOCAL_NOTIFY_ALMANAC = "3971";

}
