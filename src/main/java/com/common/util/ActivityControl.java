package com.common.util;

import android.app.Activity;
import android.content.Intent;

import com.welnolia.tianji.kalendar.activity.AlmanacActivity;
import com.welnolia.tianji.kalendar.activity.BindPhoneActivity;
import com.welnolia.tianji.kalendar.activity.MyWalletActivity;
import com.welnolia.tianji.kalendar.activity.NewLuckDayQueryUI;
import com.welnolia.tianji.kalendar.activity.TeacherDetailActivity;
import com.welnolia.tianji.kalendar.activity.VipActivity;
import com.welnolia.tianji.kalendar.activity.WebView2Activity;
import com.welnolia.tianji.kalendar.activity.ZodiacUI;

/**
 * Opens the app's screens. VIP and wallet need a user signed in with a phone number; without one
 * the phone login opens instead (type 1 goes on to VIP, type 2 to the wallet, see
 * BindPhoneCallback).
 */
public class ActivityControl {

    /** fromPay tells that a pay prompt led here; the screens open the same way. */
    public static void goVip(Activity activity, boolean fromPay) {
        if (AppUserUtils.isNoPhoneLogin()) {
            activity.startActivity(new Intent(activity, BindPhoneActivity.class).putExtra("type", 1));
        } else {
            activity.startActivity(new Intent(activity, VipActivity.class));
        }
    }

    public static void goWallet(Activity activity, boolean fromPay) {
        if (AppUserUtils.isNoPhoneLogin()) {
            activity.startActivity(new Intent(activity, BindPhoneActivity.class).putExtra("type", 2));
        } else {
            activity.startActivity(new Intent(activity, MyWalletActivity.class));
        }
    }

    /** A web page with its title in the toolbar. */
    public static void goWeb(Activity activity, String url, String title) {
        activity.startActivity(new Intent(activity, WebView2Activity.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    /** A third-party page; the flags allow its inside and outside ads. */
    public static void goThirdWeb(Activity activity, String url, boolean hasInAd, boolean hasOutAd, String title) {
        activity.startActivity(new Intent(activity, WebView2Activity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("hasInAd", hasInAd)
                .putExtra("hasOutAd", hasOutAd));
    }

    /** The almanac of a day; month counts from 1. */
    public static void goAlmanacUI(Activity activity, int year, int month, int day) {
        AlmanacActivity.startActivity(activity, year, month, day);
    }

    public static void goLuckDayUI(Activity activity) {
        activity.startActivity(new Intent(activity, NewLuckDayQueryUI.class));
    }

    public static void goZodiacUI(Activity activity) {
        activity.startActivity(new Intent(activity, ZodiacUI.class));
    }

    public static void goTeacherDetail(Activity activity, String teacherId) {
        TeacherDetailActivity.startActivity(activity, teacherId);
    }
}
