/*
 * Holds a lazily built table from the integer ad-position ids declared in Adid to readable labels
 * for those positions. All three public methods first call lazyInit, which fills the shared static
 * map only on its first run, so the first caller pays for the fill and later calls reuse the same
 * map. getAdPos reads one label, getAdTypeMap hands out the map itself, and setAdPos adds or
 * replaces a label at run time. Because there is one shared static map, a change made through
 * setAdPos or through the returned map is seen by every later lookup.
 */
package com.welnolia.http.net.api;

import java.util.HashMap;

/**
 * 广告baseid映射图
 */

public class AdPosMapping {

    /**
     * Stays null until the first public call; the null check in lazyInit is the only signal that
     * the default labels have not yet been loaded.
     */
    private static HashMap<Integer, String> adTypeMap;
    /**
     * Returns the label for an id, or null when the id has no entry; the int is boxed to Integer
     * for the lookup. For example, getAdPos(Adid.ADTYPE_SPLASH) finds key 256 and returns the
     * splash label, while 404, which no constant in Adid uses, returns null unless setAdPos
     * registered it.
     */
    public static String getAdPos(int adType){
        // Without this call the field could still be null and the lookup would throw
        // NullPointerException.
        lazyInit();
        return  adTypeMap.get(adType);
    }

    /**
     * Returns the live shared map, not a copy, so a caller that puts or removes entries also
     * changes the results of later getAdPos calls.
     */
    public static HashMap<Integer, String> getAdTypeMap() {
        lazyInit();
        return adTypeMap;
    }

