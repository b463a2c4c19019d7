/*
 * Builds the silent, ongoing almanac notification from today's date and the static
 * App.huangliData. getRemoteView fills a RemoteViews layout with the solar and lunar date, the
 * ganzhi line, the current hour's 吉/凶 mark and the yi/ji text. createNotify then registers a
 * low-importance channel and wraps those views in a notification that the user cannot swipe away.
 * hasYiJiData reads the same App.huangliData to tell whether any yi or ji text exists, and
 * StayNotifyService uses it to decide whether to post the almanac card.
 */
package com.common.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import utils.SpUtils;
import utils.StringUtils;

import com.common.bean.HuangLiBean;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.umeng.UmengEventId;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FlashUI;

import config.LinkSwitch;

import java.util.Calendar;

public class StayNotify {

    /**
     * Also returned by StayNotifyService.getChannelName, so the service and this notification name
     * the same channel.
     */
    public static final String STAY_CHANNEL_NAME = "黄历";

    public static Notification createNotify(RemoteViews remoteViews, Context context, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int SDK_INT = Build.VERSION.SDK_INT;
        // 创建静音的常驻通知渠道
        NotificationChannel notificationChannel = new NotificationChannel(NotifyUtil.CALENDAR_ID, STAY_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setSound(null, null);
        notificationChannel.setDescription("");
        notificationManager.createNotificationChannel(notificationChannel);
//        通知 build 建造者
        NotificationCompat.Builder builder;
        // The same RemoteViews serves as both the collapsed and the expanded content, so one
        // layout must fit both sizes.
        builder = new NotificationCompat.Builder(context, NotifyUtil.CALENDAR_ID)
                .setCustomBigContentView(remoteViews)
                .setSmallIcon(R.mipmap.app_logo)//小图标
                .setContentIntent(pendingIntent)
                .setCustomContentView(remoteViews)
                .setChannelId(NotifyUtil.CALENDAR_ID);
        Notification notification = builder.build();
        // Plain assignment replaces whatever flags build() set, leaving only ongoing and no-clear,
        // so neither a swipe nor "clear all" removes the card.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;    //状态栏长期驻留

//        如果 android 版本不低于 Android 12 ，创建不可变意向
        PendingIntent t2;
        if (SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE
            // here and FLAG_UPDATE_CURRENT on older versions; the extras are identical in both
            // branches.
            t2 = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), new Intent(context, FlashUI.class)
                    .putExtra("notify_op", "OP_OPEN_STAY_NOTIFY")
                    .putExtra("notify_type", 8)
                    .putExtra("notify_dot_click", UmengEventId.NOTIFY_WEATHER)
                    .putExtra("flash_ad_type", "flash_ad_type_single"), PendingIntent.FLAG_IMMUTABLE);
        }
//      如果 android 版本小于 Android 12 ，创建普通意向
        else {
            t2 = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), new Intent(context, FlashUI.class)
                    .putExtra("notify_op", "OP_OPEN_STAY_NOTIFY")
                    .putExtra("notify_type", 8)
                    .putExtra("notify_dot_click", UmengEventId.NOTIFY_WEATHER)
                    .putExtra("flash_ad_type", "flash_ad_type_single"), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Taps on R.id.ll_link open FlashUI with the notify_op and notify_dot_click extras, while
        // taps elsewhere use the caller's pendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.ll_link, t2);

        return notification;
    }

    /**
     * 获取通知样式
     */
    public static RemoteViews getRemoteView(Context context, int layout, HuangLiBean huangLiBean) {
        // 拿到通知的RemoteViews
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);

