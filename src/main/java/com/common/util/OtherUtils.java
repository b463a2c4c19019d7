package com.common.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.common.bean.ThirdpartyEntity;
import com.common.bean.conf.VersionData;
import com.common.huangli.JieqiManager;
import com.common.huangli.LunarCalendar;
import com.common.manager.LitePal;
import com.welnolia.tianji.App;
import com.welnolia.tianji.service.DownloadIntentService;
import com.welnolia.tianji.ui.dialog.UpdateDialog;
import com.welnolia.tianji.ui.dialog.UpdateInstallDialog;

import java.io.File;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;

import mc.UrlUtils;
import pb.DownloadManager;
import utils.SpUtils;

/**
 * Helpers shared by the pages: emptiness checks, the third-party entries of the start-up data,
 * the festival of a day, connectivity and the upgrade prompt.
 */
public class OtherUtils {
    /** Gregorian festivals, as MMdd followed by the name. */
    public static final String[] GREGORIAN_FESTIVALS = {
            "0101元旦", "0214情人节", "0308妇女节", "0312植树节", "0401愚人节", "0501劳动节",
            "0504青年节", "0601儿童节", "0701建党节", "0801建军节", "0910教师节", "1001国庆节",
            "1224平安夜", "1225圣诞节"};

    /** Lunar festivals, as lunar MMdd followed by the name. */
    public static final String[] TRADITION_FESTIVALS = {
            "0101春节", "0115元宵", "0202龙抬头", "0505端午", "0707七夕", "0715中元节",
            "0815中秋", "0909重阳", "1208腊八"};

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** Whether the entry exists and has a link to open. */
    public static boolean isNotEmpty(ThirdpartyEntity entity) {
        return entity != null && isNotEmpty(entity.getFirstLink());
    }

    /** The bean in json, or null when json is empty or not valid. */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        try {
            return MyGson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    /** Whether the start-up data has an open entry for the function named name. */
    public static boolean isFunOpen(String name) {
        List<ThirdpartyEntity> list = LitePal.where("location = ?", name).find(ThirdpartyEntity.class);
        return isNotEmpty(list) && !"关闭".equals(list.get(0).getState());
    }

    // ---- third-party entries ----

    public static void setThirdUI(Fragment fragment, ThirdpartyEntity entity, View view) {
        setThirdUI(fragment.requireActivity(), entity, view);
    }

    /** Shows the entry's icon in view (when it is an ImageView) and opens its link on a click. */
    public static void setThirdUI(FragmentActivity activity, ThirdpartyEntity entity, View view) {
        if (view instanceof ImageView && isNotEmpty(entity.getFirstIcon())) {
            Glide.with(activity).load(entity.getFirstIcon()).into((ImageView) view);
        }
        view.setOnClickListener(v -> clickThird(activity, entity, 0));
    }

    /** Opens link number index of the entry in the web page. */
    public static void clickThird(FragmentActivity activity, ThirdpartyEntity entity, int index) {
        if (activity == null || entity == null || entity.getLink() == null || entity.getLink().size() <= index) {
            return;
        }
        String url = entity.getLink().get(index);
        if (isEmpty(url)) {
            return;
        }
        ActivityControl.goThirdWeb(activity, url, entity.hasInAd(), entity.hasOutAd(), entity.getTitle());
    }

    // ---- festivals ----

    /** The festival of a calendar cell (lunar festival, else Gregorian festival, else solar term). */
    public static String getHoliday(com.common.calendarview.Calendar day, com.common.calendarview.Calendar lunar) {
        String tradition = lunar == null ? "" : find(TRADITION_FESTIVALS, lunar.getMonth(), lunar.getDay());
        return pick(tradition, find(GREGORIAN_FESTIVALS, day.getMonth(), day.getDay()),
                getSolarTermFestival(day.getYear(), day.getMonth(), day.getDay()));
    }

    /** The festival of a date (lunar festival, else Gregorian festival, else solar term), or "". */
    public static String getHoliday(int year, int month, int day) {
        return pick(getTraditionFestival(year, month, day), find(GREGORIAN_FESTIVALS, month, day),
                getSolarTermFestival(year, month, day));
    }

    /** The lunar festival of a Gregorian date (including 除夕, the last day of the lunar year), or "". */
    public static String getTraditionFestival(int year, int month, int day) {
        LunarCalendar core = LunarCalendar.getInstance();
        core.setupLunarDate(year, month, day);
        String festival = find(TRADITION_FESTIVALS, core.getMonth(), core.getDay());
        if (festival.isEmpty() && core.getMonth() == 12 && core.getDay() >= 29) {
            GregorianCalendar next = new GregorianCalendar(year, month - 1, day + 1);
            core.setupLunarDate(next.get(GregorianCalendar.YEAR), next.get(GregorianCalendar.MONTH) + 1,
                    next.get(GregorianCalendar.DAY_OF_MONTH));
            if (core.getMonth() == 1 && core.getDay() == 1) {
                festival = "除夕";
            }
        }
        return festival;
    }

    /** The solar term that falls on a Gregorian date, or "". */
    public static String getSolarTermFestival(int year, int month, int day) {
        String term = JieqiManager.getTermName(year, month, day);
        return term == null ? "" : term;
    }

    private static String pick(String... names) {
        for (String name : names) {
            if (isNotEmpty(name)) {
                return name;
            }
        }
        return "";
    }

    /** The name after the MMdd key of month and day in a festival table, or "". */
    public static String find(String[] table, int month, int day) {
        String key = (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
        for (String entry : table) {
            if (entry.startsWith(key)) {
                return entry.substring(4);
            }
        }
        return "";
    }

    // ---- upgrade ----

    /**
     * Offers the new version; its download runs in DownloadIntentService. When the package of
     * that version is already downloaded, UpdateInstallDialog offers to install it. A forced
     * update cannot be put off.
     */
    public static void dealUpgradeInfo(Activity activity, VersionData version) {
        if (activity.isFinishing() || isEmpty(version.getDownload())) {
            return;
        }
        boolean force = version.getForce() != null && version.getForce() == 1;
        File apk = new File(DownloadManager.getInstance().getFilePath(UrlUtils.handleUrl(version.getDownload())));
        boolean downloaded = apk.exists();
        if (downloaded) {
            SpUtils.getInstance().putString("app_version", App.cacheDir);
            SpUtils.getInstance().putString("size", FileUtils.getSize(apk));
            SpUtils.getInstance().putString("update_content", version.getRemark());
        }
        UpdateDialog.Builder builder = (downloaded
                ? new UpdateInstallDialog.Builder(activity).setTitle(com.welnolia.tianji.R.string.shell_update_title)
                : new UpdateDialog.Builder(activity))
                .setMessage(version.getRemark())
                .setPositiveButton(downloaded ? "立即安装" : "立即更新", (dialog, which) -> {
                    if (downloaded) {
                        AppUtils.installApp(apk.getPath());
                    } else {
                        activity.startService(new Intent(activity, DownloadIntentService.class)
                                .putExtra("url", version.getDownload()));
                    }
                    if (!force) {
                        dialog.dismiss();
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        }
        UpdateDialog dialog = builder.create();
        if (force) dialog.findViewById(com.welnolia.tianji.R.id.update_negativeButton).setVisibility(View.GONE);
        dialog.setCancelable(!force);
        dialog.show();
    }
}
