/*
 * Foreground service that alternates two ongoing cards, the almanac card from StayNotify and the 福
 * card from FuNotify. Every start command calls showNextNotifyStay. That method reads and
 * increments a persisted counter, then fetches today's almanac through MyHuangLiUtils; the
 * listener builds a card and makes it the foreground notification through showNotification, which
 * sets cardShown. onStartCommand reads cardShown and the "almanac_notify" setting to decide
 * whether the base class's own notification must cover the start or the service should stop.
 */
package com.common.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import utils.SpUtils;
import utils.StringUtils;

import com.welnolia.tianji.service.BaseService;
import com.common.bean.HuangLiBean;
import com.common.huangli.MyHuangLiUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FlashUI;

import java.util.Calendar;

/**
 * 常驻通知前台服务，轮流展示黄历通知和福通知
 */
public class StayNotifyService extends BaseService {
    private static final Object TAG = StayNotifyService.class.getSimpleName();
    /**
     * Divisor for the counter; only remainders 0 and 1 have a card, so a larger value needs
     * matching branches in showNextNotifyStay.
     */
    private static final int NOTIFY_STAY_COUNT = 2;
    /**
     * Set once a card has taken the service to the foreground.
     */
    private boolean cardShown;

    /**
     * Static entry that lets the anonymous listeners reach the instance through
     * StayNotifyService.this.
     */
    public static void postForegroundNotification(StayNotifyService stayNotifyService, Notification notification) {
        stayNotifyService.showNotification(notification);
    }

    /**
     * 展示通知
     *
     * @param notification 通知
     */
    private void showNotification(Notification notification) {
        // Every card uses the same id, so each new card replaces the previous one in place rather
        // than stacking.
        startForeground(NotifyUtil.STAY_NOTIFY_ID, notification);
        cardShown = true;
    }

    /**
     * Same channel id and name that StayNotify.createNotify registers, so the base class and the
     * cards share one channel.
     */
    @Override
    public String getChannelId() {
        return NotifyUtil.CALENDAR_ID;
    }

    @Override
    public String getChannelName() {
        return StayNotify.STAY_CHANNEL_NAME;
    }

    /**
     * 弹出常驻通知 app首页【黄历】
     */
    public void showAlarmHomeStay(Context context) {
        // onError is empty, so a failed fetch posts nothing and leaves cardShown unchanged.
        MyHuangLiUtils.getHuangLiData(Calendar.getInstance(), new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void getData(HuangLiBean huangLiBean) {
                // 如果黄历数据为空，或者已有宜忌数据，则返回
                if (StringUtils.isEmpty(huangLiBean) || StayNotify.hasYiJiData()) return;
                RemoteViews remoteViews = StayNotify.getRemoteView(context, R.layout.notify_stay1, huangLiBean);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // notify_type 8 marks the almanac card for FlashUI; the 福 card below sends 9.
                    pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), new Intent(context, FlashUI.class)
                            .putExtra("notify_type", 8)
                            .putExtra("flash_ad_type", "flash_ad_type_single"), PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), new Intent(context, FlashUI.class)
                            .putExtra("notify_type", 8)
                            .putExtra("flash_ad_type", "flash_ad_type_single"), PendingIntent.FLAG_UPDATE_CURRENT);
                }
                Notification notification = StayNotify.createNotify(remoteViews, context, pendingIntent);
                postForegroundNotification(StayNotifyService.this, notification);
            }

        });
    }

    /**
     * 弹出福常驻通知
     */
    public void showFuNotifyStay(Context context) {
        MyHuangLiUtils.getHuangLiData(Calendar.getInstance(), new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void getData(HuangLiBean huangLiBean) {
                // 如果黄历数据为空，则返回
                if (StringUtils.isEmpty(huangLiBean)) return;
                RemoteViews remoteViews = FuNotify.getRemoteView(context, R.layout.notify_stay3, huangLiBean);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), new Intent(context, FlashUI.class)
                            .putExtra("notify_type", 9)
                            .putExtra("flash_ad_type", "flash_ad_type_single"), PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), new Intent(context, FlashUI.class)
                            .putExtra("notify_type", 9)
                            .putExtra("flash_ad_type", "flash_ad_type_single"), PendingIntent.FLAG_UPDATE_CURRENT);
                }
                Notification notification = FuNotify.createNotify(remoteViews, context, pendingIntent);
                postForegroundNotification(StayNotifyService.this, notification);
            }

        });
    }

    /**
     * 弹出下次常驻通知
     */
    public void showNextNotifyStay(Context context) {

        // A null context returns before the counter moves.
        if (context == null) return;
        boolean is_show_notify = SpUtils.getInstance().getBoolean("almanac_notify", true);
        // With the setting off the counter is not advanced, so the rotation resumes where it
        // stopped once it is turned back on.
        if (!is_show_notify) return;
        int current = SpUtils.getInstance().getInt("notify_current", 0);
        SpUtils.getInstance().put("notify_current", current + 1);

        // The value is saved already incremented, so consecutive calls alternate: a stored 4 saves
        // 5 and shows the almanac card, and the next call sees 5 and shows the 福 card.
        int i = current % NOTIFY_STAY_COUNT;
        if (i == 0) {
            showAlarmHomeStay(context);
        } else if (i == 1) {
            showFuNotifyStay(context);
        }
    }

    @Override
    public void startForegroundNotification() {
        showNextNotifyStay(StayNotifyService.this);
    }

    /**
     * Each start shows the next card and keeps it (the base class would take it down again). With
     * the setting off no card is shown, so the start still goes foreground with the base class's
     * notification, as a start by startForegroundService must, and the service stops itself. A
     * start before any card has been shown (the almanac failed, or had nothing to post) also goes
     * foreground with that notification.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // cardShown is read right after this call, so it reflects only cards from earlier starts
        // or from a listener that has already run.
        startForegroundNotification();
        if (!SpUtils.getInstance().getBoolean("almanac_notify", true)) {
            super.startForegroundNotification();
            stopSelf();
        } else if (!cardShown) {
            super.startForegroundNotification();
        }
        return START_STICKY;
    }

    public static void start(Context context) {
        try {
            // startForegroundService needs API 26; any exception is only printed, so the caller
            // gets no sign that the start was refused.
            context.startForegroundService(new Intent(context, StayNotifyService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
