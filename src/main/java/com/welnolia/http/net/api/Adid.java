/*
 * Declares the integer ids of the app's ad positions as public static final int constants, which
 * AdPosMapping uses as the keys of its label map. Each value is a compile-time constant, so Java
 * copies it into every class that reads it, and a changed value reaches those classes only after
 * they are recompiled. The ids fall into blocks such as 141 to 180, 196 to 211, 254 to 267, 301 to
 * 327, 376 to 386 and 401 to 433, but declaration order does not always follow the numbers. No two
 * constants share a value, and a new id must keep that true.
 */
package com.welnolia.http.net.api;

/**
 * 广告位属性
 */
public class Adid {
    /**
     * 开屏广告
     */
    public final static int ADTYPE_SPLASH = 256;

    /**
     * 双开屏1
     */
    public static final int ADTYPE_SPLASH_R1 = 308;
    /**
     * 开屏广告2
     */
    public static final int AD_SPLASH2      = 255;
    /**
     * 开屏广告3
     */
    public static final int AD_SPLASH3      = 254;
    /**
     * 第三方产品进入广告
     */
    public final static int AD_IN_THIRD      = 141;
    /**
     * 第三方产品返回广告
     */
    public final static int AD_OUT_THIRD      = 142;

    /**
     * 黄历进入广告
     */
    public final static int AD_IN_ALMANAC      = 143;
    /**
     * 黄历插屏
     */
    public final static int AD_IN_ALMANAC64 = 180;
    /**
     * 天气插屏
     */
    public final static int AD_IN_WEATHER        = 145;

    /**
     * 小视频进入广告
     */
    public final static int AD_IN_VIDEO        = 147;

    /**
     * 发现进入广告
     */
    public final static int AD_IN_FIND       = 151;

    /**
     * 天气视频预报进入
     */
    public final static int AD_IN_CCTV        = 153;

    /**
     * 预报激励
     */
    public final static int AD_OUT_CCTV        = 154;

    /**
     * 未来14日天气进入广告位
     */
    public final static int AD_IN_WEATHER_FIVE        = 155;

    /**
     * 未来14日天气返回广告位
     */
    public final static int AD_OUT_WEATHER_FIVE        = 156;

    /**
     * 天气生活指数进入广告位
     */
    public final static int AD_IN_WEATHER_INDEX        = 157;

    /**
     * 天气生活指数返回广告位
     */
    public final static int AD_OUT_WEATHER_INDEX        = 158;

    /**
     * 看卦象进入广告位
     */
    public final static int AD_IN_GUA        = 161;

    /**
     * 看卦象返回广告位
     */
    public final static int AD_OUT_GUA        = 162;

    /**
     * 生肖进入广告位
     */
    public final static int AD_IN_ZODIAC       = 163;
    /**
     * 生肖返回广告位
     */
    public final static int AD_OUT_ZODIAC       = 164;

    /**
     * 查吉日进入广告
     */
    public final static int AD_IN_JIRI       = 165;

    /**
     * 查吉日返回广告
     */
    public final static int AD_OUT_JIRI       = 166;

    /**
     * 热门好日子进入广告
     */
    public final static int AD_IN_GOODDAY       = 167;

    /**
     * 热门好日子返回广告
     */
    public final static int AD_OUT_GOODDAY       = 168;

    /**
     * 彩票查询页面进入广告位
     */
    public final static int AD_IN_LOTTERY         = 171;
    /**
     * 彩票查询页面返回广告位
     */
    public final static int AD_OUT_LOTTERY         = 172;

    /**
     * 美图页面进入广告位
     */
    public final static int AD_IN_TODAYIMAGE         = 173;
    /**
     * 美图页面返回广告位
     */
    public final static int AD_OUT_TODAYIMAGE         = 174;

    /**
     * 星座运势页面进入广告位
     */
    public final static int AD_IN_STAR         = 175;
    /**
     * 星座运势页面返回广告位
     */
    public final static int AD_OUT_STAR         = 176;
    /**
     * 首页进入广告
     */
    public final static int  AD_IN_HOME_PAGE = 177;
    /**
     * 首页进入广告63
     */
    public final static int AD_IN_HOME_PAGE63 = 178;
    /**
     * 首页插屏
     */
    public final static int AD_IN_HOME_PAGE64 = 179;

    /**
     * 插屏退出广告
     */
    public final static int AD_APP_EXIT  = 196;

    /**
     * 退出框广告
     */
    public static final int AD_PAGE_EXIT   = 197;

    /**
     * 节日详情页面内广告
     */
    public final static int AD_PAGE_JIERI = 198;

    /**
     * 锁屏头图
     */
    public static final int AD_PAGE_LOCK = 199;

    /**
     * 首页头图
     */
    public final static int AD_PAGE_HOME  = 200;

    /**
     * 黄历页面内广告
     */
    public final static int AD_PAGE_ALMANAC  = 201;

    /**
     * 天气页面内广告
     */
    public final static int AD_PAGE_WEATHER  = 202;

    /**
     * 未来14日天气页面内广告
     */
    public final static int AD_PAGE_WEATHER_FIVE  = 203;

