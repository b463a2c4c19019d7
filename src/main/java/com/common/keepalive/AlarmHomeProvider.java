/*
 * Home-screen widget that shows today's day of month and either a lunar month-and-day text or,
 * when the first favorite Holiday qualifies, that holiday's name; tapping the app-name view opens
 * FlashUI. addToLancher stores a static callback and asks the launcher to pin the widget. The
 * system later calls onEnabled or onDisabled, which write the have_widget preference and report to
 * that callback. onUpdate redraws each given instance through updateAppWidget, which rebuilds all
 * views from the current clock.
 */
package com.common.keepalive;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import utils.ListUtils;
import utils.SpUtils;

import com.common.bean.Holiday;
import com.common.huangli.LunarCalendar;
import com.common.notify.NotifyUtil;
import com.common.umeng.UmengUtils;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FlashUI;

import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public class AlarmHomeProvider extends AppWidgetProvider {
    /**
     * Static, so it is shared across provider instances but not kept across a process restart;
     * when null, onEnabled and onDisabled skip the report.
     */
    private static WidgetCallback mCallback;

    /**
     * Returns true once the pin request is sent, not when the user accepts it; success arrives
     * later through onEnabled and the stored callback.
     */
    public static boolean addToLancher(Context context, WidgetCallback callback) {
        mCallback = callback;
        AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            ComponentName myProvider = new ComponentName(context.getPackageName(), AlarmHomeProvider.class.getCanonicalName());
            // No configuration extras and no success PendingIntent are passed.
            appWidgetManager.requestPinAppWidget(myProvider, null, null);
            return true;
        }
        return false;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        UmengUtils.onEvent("3985", "设置桌面快捷方式用户数");
        SpUtils.getInstance().putBoolean("have_widget", true);
        if (mCallback != null) {
            mCallback.succussSet();
        }
    }

    @Override
    public void onDisabled(Context context) {
        SpUtils.getInstance().putBoolean("have_widget", false);
        if (mCallback != null) {
            mCallback.FailedSet();
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.my_app_widget_provider);
        LunarCalendar lunarCalendar = LunarCalendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 yields 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String time = "" + day;
        // split takes a regex, so the dot is escaped; if there is no dot, the whole string stays
        // as element 0.
        String[] chinese_array = lunarCalendar.getLunarDate(year, month, day, true).split("\\.");
        String chinesedata = lunarCalendar.getLunarMonth() + chinese_array[0];
        String holiday = chinesedata;//节日
        // Entries are cast to Holiday; only a first entry whose getNum() is 0 replaces the lunar
        // text.
        if (ListUtils.isNotEmpty(App.favorites) && ((Holiday) App.favorites.get(0)).getNum() == 0) {
            holiday = ((Holiday) App.favorites.get(0)).getDayName();
        }
        views.setTextViewText(R.id.tv_time, time);
        views.setTextViewText(R.id.tv_holiday, holiday);
        // FLAG_UPDATE_CURRENT lets a matching existing PendingIntent take these new extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(),
                new Intent(context, FlashUI.class).putExtra("notify_op", "OP_OPEN_STAY_NOTIFY").putExtra("notify_type", 9).putExtra("flash_ad_type", "flash_ad_type_single"),
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.tv_app_name, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
