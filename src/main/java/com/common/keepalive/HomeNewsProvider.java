/*
 * Home-screen widget that shows a small number badge and opens FlashUI when the app-name view is
 * tapped. After onUpdate, a one-second Timer redraws every instance of this provider. On each
 * redraw, updateAppWidget decides from the clock and three preferences (have_red, have_red_hour,
 * num) whether the badge is visible and which number it holds. The static timer and static
 * callback are shared by all provider instances. onEnabled writes have_news_widget true and
 * reports success; onDisabled writes it false, reports to the callback and stops the timer.
 */
package com.common.keepalive;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import utils.SpUtils;

import com.common.notify.NotifyUtil;
import com.common.util.UiUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FlashUI;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementation of App Widget functionality.
 */
public class HomeNewsProvider extends AppWidgetProvider {

    /**
     * Set by addToLancher and read in onEnabled and onDisabled; when null, the report is skipped.
     */
    private static WidgetCallback mCallback;

    public static boolean addToLancher(Context context, WidgetCallback callback) {
        mCallback = callback;
        AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            ComponentName myProvider = new ComponentName(context.getPackageName(), HomeNewsProvider.class.getCanonicalName());
            appWidgetManager.requestPinAppWidget(myProvider, null, null);
            return true;
        }
        return false;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each onUpdate replaces the timer. The task runs at once and then every 1000 ms,
        // redrawing every widget of this provider.
        startTimer(1000, new TimerTask() {
            @Override
            public void run() {
                // 切回主线程刷新小部件
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ids are fetched on every tick rather than taken from onUpdate's
                        // argument, so instances added later are redrawn too.
                        for (int appWidgetId : appWidgetManager.getAppWidgetIds(new ComponentName(context, HomeNewsProvider.class))) {
                            updateAppWidget(context, appWidgetManager, appWidgetId);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onEnabled(Context context) {
        SpUtils.getInstance().putBoolean("have_news_widget", true);
        if (mCallback != null) {
            mCallback.succussSet();
        }
    }

    @Override
    public void onDisabled(Context context) {
        SpUtils.getInstance().putBoolean("have_news_widget", false);
        if (mCallback != null) {
            mCallback.FailedSet();
        }
        // Ends the per-second ticks once no instance of this widget remains.
        stopTimer();
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appnews_widget_provider);
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        boolean have_red = SpUtils.getInstance().getBoolean("have_red", false);
        String last_hour = SpUtils.getInstance().getString("have_red_hour", "");
        // && binds tighter than ||, so the badge shows when have_red is set, or at hour 7 or 18
        // when the stored have_red_hour differs from day followed by hour; for example, day 5 at
        // 18 o'clock gives "518".
        if ((hour == 7 || hour == 18) && !(("" + day + hour).equals(last_hour)) || have_red) {

            views.setViewVisibility(R.id.tv_holiday, View.VISIBLE);
            if (have_red) {
                // Reuses the stored number, so repeated ticks show the same value; 6 is used if
                // none was saved.
                int num = SpUtils.getInstance().getInt("num", 6);
                views.setTextViewText(R.id.tv_holiday, "" + num);
            } else {
                // Math.random() is in [0,1), so this gives 5 to 9; for example, 0.73 gives 8.65,
                // which is cast to 8.
                int rnum = (int) (5 + Math.random() * 5);
                views.setTextViewText(R.id.tv_holiday, "" + rnum);
                SpUtils.getInstance().putInt("num", rnum);
                // Once have_red is true, the badge stays visible on every later tick; this class
                // never sets it back to false.
                SpUtils.getInstance().putBoolean("have_red", true);
            }
        } else {
            views.setViewVisibility(R.id.tv_holiday, View.GONE);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(),
                new Intent(context, FlashUI.class).putExtra("notify_type", 22).putExtra("flash_ad_type", "flash_ad_type_single"),
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.tv_app_name, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Static field: shared by all provider instances, so any of them can cancel this timer.
     */
    static Timer timer = null;

    /**
     * Any running timer is cancelled first, so at most one is active. Each call needs
     * a fresh TimerTask.
     */
    public void startTimer(int milliseconds, TimerTask timerTask) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Delay 0 runs the task at once; a cancelled Timer cannot schedule again, hence a new
        // instance on each call.
        timer.schedule(timerTask, 0, milliseconds);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