//        获取日历实例、获取日期，显示在在通知的特定控件位置
        Calendar cale = Calendar.getInstance();
        LunarCalendar lunarCalendar = LunarCalendar.getInstance();
        int resYear = cale.get(Calendar.YEAR);
        int resMonth_ = cale.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3, and res_date reads "3月15日"
        // on the 15th.
        int resMonth = (resMonth_ + 1);
        int resDay = cale.get(Calendar.DAY_OF_MONTH);
        String res_date = resMonth + "月" + resDay + "日";
        // 农历 日
        String[] mLunarDate = lunarCalendar.getLunarDate(resYear, resMonth, resDay, true).split("\\.");
        String l_date = mLunarDate[0];
        // 农历 月
        String l_month = lunarCalendar.getLunarMonth();

        // Starts as two nulls, so without App.huangliData the yi/ji views keep their layout text.
        String[] strings = new String[2];
        if (App.huangliData != null) { // 如果黄历数据不为空，则获取宜忌数据
            // The link row's visibility is only updated when almanac data exists; otherwise the
            // layout default stands.
            if (!LinkSwitch.isOpen()) {
                remoteViews.setViewVisibility(R.id.ll_link, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.ll_link, View.VISIBLE);
            }
            String yi_things = App.huangliData.yi_things;
            String ji_things = App.huangliData.ji_things;
            strings = NotifyUtil.handlerYiAndJi(yi_things, ji_things);
            remoteViews.setTextViewText(R.id.tv_huangli_day, huangLiBean.getYearGz() + huangLiBean.getZodiac() + huangLiBean.getMonthGz() + huangLiBean.getDayGz());
//            地支信息，按冒号拆分
            String[] qf = huangLiBean.getHuangLiMap().get("地支").toString().split(":");
//            吉凶的信息，类型是字符串数组
            String[] jiXiong = huangLiBean.getJiXiong();
//            吉凶的下标，类型是整型数组
            int[] jiXiongIndex = huangLiBean.getJiXiongIndex();
//            今天按日期映射的小时
            String dayMapHour = huangLiBean.getDizhiHour();
//            具体某个吉凶的下标
            int index = 0;
            // The table from MyHuangLiUtils replaces the bean's own indexes only when it is
            // non-empty.
            if (StringUtils.isNotEmpty(qf)) {
                int[] atQF = MyHuangLiUtils.getJiXiongIndex(qf[0]);
                if (StringUtils.isNotEmpty(atQF)) {
                    jiXiongIndex = atQF;
                }
            }
            // jiXiong must be at least as long as jiXiongIndex. Each entry whose first character
            // equals dayMapHour's second character rewrites tv_shichen, so the last match wins.
            // Index 0 means 凶 and anything else 吉; for dayMapHour "AB" and a matching entry "B…"
            // with index 1, the view shows "AB吉".
            for (int i = 0; i < jiXiongIndex.length; i++) {
                if (jiXiong[i].substring(0, 1).equals(dayMapHour.substring(1, 2))) {
                    index = jiXiongIndex[i];
                    remoteViews.setTextViewText(R.id.tv_shichen, dayMapHour + (index == 0 ? "凶" : "吉"));
                }
            }
        }

        String yi = strings[0];
        String ji = strings[1];

        remoteViews.setTextViewText(R.id.tv_calendar_date, res_date);
        remoteViews.setTextViewText(R.id.tv_almanac_month_date, l_month + l_date);
        // Empty yi or ji text leaves that view unchanged instead of blanking it.
        if (!StringUtils.isEmpty(yi))
            remoteViews.setTextViewText(R.id.tv_yi_things, yi);
        if (!StringUtils.isEmpty(ji))
            remoteViews.setTextViewText(R.id.tv_ji_things, ji);

        // Defaults to false when never stored; the flag swaps which icon of each pair is used.
        boolean clickStayNotifyLink = SpUtils.getInstance().getBoolean("click_stay_notify_link", false);
        if (clickStayNotifyLink) {
            remoteViews.setImageViewResource(R.id.iv_link, R.drawable.notify_link_ic_n);
            remoteViews.setImageViewResource(R.id.iv_weather, R.drawable.notify_weather_ic_s);
        } else {
            remoteViews.setImageViewResource(R.id.iv_link, R.drawable.notify_link_ic_s);
            remoteViews.setImageViewResource(R.id.iv_weather, R.drawable.notify_weather_ic_n);
        }

        return remoteViews;
    }

    /**
     * 判断是否有黄历数据
     *
     * @return true 有, false 没有
     */
    public static boolean hasYiJiData() {
        String[] strings = new String[2];
        if (App.huangliData != null) { // 如果黄历数据不为空，则获取宜忌数据
            String yi_things = App.huangliData.yi_things;
            String ji_things = App.huangliData.ji_things;
            strings = NotifyUtil.handlerYiAndJi(yi_things, ji_things);
        }
        String yi = strings[0];
        String ji = strings[1];
        // True when either list is non-empty; both empty, or no App.huangliData, gives false.
        return !StringUtils.isEmpty(yi) || !StringUtils.isEmpty(ji);
    }

}
