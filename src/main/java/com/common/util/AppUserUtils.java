package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.common.bean.NewsInfo;
import com.common.bean.PersonInfo;
import com.welnolia.http.net.NewsUrl;
import com.welnolia.tianji.App;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import config.AppConfig;
import utils.SpUtils;

/**
 * The signed-in user (id, token and profile with VIP state and coins, kept in SharedPreferences),
 * the app's version and channel, and the formatting helpers the pages share.
 */
public class AppUserUtils {
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER_INFO = "userinfo";
    private static final String KEY_POINT = "scroll_point_saved";
    private static final String KEY_REFRESH_DAY = "holiday_refresh_day";
    /** Yi/ji items kept when a third-party entry shares the row. */
    private static final int THIRD_MAX_ITEMS = 6;
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** Result of handleNewsUrl for one news location. */
    public interface NewsCallbackEx {
        void multipleH5(NewsInfo info);

        void singleH5(NewsInfo info);

        void closeH5();

        void onError(Throwable e, NewsInfo info);
    }

    // ---- account ----

    /** Keeps the id and token of the user in an InitApp or Login answer. */
    public static void saveToken(String json) {
        PersonInfo user = MyGson.fromJson(json, PersonInfo.class);
        if (user == null) {
            return;
        }
        if (user.getId() != null) {
            SpUtils.getInstance().put(KEY_USER_ID, String.valueOf(user.getId()));
        }
        if (!TextUtils.isEmpty(user.getToken())) {
            SpUtils.getInstance().put(KEY_TOKEN, user.getToken());
        }
    }

    /** Keeps the profile (App.Users.Profile answer) that getUser returns. */
    public static void saveUserInfo(String json) {
        SpUtils.getInstance().put(KEY_USER_INFO, json);
    }

    public static PersonInfo getUser() {
        return MyGson.fromJson(SpUtils.getInstance().getString(KEY_USER_INFO, ""), PersonInfo.class);
    }

    public static String getUserId() {
        return SpUtils.getInstance().getString(KEY_USER_ID, "");
    }

    public static String getToken() {
        return SpUtils.getInstance().getString(KEY_TOKEN, "");
    }

    public static boolean isNoLogin() {
        return TextUtils.isEmpty(getToken());
    }

    /** True unless a user who has bound a phone number is signed in. */
    public static boolean isNoPhoneLogin() {
        PersonInfo user = getUser();
        return isNoLogin() || user == null || TextUtils.isEmpty(user.getMobile());
    }

    public static boolean isVip() {
        PersonInfo user = getUser();
        return user != null && user.getVip() != null && user.getVip() == 1;
    }

    /** Signs out: forgets id, token and profile. */
    public static void cleanAccount() {
        SpUtils.getInstance().put(KEY_USER_ID, "");
        SpUtils.getInstance().put(KEY_TOKEN, "");
        SpUtils.getInstance().put(KEY_USER_INFO, "");
    }

    // ---- flags ----

    /** Whether the scroll of the home calendar is still to be counted for this user. */
    public static boolean isPoint() {
        return !SpUtils.getInstance().getBoolean(KEY_POINT, false);
    }

    public static void savePoint() {
        SpUtils.getInstance().put(KEY_POINT, true);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /** Whether the holiday list was not yet rebuilt today. */
    public static boolean isShouldRefresh() {
        return !today().equals(SpUtils.getInstance().getString(KEY_REFRESH_DAY, ""));
    }

    public static void saveDay() {
        SpUtils.getInstance().put(KEY_REFRESH_DAY, today());
    }

    /** Stored zodiac fortune JSON under a key such as "今日-鼠". */
    public static String getZodiac(String key) {
        return SpUtils.getInstance().getString(key, "");
    }

    // ---- package ----

    public static int getAppVersionNumber(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(name) != null) {
                return String.valueOf(info.metaData.get(name));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /** The Umeng key of the package's manifest, or the configured one. */
    public static String getPackageUmengAppKey(Context context) {
        String key = getMetaData(context, "UMENG_APPKEY");
        return key != null ? key : AppConfig.umengAppKey;
    }

    /** The channel of the package's manifest, or the configured one. */
    public static String getPackageChannelName(Context context) {
        String channel = getMetaData(context, "UMENG_CHANNEL");
        return channel != null ? channel : AppConfig.channelName;
    }

    public static String getChannelName() {
        return getPackageChannelName(App.getInstance());
    }

    /** Whether this build is the one for the Shafa store. */
    public static boolean IsShafaChannel() {
        return "shafa".equalsIgnoreCase(getChannelName());
    }

    // ---- news links ----

    /** The news link of a start-data location as NewsInfo, or null when it is missing or closed. */
    public static NewsInfo transToNewsInfo(String location, Object value) {
        if (!(value instanceof NewsUrl)) {
            return null;
        }
        NewsUrl url = (NewsUrl) value;
        if ("关闭".equals(url.getState())) {
            return null;
        }
        NewsInfo info = new NewsInfo();
        info.setLocation(location);
        info.setLinkId(url.getLocationId() == null ? 0 : url.getLocationId());
        info.setType(url.getFormworkName());
        info.setState(url.getState());
        info.setChannel(url.getChannel());
        info.setH5(url.getLink());
        return info;
    }

    /** Tells callback whether the location has several links, a single one, or none. */
    public static void handleNewsUrl(String location, NewsCallbackEx callback) {
        NewsInfo info;
        try {
            info = transToNewsInfo(location, App.map.get(location));
        } catch (Exception e) {
            callback.onError(e, null);
            return;
        }
        if (info == null) {
            callback.closeH5();
        } else if ("多链接".equals(info.getType())) {
            callback.multipleH5(info);
        } else {
            callback.singleH5(info);
        }
    }

    // ---- formatting ----

    /** Minutes as text, e.g. 30 → "30分钟". */
    public static String getLongToString(long minutes) {
        return minutes + "分钟";
    }

    /** A duration in seconds as mm:ss (h:mm:ss from one hour on). */
    public static String gethms(Integer seconds) {
        return TimeUtils.stringForTime(seconds == null ? 0 : seconds * 1000L);
    }

    /** A time in milliseconds as mm:ss (h:mm:ss from one hour on). */
    public static String gethmsSs(long millis) {
        return TimeUtils.stringForTime(millis);
    }

    /** A number in Chinese numerals, e.g. 23 → "二十三", 100 → "一百". */
    public static String getD(int n) {
        if (n < 0 || n > 999) {
            return String.valueOf(n);
        }
        if (n < 10) {
            return DIGITS[n];
        }
        if (n < 100) {
            return (n < 20 ? "" : DIGITS[n / 10]) + "十" + (n % 10 == 0 ? "" : DIGITS[n % 10]);
        }
        int rest = n % 100;
        String text = DIGITS[n / 100] + "百";
        if (rest == 0) {
            return text;
        }
        return rest < 10 ? text + "零" + DIGITS[rest] : text + DIGITS[rest / 10] + "十" + (rest % 10 == 0 ? "" : DIGITS[rest % 10]);
    }

    /** Yi/ji items separated by spaces; fewer of them when a third-party entry shares the row. */
    public static String getHandeString(String things, boolean hasThird) {
        if (TextUtils.isEmpty(things) || things.trim().isEmpty()) {
            return "";
        }
        String[] items = things.trim().split("[\\s,，、]+");
        int count = hasThird ? Math.min(items.length, THIRD_MAX_ITEMS) : items.length;
        return TextUtils.join(" ", Arrays.copyOf(items, count));
    }

    public static int dip2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void showKeyboard(Activity activity, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