    /**
     * 天气生活指数页面内广告
     */
    public final static int AD_PAGE_WEATHER_INDEX  = 204;

    /**
     * 看卦象页面内广告位
     */
    public final static int AD_PAGE_GUA  = 205;

    /**
     * 看生肖页面内广告位
     */
    public final static int AD_PAGE_ZODIAC  = 206;

    /**
     * 查吉日页面内广告位
     */
    public final static int AD_PAGE_JIRI  = 207;

    /**
     * 热门好日子页面内广告位
     */
    public final static int AD_PAGE_GOODDAY  = 208;

    /**
     * 彩票查询页面内广告位
     */
    public final static int AD_PAGE_LOTTERY  = 209;

    /**
     * 美图页面内广告位
     */
    public final static int AD_PAGE_TODAYIMAGE  = 210;

    /**
     * 星座运势页面内广告位
     */
    public final static int AD_PAGE_STAR  = 211;

    /**
     * 天气顶部广告位
     */
    public final static int AD_WEATHER_SEARCH  = 257;

    /**
     * 天气顶部右边广告位
     */
    public final static int AD_WEATHER_RIGHT_TIP  = 258;

    /**
     * 头图
     */
    public final static int AD_WEATHER_24_UNDER  = 259;
    /**
     * 实时天气广告
     */
    public final static int AD_WEATHER_DETAIL  = 260;
    /**
     * 生活指数广告
     */
    public final static int AD_WEATHER_INDEX  = 261;
    /**
     * 全国天气广告
     */
    public final static int AD_WEATHER_ALL_COUNTRY1  = 262;

    /**
     * Second national weather position, one above AD_WEATHER_ALL_COUNTRY1 at 262; AdPosMapping
     * gives the two their own labels, so they can be told apart by id.
     */
    public final static int AD_WEATHER_ALL_COUNTRY2  = 263;
    /**
     * 城市管理广告
     */
    public final static int AD_WEATHER_CITY_MANAGER  = 264;

    /**
     * 14日预报广告
     */
    public final static int AD_WEATHER_SEVERAL_DAYS  = 265;
    /**
     * 24小时
     */
    public final static int AD_WEATHER_24HOUR1  = 266;
    /**
     * 天气下面的指数
     */

    public final static int AD_WEATHER_UP_LIFE_INDEX  = 267;

    /**
     * 通知栏权限弹窗
     */
    public final static int AD_GO_NOTIFY_PERMISSION  = 301;

    /**
     * 自启动权限返回广告
     */
    public final static int AD_GO_NOTIFY_STARTPERMISSION  = 302;

    /**
     * 抢红包进入广告
     */
    public final static int AD_GO_GET_RED_ENVELOPE  = 303;

    /**
     * 抢红包插屏广告
     */
    public final static int AD_GO_RED_PLUG_SCREEN  = 304;

    /**
     * 趋吉避凶插屏广告
     */
    public final static int AD_GO_GOOD_DISABLE_PLUG_SCREE  = 305;

    /**
     * 首页按时间弹出广告
     */
    public final static int AD_HOME_LIMIT_TIME  = 306;

    /**
     * 抢红包主页广告
     */
    public final static int AD_RED_ENEVLOPE_MAIN  = 307;

    /**
     * 测试自渲染
     */
    public final static int AD_TEST  = 901;

    /**
     * 测试开屏
     */
    public final static int AD_TEST_SPLASH = 902;

    /****app 广告****/
    /**
     * 进入视频广告
     */
    public static final int AD_HOME_ANIM_IN   = 309;

    /**
     * 退出视频广告
     */
    public static final int AD_HOME_ANIM_OUT  = 310;
    /**
     * 周公解梦激励视频
     */
    public static final int AD_ZHOUGONG_EXPLAIN_DREAM  = 311;
    /**
     * 周公解梦主页广告
     */
    public static final int AD_HOME_EXPLAIN_DREAM  = 312;

    /**
     * 周公解梦搜索页广告
     */
    public static final int AD_SEACH_EXPLAIN_DREAM  = 313;

    /**
     * 周公解梦插屏广告
     */
    public static final int AD_SHOW_EXPLAIN_DREAM_DETAIL  = 314;

    /**
     * 新闻资讯内广告
     */
    public static final int XIN_WEN_AD     = 315;

    /**
     * 新闻资讯内广告
     */
    public static final int XIN_WEN_AD_TWO     = 318;

    /**
     * 锁屏新闻资讯内广告1
     */
    public static final int LOCK_SCRRE_1     = 323;

    /**
     * 锁屏新闻资讯内广告2
     */
    public static final int LOCK_SCRRE_2     = 324;
    /**
     * 首页头图-下
     */
    public final static int HOME_BOTTOM_AD  = 316;

    /**
     * 40日天气主页广告上
     */
    public static final int HOME_40_top = 326;
    /**
     * 40日天气信息流下
     */
    public static final int HOME_40_BOTTOM = 325;

    /**
     * 通知栏开屏
     */
    public static final int NOTIFY_OPEN_AD = 320;

    /**
     * 快手视频进入广告
     */
    public static final int KS_TV_GO =  321;

