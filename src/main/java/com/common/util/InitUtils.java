/*
 * Holds static helpers for app startup and the home screen. A startup configuration is loaded from
 * a cached file or a bundled asset, parsed from Protocol Buffers, and spread into LitePal tables,
 * shared preferences and static fields on App. The grid and list builders then read the stored
 * third-party rows, so a load through loadLocalData or parseStartIndexBuiltIn has to run before
 * initThirdData, createData, initRvGrid or initFind1 can return anything. Other helpers fetch
 * zodiac data behind a daily cache with a local fallback, scan the coming year for holidays,
 * rewrite almanac terms into plain words, start services and alarms, read the SIM operator, record
 * the install day, send analytics events and hand out a daily lucky number.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.ListUtils;
import utils.StringUtils;
import utils.SpUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.bean.Holiday;
import com.common.bean.JiriType;
import com.common.bean.NewsInfo;
import com.common.bean.OwnAdDaoEntity;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.DateUtils;
import com.common.huangli.LunarCalendar;
import com.common.manager.LitePal;
import com.common.notify.StayNotifyService;
import com.common.umeng.UmengUtils;
import com.common.util.alarm.AlarmManagerHelper;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.welnolia.http.api.NetCallback;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.net.LockQuotes;
import com.welnolia.http.net.NewsUrl;
import com.welnolia.http.net.ProtoUtil;
import com.welnolia.http.net.StartIndex;
import com.welnolia.http.net.ThirdPartyControlVo;
import com.welnolia.http.net.Zodiac;
import com.welnolia.http.net.api.NetEntity;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;

import adapter.BaseItemAdapter;
import adapter.GridItemAdapter;
import adapter.ImageGridAdapter;

import almanac.CalendarFragment;
import almanac.FindData;

import config.AppConfig;

public class InitUtils {

    public static final String TAG = "InitUtils";
    /**
     * Filled on the first replacejiRi call through jiRiInit. It is a LinkedHashMap, so
     * replacements run in the order the pairs are inserted.
     */
    private static HashMap<String, String> jirimapping;

    /**
     * A hit in today's "ZODIAC_TODAY" cache calls back at once and skips the network. On a miss,
     * the callback fires later from the request: a non-empty result is cached and then delivered,
     * while an empty result or an error falls back to four locally stored JSON entries for this
     * name.
     */
    public static void getZodiacList(final ZodiacCallback callback, final String name) {
        final List<Zodiac> listTemp = MyUtil.getTodayData("ZODIAC_TODAY", new TypeToken<List<Zodiac>>() {
        }.getType());
        if (listTemp == null) {
            ApiRequests.loadZodiac("all", new NetCallback<List<Zodiac>>() {
                @Override
                public void onSucc(List<Zodiac> result) {
                    if (StringUtils.isNotEmpty(result)) {
                        MyUtil.saveTodayData("ZODIAC_TODAY", result);
                        // toArray copies the list into this exactly sized array, so the callback
                        // gets one element per list entry.
                        Zodiac[] param = new Zodiac[result.size()];
                        callback.callback(result.toArray(param));
                    } else {
                        // The fallback always has four slots in a fixed order: today, this week,
                        // this month, this year. Each is whatever jsonToBean yields for the stored
                        // text under that prefix plus the name.
                        Zodiac[] types = new Zodiac[]{
                                (Zodiac) OtherUtils.jsonToBean(AppUserUtils.getZodiac("今日-" + name), Zodiac.class),
                                (Zodiac) OtherUtils.jsonToBean(AppUserUtils.getZodiac("本周-" + name), Zodiac.class),
                                (Zodiac) OtherUtils.jsonToBean(AppUserUtils.getZodiac("本月-" + name), Zodiac.class),
                                (Zodiac) OtherUtils.jsonToBean(AppUserUtils.getZodiac("本年-" + name), Zodiac.class)};
                        callback.callback(types);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    LogUtils.e(errorMsg);

                    // Same four-slot fallback as an empty success, so callers see one shape on
                    // both failure paths.
                    Zodiac[] types = new Zodiac[]{
                            (Zodiac) OtherUtils.jsonToBean(AppUserUtils.getZodiac("今日-" + name), Zodiac.class),
                            (Zodiac) OtherUtils.jsonToBean(AppUserUtils.getZodiac("本周-" + name), Zodiac.class),
                            (Zodiac) OtherUtils.jsonToBean(AppUserUtils.getZodiac("本月-" + name), Zodiac.class),
                            (Zodiac) OtherUtils.jsonToBean(AppUserUtils.getZodiac("本年-" + name), Zodiac.class)};
                    callback.callback(types);
                }
            });
        } else { // 缓存不为空时
            // Served from the daily cache; once the cache is filled, no request is made until the
            // cache key no longer matches today.
            Zodiac[] param = new Zodiac[listTemp.size()];
            callback.callback(listTemp.toArray(param));
        }
    }

    /**
     * Scans today and the next 364 days. Each day with a non-empty holiday name becomes a Holiday
     * with an "M月D日" label, its lunar day and the offset i (0 is today), and it may land in
     * several of the five lists. A list is copied to App only if it is non-empty, so a list that
     * ends up empty leaves the previous App value in place.
     */
    public static void getHolidayList() {
        ArrayList<Holiday> favorites = new ArrayList<>();
        ArrayList<Holiday> history = new ArrayList<>();
        ArrayList<Holiday> collections = new ArrayList<>();
        ArrayList<Holiday> cachedItems = new ArrayList<>();
        ArrayList<Holiday> downloads = new ArrayList<>();
        Calendar calendar = new GregorianCalendar();

        for (int i = 0; i < 365; i++) {
            // A fresh calendar from now for each step makes the offset absolute: i = 2 always
            // means two days after today, with month and year rollover handled by add().
            Calendar cal = new GregorianCalendar();
            cal.add(Calendar.DATE, i);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // 阳历节日/重要日子
            String holidey = OtherUtils.getHoliday(year, month, day);
            String traditionFestival = OtherUtils.getTraditionFestival(year, month, day);
            String solarTermFestival = OtherUtils.getSolarTermFestival(year, month, day);
            if (!TextUtils.isEmpty(holidey)) {
                // 农历
                String lunar = DateUtils.getLunarDay(year, month, day);
                // history keeps only names that LunarCalendar reports as known keys.
                if (LunarCalendar.getInstance().getContainsKey(holidey)) {
                    history.add(new Holiday(holidey, month + "月" + day + "日", lunar, i));
                }
                if (!TextUtils.isEmpty(traditionFestival)) {
                    // Traditional festivals count when either name equals or contains the other,
                    // so a longer holiday label that includes the festival name still matches.
                    if (holidey.equals(traditionFestival) || holidey.contains(traditionFestival)
                            || traditionFestival.contains(holidey)) {
                        cachedItems.add(new Holiday(holidey, month + "月" + day + "日", lunar, i));
                    }
                }
                // This check sits inside the holiday check, so a solar term is recorded only on a
                // day that also has a holiday name. It is stored under the solar-term name rather
                // than the holiday name.
                if (!TextUtils.isEmpty(solarTermFestival)) {
                    downloads.add(new Holiday(solarTermFestival, month + "月" + day + "日", lunar, i));
                }
                // favorites drops days whose holiday name is the solar term itself.
                if (!holidey.equals(solarTermFestival)) {
                    favorites.add(new Holiday(holidey, month + "月" + day + "日", lunar, i));
                }
                // collections receives every day that has a holiday name, with no extra filter.
                collections.add(new Holiday(holidey, month + "月" + day + "日", lunar, i));
            }
        }

        if (ListUtils.isNotEmpty(favorites)) {
            App.favorites = favorites;
        }
        if (ListUtils.isNotEmpty(history)) {
            App.history = history;
        }
        if (ListUtils.isNotEmpty(collections)) {
            App.collections = collections;
        }
        if (ListUtils.isNotEmpty(cachedItems)) {
            App.cachedItems = cachedItems;
        }
        if (ListUtils.isNotEmpty(downloads)) {
            App.downloads = downloads;
        }
    }

    /**
     * Returns a new list each call, so callers may change it; the six entries keep this order.
     */
    public static List<JiriType> gethuangliyijiList() {
        List<JiriType> list = new ArrayList<>();
        list.add(new JiriType("祈福", R.drawable.home_jrcx_jiaqu));
        list.add(new JiriType("搬家", R.drawable.home_jrcx_banjia));
        list.add(new JiriType("交易", R.drawable.home_jrcx_jiaoyi));
        list.add(new JiriType("出行", R.drawable.home_jrcx_chuxing));
        list.add(new JiriType("动土", R.drawable.home_jrcx_dongtu));
        list.add(new JiriType("祭祀", R.drawable.home_jrcx_jisi));
        return list;
    }

    private static void jiRiInit() {
        if (jirimapping == null) {
            jirimapping = new LinkedHashMap<>();
            jirimapping.put("嫁娶", "结婚");
            jirimapping.put("求嗣", "求子");
            jirimapping.put("冠笄", "成人礼");
            jirimapping.put("纳采", "订婚");
            jirimapping.put("进人口", "收养子女");

            jirimapping.put("纳财", "买房");
            jirimapping.put("开市", "开业");
            jirimapping.put("移徙", "搬家");
            jirimapping.put("修造", "装修");
            jirimapping.put("立券", "签约合同");
        }
    }

    /**
     * Null returns null and blank input comes back unchanged. Otherwise every occurrence of each
     * key is replaced by its plain word, pair by pair in map order. For example, "嫁娶 移徙" becomes
     * "结婚 搬家".
     */
    public static String replacejiRi(String str) {
        jiRiInit();
        if (str == null) {
            return null;
        }
        if (str.trim().length() == 0) {
            return str;
        }
        Set<String> keySet = jirimapping.keySet();
        for (String key : keySet) {
            String value = jirimapping.get(key);
            if (str.contains(key)) {
                str = str.replace(key, value);
            }
        }
        return str;

    }

    public static void saveExplainDb() {
        // The three packing steps run one after another on a new background thread. There is no
        // completion signal, so callers cannot assume the data is packed when this returns.
        new Thread(() -> {
            FileUtils.packDataBase(App.getInstance());
            FileUtils.packLQ(App.getInstance());
            FileUtils.packAniMal(App.getInstance());//生肖
        }).start();

    }

    public static void startAllService(Context context) {
        // 保活
        if ("huawei".equals(AppUserUtils.getChannelName())) {
            if (!App.getInstance().isFirstLaunch()) {
                return;
            }
            if (!App.dynamicParameter.getControl("baohuo")) {
                return;
            }
        }

        // A service started with startForegroundService must call startForeground soon after it
        // starts, or the platform stops the app.
        context.startForegroundService(new Intent(context, StayNotifyService.class));

    }

    /**
     * 根据位置获取gridItemBeans
     */
    public static List<GridItemBean> initThirdData(String location) {

        // Rows come from the table that saveThirdParty rewrites, filtered by location.
        List<ThirdpartyEntity> landRooms = LitePal.where("location = ?", location).find(ThirdpartyEntity.class);//获取缓存的 启动项数据
        // Checks the whole table, not just this location. An empty table therefore yields an empty
        // list even if the query returned a list.
        boolean hasData = LitePal.hasData(ThirdpartyEntity.class);
        List<GridItemBean> gridItemBeans = new ArrayList<>();
        if (hasData && landRooms != null) {
            for (ThirdpartyEntity room : landRooms) {
                List<String> icon = room.getIcon();
                List<String> link = room.getLink();
                // Only the first icon and first link are used; an empty list becomes an empty
                // string rather than skipping the row.
                String icon1 = OtherUtils.isEmpty(icon) ? "" : icon.get(0);
                String resPackageUrl1 = OtherUtils.isEmpty(link) ? "" : link.get(0);

                // Rows in state "关闭" are dropped only while App.isInForeground is true; when it is
                // false they are still shown.
                if (room.getState().equals("关闭") && App.isInForeground) {
                    continue;
                }

                // The bean gets id 0 and a fixed true flag. Its tag flag is true exactly when the
                // row has a non-empty tag.
                GridItemBean gridItemBean =
                        new GridItemBean(0, icon1, room.getTitle(),
                                room.getTag(), true,
                                OtherUtils.isNotEmpty(room.getTag()), resPackageUrl1
                                , room.hasInAd()
                                , room.hasOutAd());
                gridItemBeans.add(gridItemBean);
            }
        }
        return gridItemBeans;
    }


    /**
     * Shows a four-column grid of the stored rows for location s, or hides the view when there are
     * none. The listener is attached after the adapter is bound.
     */
    public static void initRvGrid(FragmentActivity activity, RecyclerView rv, String s, BaseItemAdapter.OnItemClickListener2 onItemClickListener2) {
        List<GridItemBean> gridItemBeans = initThirdData(s);
        if (gridItemBeans.size() > 0) {
            Ui.setVisibility(rv, View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(activity, 4));
            BaseItemAdapter gridItemAdapter = new GridItemAdapter(activity, R.layout.item_rv_third_link_discover, gridItemBeans);
            gridItemAdapter.bindToRecyclerView(rv);
            gridItemAdapter.setOnItemClickListener(onItemClickListener2);
        } else {
            Ui.setVisibility(rv, View.GONE);
        }
    }

    /**
     * Like initRvGrid, but the caller supplies the column count and the item layout. Nested
     * scrolling is turned off so the grid scrolls with its parent instead of on its own.
     */
    public static void initFind1(int layoutResId, int num, FragmentActivity activity, RecyclerView rv, String s, BaseItemAdapter.OnItemClickListener2 onItemClickListener2) {
        List<GridItemBean> gridItemBeans = initThirdData(s);
        if (gridItemBeans.size() > 0) {
            Ui.setVisibility(rv, View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(activity, num));
            rv.setNestedScrollingEnabled(false);//关闭嵌套滚动
            BaseItemAdapter gridItemAdapter = new ImageGridAdapter(activity, layoutResId, gridItemBeans);
            gridItemAdapter.bindToRecyclerView(rv);
            gridItemAdapter.setOnItemClickListener(onItemClickListener2);
        } else {
            Ui.setVisibility(rv, View.GONE);
        }
    }

    /**
     * A stricter filter than initThirdData. A row is skipped if its state is "关闭" (whatever the
     * foreground state), if its title is empty, or if its icon or link list or the first element
     * of either is empty.
     */
    public static List<FindData> createData(String s) {
        List<FindData> datas = new ArrayList<>();
        List<ThirdpartyEntity> landRooms1 = LitePal.where("location = ?", s).find(ThirdpartyEntity.class);//获取缓存的 启动项数据
        if (OtherUtils.isNotEmpty(landRooms1)) {
            for (ThirdpartyEntity room : landRooms1) {
                String title = room.getTitle();
                List<String> icon = room.getIcon();
                List<String> link = room.getLink();
                if ("关闭".equals(room.getState()) || OtherUtils.isEmpty(title) || OtherUtils.isEmpty(icon) || OtherUtils.isEmpty(link) || OtherUtils.isEmpty(icon.get(0)) || OtherUtils.isEmpty(link.get(0))) {
                    continue;
                }
                datas.add(new FindData(room));
            }
        }
        return datas;
    }

    /**
     * htmlVersion 0 picks one asset name and any other value picks the other, each prefixed with
     * AppConfig.assetPrefix and "_". The parsed message is converted to StartIndex and applied.
     * The return value is AdConfigManager's readiness, even when the asset is absent or fails to
     * parse, so it can reflect data loaded earlier.
     */
    public static boolean loadDataInAssets(int htmlVersion) {
        try {
            String file_name = AppConfig.assetPrefix + "_" + (htmlVersion == 0 ? "ad_28.bin" : "ad_21.bin");
            LogUtils.i(TAG, "加载内置数据 file_name=" + file_name);
            byte[] doat = FileUtils.getBytesFromAssets(file_name);
            if (doat != null) {
                NetEntity.StartIndex startIndex = NetEntity.StartIndex.parseFrom(doat);
                StartIndex startData = new StartIndex();
                ProtoUtil.fromProtoV3(startIndex, startData);
                parseStartIndexBuiltIn(startData);
                return AdConfigManager.getIns().isDataReady();
            }
            Log.e(TAG, "内置数据加载失败");

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return AdConfigManager.getIns().isDataReady();
    }

    /**
     * Reads start_data.bin from the app's files directory and applies it the same way as the asset
     * path. It returns false when the read yields null or parsing fails, which makes loadLocalData
     * fall back to assets.
     */
    public static boolean loadDataInCache() {
        try {
            byte[] doat = FileUtils.getBytesFromFile(getStartDataFile());
            if (doat != null) {
                LogUtils.i(TAG, "加载缓存数据");
                NetEntity.StartIndex startIndex = NetEntity.StartIndex.parseFrom(doat);
                StartIndex startData = new StartIndex();
                ProtoUtil.fromProtoV3(startIndex, startData);
                parseStartIndexBuiltIn(startData);
                return AdConfigManager.getIns().isDataReady();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static String getStartDataFile() {
        return new File(App.getInstance().getFilesDir().getAbsolutePath(), "start_data.bin").getAbsolutePath();
    }

    /**
     * Returns "" when there is no SIM operator. Otherwise the operator code is compared against
     * three fixed groups, each returning its own label, and any unlisted code gives "other".
     */
    public static String getOperator(Context context) {
        if (!hasSim(context)) {
            return "";
        }
        String simOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        if ("46001".equals(simOperator) || "46006".equals(simOperator) || "46009".equals(simOperator)) {
            return "中国联通";
        }
        if ("46000".equals(simOperator) || "46002".equals(simOperator) || "46004".equals(simOperator)
                || "46007".equals(simOperator)) {
            return "中国移动";
        }
        if ("46003".equals(simOperator) || "46005".equals(simOperator) || "46011".equals(simOperator)) {
            return "中国电信";
        }
        return "other";
    }

    /**
     * A SIM counts as present when getSimOperator returns a non-empty string.
     */
    private static boolean hasSim(Context context) {
        return !TextUtils.isEmpty(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator());
    }

    /**
     * Applies one startup payload in a fixed order: third-party rows, notification-bar prefs, own
     * ads, the uid block, switches, lock-screen quote, dynamic links and finally the video-tab
     * state. The notification prefs are read back from the table just written, so saveThirdParty
     * has to come first.
     */
    public static void parseStartIndexBuiltIn(StartIndex startData) {
        if (startData.getThirdPartyControlList() != null && startData.getThirdPartyControlList().getThirdPartyControlVos() != null
                && startData.getThirdPartyControlList().getCode() == 0
        ) {

            // A valid list (non-null, code 0) replaces the whole ThirdpartyEntity table.
            saveThirdParty(startData.getThirdPartyControlList().getThirdPartyControlVos());


            List<ThirdpartyEntity> landRooms = LitePal.where("location = ?", "通知栏")
                    .find(ThirdpartyEntity.class); //获取缓存的 启动项数据
            if (!OtherUtils.isEmpty(landRooms)) {
                // Only the first "通知栏" row is used. Its state is always written, but the link, ad
                // flags, images and name are written only when it is not "关闭", so a closed row
                // leaves earlier values for those keys in place.
                ThirdpartyEntity room = landRooms.get(0);
                if (room != null && !OtherUtils.isEmpty(room.getIcon()) && !OtherUtils.isEmpty(room.getLink())) {
                    SpUtils sp = SpUtils.getInstance();
                    sp.putString("notify_link_state", room.getState());
                    if (!"关闭".equals(room.getState())) {
                        sp.putString("notify_link", room.getLink().get(0));
                        sp.putBoolean("notify_link_has_in_ad",
                                room.hasInAd());
                        sp.putBoolean("notify_link_has_out_ad",
                                room.hasOutAd());
                        sp.putString("notify_link_img_n", room.getTag());
                        sp.putString("notify_link_img_s", room.getIcon().get(0));
                        sp.putString("notify_link_name", room.getTitle());
                    }
                }
            }
        } else {
            // Passing an empty list makes saveThirdParty delete every row and insert none, so an
            // invalid or missing list clears the table.
            saveThirdParty(new ArrayList<>());//无,则清空缓存
        }


        //----------------------------------自有互链列表----------------------------------
        if (startData.getOwnAdList() != null && startData.getOwnAdList().getOwnAd() != null &&
                startData.getOwnAdList().getCode() == 0
        ) {
            // Own ads are replaced only when the list is valid; otherwise the stored rows stay as
            // they were.
            saveOwnAd(startData.getOwnAdList().getOwnAd());
        }

        // Called on every parse, whatever getUidVo returns.
        AdConfigManager.getIns().saveVidVo(startData.getUidVo());

        //开关
        App.dynamicParameter.init(startData.getKv());

        //锁屏名言
        if (startData.getLockQuotes() != null) {
            LockQuotes quotes = startData.getLockQuotes();
            // A null quote or time is stored as an empty string.
            SpUtils.getInstance("LOCK").putString("LOCK_CONTENT", StringUtils.nullToEmpty(quotes.getQuotes()));
            SpUtils.getInstance("LOCK").putString("LOCK_CONTENT_DAY", StringUtils.nullToEmpty(quotes.getCreateTime()));
        }

        //动态跳转的链接
        if (startData.getNewsUrl() != null) {
            // The map is rebuilt whenever a link list is present. Entries are keyed by location
            // name, so a later duplicate name overwrites an earlier one.
            App.map = new HashMap<>();
            for (NewsUrl newsUrl : startData.getNewsUrl()) {
                // Called on each entry before it is stored.
                newsUrl.reductionLike();
                App.map.put(newsUrl.getLocationName(), newsUrl);
            }
        }
        // Three outcomes for the video tab: type "多链接" calls markResumed, any other converted
        // entry calls showNews, and a missing key or a null conversion calls markStopped. These
        // match the outcomes of loadShowVideoTab.
        if (App.map.containsKey("小视频10007")) {
            NewsInfo objH5 = AppUserUtils.transToNewsInfo("小视频10007",
                    App.map.get("小视频10007"));
            if (objH5 != null) {
                if ("多链接".equals(objH5.getType())) {
                    App.getInstance().markResumed();
                } else {
                    App.getInstance().showNews(objH5);
                }
            } else {
                App.getInstance().markStopped();
            }
        } else {
            App.getInstance().markStopped();
        }

    }

    private static void loadHomeTabIcon(Activity activity, StartIndex s) {
    }

    /**
     * A null list leaves the table untouched. Otherwise all rows are deleted and one row is
     * inserted per vo, in list order.
     */
    public static void saveThirdParty(List<ThirdPartyControlVo> thirdPartyControlVos) {
        if (thirdPartyControlVos == null) return;
        List<ThirdpartyEntity> roomList = new ArrayList<>();
        ThirdpartyEntity room;
        for (ThirdPartyControlVo vo : thirdPartyControlVos) {
            room = new ThirdpartyEntity(vo.getTag(),
                    vo.getAdvertisingType(),
                    vo.getIsShuffling(),
                    vo.getLocation(),
                    vo.getTitle(),
                    vo.getChannel(),
                    vo.getState(),
                    vo.getIcon(),
                    vo.getLink(),
                    vo.getInAd(),
                    vo.getOutAd(),
                    vo.getAdvertising(),
                    vo.getOutAdvertising());
            roomList.add(room);

        }
        LitePal.deleteAll(ThirdpartyEntity.class);
        LitePal.saveAll(roomList);
    }

    /**
     * 外链广告数据
     *
     * @param ownAdList
     */
    private static void saveOwnAd(List<com.welnolia.http.net.OwnAd> ownAdList) {
        // Replaces the whole own-ad table with one row per entry. The caller checks for null
        // first, since this loop would throw on a null list.
        List<OwnAdDaoEntity> roomList = new ArrayList<>();
        for (com.welnolia.http.net.OwnAd ownAd : ownAdList) {
            roomList.add(new OwnAdDaoEntity(ownAd));
        }
        LitePal.deleteAll(OwnAdDaoEntity.class);
        LitePal.saveAll(roomList);
    }

    /**
     * Stores the JSON under "all_index". If a "multi_h5" value is stored, App.newsInfo becomes
     * that object pruned to entries still present in newsInfo; otherwise it is newsInfo itself.
     */
    private static void saveHomeNewsInfo(NewsInfo newsInfo) {
        if (newsInfo == null) return;
        SpUtils.getInstance().putString("all_index", MyGson.toJson(newsInfo));
        String multiH5 = SpUtils.getInstance().getString("multi_h5");//多链接请求
        if (!TextUtils.isEmpty(multiH5)) {
            NewsInfo objMulti = MyGson.fromJson(multiH5, NewsInfo.class);
            App.newsInfo = getNewsInfo(objMulti, newsInfo);
        } else {
            App.newsInfo = newsInfo;
        }
        LogUtils.i("InitUtils", MyGson.toJson(newsInfo));
        final MainActivity mainActivity = MainActivity.currentInstance;
        if (mainActivity != null) {
            CalendarFragment fragment = mainActivity.perpetualCalendarFragment;

        }
    }

    /**
     * channel and h5 are ";"-separated lists. Each element of objMulti missing from newsInfo's
     * string is removed together with one separator. For example, "a;b;c" against "a;c" drops "b;"
     * and gives "a;c", while against "a;b" the last element goes with ";c" and gives "a;b".
     * Membership is a substring test on the whole string, objMulti is changed in place, and null
     * is returned as is.
     */
    private static NewsInfo getNewsInfo(NewsInfo objMulti, NewsInfo newsInfo) {
        if (objMulti != null) {
            String channel = objMulti.getChannel();
            for (String ref : objMulti.getChannel().split(";")) {
                if (!newsInfo.getChannel().contains(ref)) {
                    // The last element has no trailing ";", so its leading separator is removed
                    // instead.
                    if (objMulti.getChannel().endsWith(ref)) {
                        channel = channel.replace(";" + ref, "");
                    } else {
                        channel = channel.replace(ref + ";", "");
                    }
                }
            }
            String h5 = objMulti.getH5();
            for (String ref : objMulti.getH5().split(";")) {
                if (!newsInfo.getH5().contains(ref)) {
                    if (objMulti.getH5().endsWith(ref)) {
                        h5 = h5.replace(";" + ref, "");
                    } else {
                        h5 = h5.replace(ref + ";", "");
                    }
                }
            }
            objMulti.setH5(h5);
            objMulti.setChannel(channel);

        }
        return objMulti;
    }

    /**
     * Builds the address for yesterday's date as year + two-digit month + two-digit day: month 3
     * and day 5 give "0305". Subtracting a day rolls back across month and year boundaries.
     */
    public static String getCCtv() {
        Calendar now = Calendar.getInstance();
        // 取前一天的日期
        now.add(Calendar.DAY_OF_MONTH, -1);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int lastDay = now.get(Calendar.DAY_OF_MONTH);

        return "https://tqutf8.2345cdn.net/tianqiimg/video/" + year + (month < 10 ? "0" + month : month + "") + (lastDay < 10 ? "0" + lastDay : lastDay + "") + "/video.mp4";
    }

    /**
     * Cache first; the bundled asset is used only when the cache is missing, cannot be parsed or
     * is not ready.
     */
    public static void loadLocalData(int htmlVersion) {
        if (!loadDataInCache()) {
            loadDataInAssets(htmlVersion);
        }
    }

    public static void loadShowVideoTab() {

        // Same three outcomes as the "小视频10007" branch in parseStartIndexBuiltIn, reached here
        // through a lookup with callbacks. An error leaves the tab state unchanged.
        AppUserUtils.handleNewsUrl("小视频10007", new AppUserUtils.NewsCallbackEx() {
            @Override
            public void multipleH5(NewsInfo vo) {
                App.getInstance().markResumed();
            }

            @Override
            public void singleH5(NewsInfo vo) {
                App.getInstance().showNews(vo);
            }

            @Override
            public void closeH5() {
                App.getInstance().markStopped();
            }

            @Override
            public void onError(Throwable e, NewsInfo info) {

            }
        });
    }

    /**
     * The first call stores today's date string. Every later call on a different day writes the
     * "oldUser" flag again, and a call on the install day writes nothing.
     */
    public static void obtainInstallDate() {
        String installDate = SpUtils.getInstance().getString("INSTALL_DATE");
        String newDate = DateUtils.datetoStr(new Date());
        if (StringUtils.isNotEmpty(installDate)) {
            //如果当天装的可以为newUser
            if (!newDate.equals(installDate)) {
                FileUtils.writeOldOrNewUserFlag("oldUser");
            }
        } else {
            SpUtils.getInstance().putString("INSTALL_DATE", DateUtils.datetoStr(new Date()));
        }
    }

    public static void startWork() {
        // Delegates to the shared helper built on the application context.
        AlarmManagerHelper helper = AlarmManagerHelper.getInstance(App.getInstance());
        helper.startWork();
    }

    /**
     * Maps a plain good-day word, some of them produced by replacejiRi, to a fixed event id and
     * label; text with no matching case sends nothing. A null text throws NullPointerException,
     * since switch on a String dereferences it.
     */
    public static void eventId(String text) {
        switch (text) {
            case "结婚":
                UmengUtils.onEventAndDot("3948", "首页吉日-结婚\t3948\t");
                break;
            case "订婚":
                UmengUtils.onEventAndDot("3949", "首页吉日-订婚\t3949\t");
                break;
            case "出行":
                UmengUtils.onEventAndDot("3950", "首页吉日-出行\t3950\t");
                break;
            case "搬家":
                UmengUtils.onEventAndDot("3951", "首页吉日-搬家\t3951\t");
                break;
            case "装修":
                UmengUtils.onEventAndDot("3952", "首页吉日-装修\t3952\t");
                break;
            case "求子":
                UmengUtils.onEventAndDot("3953", "首页吉日-求子\t3953\t");
                break;
            case "动土":
                UmengUtils.onEventAndDot("3954", "首页吉日-动土\t3954\t");
                break;
            case "入宅":
                UmengUtils.onEventAndDot("3955", "首页吉日-入宅\t3955\t");
                break;
            case "会亲友":
                UmengUtils.onEventAndDot("3956", "首页吉日-会亲友\t3956\t");
                break;
            case "买房":
                UmengUtils.onEventAndDot("3957", "首页吉日-买房\t3957\t");
                break;
            case "祈福":
                UmengUtils.onEventAndDot("3958", "首页吉日-祈福\t3958\t");
                break;
            case "开业":
                UmengUtils.onEventAndDot("3959", "首页吉日-开业\t3959\t");
                break;
            case "订盟":
                UmengUtils.onEventAndDot("3960", "首页吉日-订盟\t3960\t");
                break;
            case "盖屋":
                UmengUtils.onEventAndDot("3961", "首页吉日-盖屋\t3961\t");
                break;
            case "签约":
                UmengUtils.onEventAndDot("3962", "首页吉日-签订合同\t3962\t");
                break;
        }


    }

    /**
     * A per-day counter, keyed by year, month and day joined without padding, controls the result.
     * At 0 a random value from 10 to 49 is stored in "data_num" and returned. While the counter is
     * 1 to 3, a call with power returns the stored value without advancing. A call without power
     * at 1 or 2 adds 10, stores it, advances and returns it; at 3 or beyond it only advances and
     * returns -1. For example, 25 is followed by 35, 45 and then -1.
     */
    public static int getLuckNum(boolean power) {
        int num = -1;
        Calendar calendar = Calendar.getInstance();
        String key = "" + calendar.get(Calendar.YEAR)
                + (calendar.get(Calendar.MONTH) + 1)
                + calendar.get(Calendar.DAY_OF_MONTH);
        int num1 = SpUtils.getInstance().getInt(key, 0);

        if (num1 == 0) {
            num = new Random().nextInt(40) + 10;
            SpUtils.getInstance().putInt("data_num", num);
            SpUtils.getInstance().putInt(key, num1 + 1);
        } else if (num1 == 3 && !power) {
            SpUtils.getInstance().putInt(key, num1 + 1);
        } else if (num1 <= 3) {
            num = SpUtils.getInstance().getInt("data_num", 0);
            if (!power) {
                num += 10;
                SpUtils.getInstance().putInt("data_num", num);
                SpUtils.getInstance().putInt(key, num1 + 1);
            }
        } else {
            SpUtils.getInstance().putInt(key, num1 + 1);
        }
        return num;
    }
}