    /**
     * Fills the map with the default id-to-label pairs only while the field is still null. After
     * the first run it does nothing, so it never overwrites labels added later through setAdPos.
     */
    private static void lazyInit(){
        if (adTypeMap == null) {
            adTypeMap = new HashMap<>();
            // The keys are the Adid constants, and no two of them share a value, so none of these
            // puts replaces an earlier one and each constant keeps its own label.
            adTypeMap.put(Adid.ADTYPE_SPLASH,"开屏广告");
            adTypeMap.put(Adid.ADTYPE_SPLASH_R1,"双开屏1");
            adTypeMap.put(Adid.AD_SPLASH2,"开屏广告第二层");
            adTypeMap.put(Adid.AD_SPLASH3,"开屏广告第三层");
            adTypeMap.put(Adid.AD_IN_THIRD,"第三方产品进入广告");
            adTypeMap.put(Adid.AD_OUT_THIRD,"第三方产品返回广告");
            adTypeMap.put(Adid.AD_IN_ALMANAC,"黄历进入广告");
            adTypeMap.put(Adid.AD_IN_ALMANAC64,"黄历插屏");
            adTypeMap.put(Adid.AD_IN_WEATHER,"天气插屏");
            adTypeMap.put(Adid.AD_IN_VIDEO,"小视频进入广告");
            adTypeMap.put(Adid.AD_IN_FIND,"发现进入广告");
            adTypeMap.put(Adid.AD_IN_CCTV,"天气视频预报进入广告");
            adTypeMap.put(Adid.AD_OUT_CCTV,"天气预报激励");
            adTypeMap.put(Adid.AD_IN_WEATHER_FIVE,"未来14日天气进入广告");
            adTypeMap.put(Adid.AD_OUT_WEATHER_FIVE,"未来14日天气返回广告");
            adTypeMap.put(Adid.AD_IN_WEATHER_INDEX,"天气生活指数进入广告");
            adTypeMap.put(Adid.AD_OUT_WEATHER_INDEX,"天气生活指数返回广告");
            adTypeMap.put(Adid.AD_IN_GUA,"看卦象进入广告");
            adTypeMap.put(Adid.AD_OUT_GUA,"看卦象返回广告");
            adTypeMap.put(Adid.AD_IN_ZODIAC,"看生肖进入广告");
            adTypeMap.put(Adid.AD_OUT_ZODIAC,"看生肖返回广告");
            adTypeMap.put(Adid.AD_IN_JIRI,"查吉日进入广告");
            adTypeMap.put(Adid.AD_OUT_JIRI,"查吉日返回广告");
            adTypeMap.put(Adid.AD_IN_GOODDAY,"热门好日子进入广告");
            adTypeMap.put(Adid.AD_OUT_GOODDAY,"热门好日子返回广告");
            adTypeMap.put(Adid.AD_IN_LOTTERY,"彩票查询进入广告");
            adTypeMap.put(Adid.AD_OUT_LOTTERY,"彩票查询返回广告");
            adTypeMap.put(Adid.AD_IN_TODAYIMAGE,"今日美图进入广告");
            adTypeMap.put(Adid.AD_OUT_TODAYIMAGE,"今日美图返回广告");
            adTypeMap.put(Adid.AD_IN_STAR,"星座运势进入广告");
            adTypeMap.put(Adid.AD_OUT_STAR,"星座运势返回广告");
            adTypeMap.put(Adid.AD_APP_EXIT,"退出插屏广告");
            adTypeMap.put(Adid.AD_PAGE_EXIT,"退出框广告");
            adTypeMap.put(Adid.AD_PAGE_JIERI,"节日详情页面内广告");
            adTypeMap.put(Adid.AD_PAGE_LOCK,"锁屏头图");
            adTypeMap.put(Adid.AD_PAGE_HOME,"首页头图-上");
            adTypeMap.put(Adid.AD_PAGE_ALMANAC,"黄历页面内广告");
            adTypeMap.put(Adid.AD_PAGE_WEATHER,"天气页面内广告");
            adTypeMap.put(Adid.AD_PAGE_WEATHER_FIVE,"未来14日天气页面内广告");
            adTypeMap.put(Adid.AD_PAGE_WEATHER_INDEX,"天气生活指数页面内广告");
            adTypeMap.put(Adid.AD_PAGE_GUA,"看卦象页面内广告");
            adTypeMap.put(Adid.AD_PAGE_ZODIAC,"看生肖页面内广告");
            adTypeMap.put(Adid.AD_PAGE_JIRI,"查吉日页面内广告");
            adTypeMap.put(Adid.AD_PAGE_GOODDAY,"热门好日子页面内广告");
            adTypeMap.put(Adid.AD_PAGE_LOTTERY,"彩票查询页面内广告");
            adTypeMap.put(Adid.AD_PAGE_TODAYIMAGE,"今日美图页面内广告");
            adTypeMap.put(Adid.AD_PAGE_STAR,"星座运势页面内广告");
            adTypeMap.put(Adid.AD_IN_HOME_PAGE,"首页进入广告");
            adTypeMap.put(Adid.AD_IN_HOME_PAGE63, "首页进入广告63");
            adTypeMap.put(Adid.AD_IN_HOME_PAGE64, "首页插屏");
            adTypeMap.put(Adid.AD_WEATHER_SEARCH,"天气顶部");
            adTypeMap.put(Adid.AD_WEATHER_RIGHT_TIP,"天气顶部右边");
            adTypeMap.put(Adid.AD_WEATHER_24_UNDER,"天气头图");
            adTypeMap.put(Adid.AD_WEATHER_DETAIL,"实时天气广告1");
            adTypeMap.put(Adid.AD_WEATHER_INDEX,"生活指数广告");
            adTypeMap.put(Adid.AD_WEATHER_ALL_COUNTRY1,"全国天气1");
            adTypeMap.put(Adid.AD_WEATHER_ALL_COUNTRY2,"全国天气2");
            adTypeMap.put(Adid.AD_WEATHER_CITY_MANAGER,"城市管理广告");
            adTypeMap.put(Adid.AD_WEATHER_SEVERAL_DAYS,"14日预报广告");
            adTypeMap.put(Adid.AD_WEATHER_24HOUR1,"24小时预报广告1");
            adTypeMap.put(Adid.AD_WEATHER_UP_LIFE_INDEX,"天气指数底部");
            adTypeMap.put(Adid.AD_GO_NOTIFY_PERMISSION,"通知栏权限返回广告");
            adTypeMap.put(Adid.AD_GO_NOTIFY_STARTPERMISSION,"自启动权限返回广告");
            adTypeMap.put(Adid.AD_GO_GET_RED_ENVELOPE,"抢红包进入广告");
            adTypeMap.put(Adid.AD_GO_RED_PLUG_SCREEN,"抢红包插屏广告");
            adTypeMap.put(Adid.AD_GO_GOOD_DISABLE_PLUG_SCREE,"趋吉避凶插屏广告");
            adTypeMap.put(Adid.AD_HOME_LIMIT_TIME,"首页按时间弹出广告");
            adTypeMap.put(Adid.AD_RED_ENEVLOPE_MAIN,"抢红包主页广告");
            // The test positions 901 and 902 sit far above the other ids but are loaded like any
            // other entry, so they resolve through getAdPos in the same way.
            adTypeMap.put(Adid.AD_TEST,"测试自渲染");
            adTypeMap.put(Adid.AD_TEST_SPLASH,"测试开屏");

            adTypeMap.put(Adid.AD_HOME_ANIM_IN,"进入视频广告");
            adTypeMap.put(Adid.AD_HOME_ANIM_OUT,"退出视频广告");
            adTypeMap.put(Adid.AD_ZHOUGONG_EXPLAIN_DREAM,"周公解梦激励视频");
            adTypeMap.put(Adid.AD_HOME_EXPLAIN_DREAM,"解梦主页广告");
            adTypeMap.put(Adid.AD_SEACH_EXPLAIN_DREAM,"解梦搜索页广告");
            adTypeMap.put(Adid.AD_SHOW_EXPLAIN_DREAM_DETAIL,"周公解梦插屏广告");
            adTypeMap.put(Adid.NOTIFY_OPEN_AD,"通知栏开屏广告");
            adTypeMap.put(Adid.KS_TV_GO,"快手视频进入广告");
            adTypeMap.put(Adid.KS_TV_BACK,"快手视频返回广告");
            adTypeMap.put(Adid.LOCK_SCRRE_1,"锁屏新闻资讯内广告1");
            adTypeMap.put(Adid.LOCK_SCRRE_2,"锁屏新闻资讯内广告2");
            adTypeMap.put(Adid.XIN_WEN_AD,"新闻资讯内广告1");
            adTypeMap.put(Adid.XIN_WEN_AD_TWO,"新闻资讯内广告2");
            adTypeMap.put(Adid.HOME_BOTTOM_AD,"首页头图-下");
            adTypeMap.put(Adid.HOME_40_top,"40日天气主页广告上");
            adTypeMap.put(Adid.HOME_40_BOTTOM,"40日天气信息流广告下");
            adTypeMap.put(Adid.FLOAT_HOME_REWARD,"悬浮激励");
            adTypeMap.put(Adid.JIESUO_LAJI_QL,"解锁垃圾清理");
            adTypeMap.put(Adid.TUITAN_NEICUN,"退弹内存清理");
            adTypeMap.put(Adid.AD_JILI_JIEQIAN,"摇签激励");
            // The timed-task ids and, further down, their completion ids each get their own label,
            // so a task and its finished state can be told apart in the mapping.
            adTypeMap.put(Adid.DING_SHI_JX,"定时今日吉凶");
            adTypeMap.put(Adid.DING_SHI_TQ,"定时天气提醒");
            adTypeMap.put(Adid.DING_SHI_HS,"定时提醒喝水");
            adTypeMap.put(Adid.DING_SHI_ZS,"定时提醒早睡");
            adTypeMap.put(Adid.DING_SHI_LJQL,"定时垃圾清理");
            adTypeMap.put(Adid.DING_SHI_NCQL,"定时内存清理");
            adTypeMap.put(Adid.DING_SHI_DLYH,"定时电量优化");
            adTypeMap.put(Adid.DING_SHI_LLXH,"定时流量消耗");
            adTypeMap.put(Adid.DING_SHI_YYXZ,"应用卸载");
            adTypeMap.put(Adid.DING_SHI_YYAZ,"应用安装");
            adTypeMap.put(Adid.DING_SHI_YYGX,"应用更新");
            adTypeMap.put(Adid.DING_SHI_WFLJ,"wifi连接");
            adTypeMap.put(Adid.DING_SHI_CDJL,"充电激励");
            adTypeMap.put(Adid.HOME_JILI,"home广告");
            adTypeMap.put(Adid.INFO_TT_NCQL,"退弹内存清理完成");
            adTypeMap.put(Adid.INFO_JS_LJQL,"解锁垃圾清理完成");
            adTypeMap.put(Adid.INFO_JRJX,"定时今日吉凶完成");
            adTypeMap.put(Adid.INFO_TQTX,"定时天气提醒完成");
            adTypeMap.put(Adid.INFO_TQHS,"定时提醒喝水完成");
            adTypeMap.put(Adid.INFO_TXZS,"定时提醒早睡完成");
            adTypeMap.put(Adid.INFO_DS_LJQL,"定时垃圾清理完成");
            adTypeMap.put(Adid.INFO_DS_NCQL,"定时内存清理完成");
            adTypeMap.put(Adid.INFO_DS_DLYH,"定时电量优化完成");
            adTypeMap.put(Adid.INFO_DS_LLXH,"定时流量消耗完成");
            adTypeMap.put(Adid.INFO_AZXZ,"应用卸载完成");
            adTypeMap.put(Adid.INFO_YYAZ,"应用安装完成");
            adTypeMap.put(Adid.INFO_YYGX,"应用更新完成");
            adTypeMap.put(Adid.INFO_WFLJ,"wifi连接完成");
            adTypeMap.put(Adid.INFO_CDWC,"充电完成");
            adTypeMap.put(Adid.INFO_HOME,"home完成");
            adTypeMap.put(Adid.NET_DELAY_AD,"网络延迟广告");
            adTypeMap.put(Adid.RUBISH_FULL_AD,"垃圾已满广告");
            adTypeMap.put(Adid.MEMERY_FULL_AD,"内存已满广告");
            adTypeMap.put(Adid.APP_INSTALL_AD,"应用安装广告");
            adTypeMap.put(Adid.APP_DONW_AD,"应用卸载广告");
            adTypeMap.put(Adid.CLEAR_FINISH_AD,"清理完成广告");
            adTypeMap.put(Adid.TOP_JIE_QIAN,"解签头图");
            adTypeMap.put(Adid.LUCKY_NUM_REWARD,"好运值激励");
            adTypeMap.put(Adid.GET_LUCK_REWARD,"接好运激励");
            adTypeMap.put(Adid.SIMPE_KAN_QIAN,"精简看签激励");
        }
    }

    /**
     * Adds or replaces the label for an id and returns the label it displaced, or null when the id
     * had no entry. Calling lazyInit first avoids a NullPointerException on a fresh class and
     * ensures the default fill has already run, so it cannot later overwrite this label. For
     * example, setAdPos(Adid.AD_TEST, "x") returns the old test label, and getAdPos(901) then
     * yields "x".
     */
    public static String setAdPos(int adType,String adName){
        lazyInit();
        return adTypeMap.put(adType,adName);
    }
}