    /**
     * 快手视频返回广告
     */
    public static final int KS_TV_BACK = 322;

    /**
     * 悬浮激励
     */
    public static final int FLOAT_HOME_REWARD = 327;

    /****app 广告****/


    /****加速广告 ****/
    /**
     * 垃圾已满广告
     */
    public static final int RUBISH_FULL_AD  = 378;

    /**
     * 内存已满广告
     */
    public static final int MEMERY_FULL_AD  = 379;

    /**
     * 应用安装广告
     */
    public static final int APP_INSTALL_AD  = 380;

    /**
     * 应用卸载广告
     */
    public static final int APP_DONW_AD  = 381;

    /**
     * 清理完成广告
     */
    public static final int CLEAR_FINISH_AD  = 382;

    /**
     * 网络延迟广告
     */
    public static final int NET_DELAY_AD  = 377;

    /****块后加速广告 ****/

    /**
     * 摇签激励
     */
    public static final int AD_JILI_JIEQIAN  = 376;


    /*退出弹内存清理*/
    public static final int TUITAN_NEICUN = 401;

    /*解锁垃圾清理*/
    public static final int JIESUO_LAJI_QL = 402;

    /*定时消息*/
    /*每一个定时任务一个广告位*/
    public static final int DING_SHI_JX = 403;

    /**
     * The timed-task ids skip 404: DING_SHI_JX is 403 and this one is 405. No constant takes 404,
     * so a lookup of 404 in AdPosMapping finds nothing by default.
     */
    public static final int DING_SHI_TQ = 405;
    /**
     * Reminder positions 406 and 407 continue the timed-task run without gaps up to DING_SHI_CDJL
     * at 416.
     */
    public static final int DING_SHI_HS = 406;
    public static final int DING_SHI_ZS = 407;

    /**
     * Timed cleanup and optimisation positions 408 to 411; each has a matching completion id
     * further down in the INFO_ block.
     */
    public static final int DING_SHI_LJQL = 408;
    public static final int DING_SHI_NCQL = 409;
    public static final int DING_SHI_DLYH = 410;
    public static final int DING_SHI_LLXH = 411;

    //app相关
    public static final int DING_SHI_YYXZ = 412;
    /**
     * The app-related timed positions 413 to 415 follow DING_SHI_YYXZ at 412; their completion
     * counterparts are INFO_YYAZ, INFO_YYGX and INFO_WFLJ at 428 to 430.
     */
    public static final int DING_SHI_YYAZ = 413;
    public static final int DING_SHI_YYGX = 414;
    public static final int DING_SHI_WFLJ = 415;
    /**
     * The last timed-task id is 416, and the completion ids start right after it at 417, so a new
     * timed task cannot take 417 without clashing with INFO_TT_NCQL.
     */
    public static final int DING_SHI_CDJL = 416;

    //清理完成 弹窗
    public static final int INFO_TT_NCQL = 417;
    /**
     * A completion id cannot be worked out from its task id with one fixed offset. JIESUO_LAJI_QL
     * 402 pairs with 418 (a step of 16) and DING_SHI_JX 403 with INFO_JRJX 419 (16), but
     * DING_SHI_LJQL 408 pairs with INFO_DS_LJQL 423 (15), so each pair has to be matched by name.
     */
    public static final int INFO_JS_LJQL = 418;
    public static final int INFO_JRJX = 419; //今日吉凶
    public static final int INFO_TQTX = 420;
    public static final int INFO_TQHS = 421;
    public static final int INFO_TXZS = 422;
    /**
     * INFO_DS_LJQL at 423 and INFO_DS_NCQL at 424 mark the finished timed cleanups of 408 and 409.
     */
    public static final int INFO_DS_LJQL = 423;
    public static final int INFO_DS_NCQL = 424;
    public static final int INFO_DS_DLYH = 425;
    public static final int INFO_DS_LLXH = 426;
    /**
     * INFO_AZXZ is the uninstall completion for DING_SHI_YYXZ at 412 even though its letters
     * differ from the task constant's, as their paired labels in AdPosMapping show.
     */
    public static final int INFO_AZXZ = 427;
    public static final int INFO_YYAZ = 428;
    public static final int INFO_YYGX = 429;
    public static final int INFO_WFLJ = 430;
    public static final int INFO_CDWC = 431;
    /**
     * HOME_JILI sits at 432 inside the completion run without the INFO_ prefix, and its completion
     * id INFO_HOME follows at 433.
     */
    public static final int HOME_JILI = 432;
    public static final int INFO_HOME = 433;

    //分界
    public static final int SIMPE_KAN_QIAN = 386; //精简看签激励
    /**
     * These four ids are declared out of numeric order but fill 383 to 386, directly after
     * CLEAR_FINISH_AD at 382, so the block from AD_JILI_JIEQIAN at 376 up to 386 has no gaps.
     */
    public static final int LUCKY_NUM_REWARD = 384; //好运值激励
    public static final int GET_LUCK_REWARD = 385; //接好运激励
    /**
     * At 383 this is the lowest of the four; the next unused value after the block is 387.
     */
    public static final int TOP_JIE_QIAN = 383; //解签头图

}
