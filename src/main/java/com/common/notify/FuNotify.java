/*
 * Builds the ongoing almanac notification. getRemoteView fills a RemoteViews layout with today's
 * solar and lunar dates, the god directions from a HuangLiBean and a holiday countdown.
 * createNotify then wraps those views in a silent, low-importance notification that cannot be
 * cleared. The countdown comes from App.history when it has entries; otherwise it is tracked in
 * SpUtils preferences, decremented through daysSince on each new day and refilled by getholiday's
 * day-by-day scan.
 */
package com.common.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import utils.ListUtils;
import utils.StringUtils;
import utils.SpUtils;

import com.common.bean.Holiday;
import com.common.bean.HuangLiBean;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.util.OtherUtils;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class FuNotify {

    /**
     * Registers the channel on every call; creating a channel whose id already exists only updates
     * it. The channel is low importance and has its sound cleared.
     */
    public static Notification createNotify(RemoteViews mRemoteViews, Context context, PendingIntent pi) {
        NotificationManager mNotificationManager;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = new NotificationChannel(
                NotifyUtil.CALENDAR_ID,
                "黄历",
                NotificationManager.IMPORTANCE_LOW);
        mChannel.setSound(null, null);
        mChannel.setDescription("");
        mNotificationManager.createNotificationChannel(mChannel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotifyUtil.CALENDAR_ID);
        // One RemoteViews object serves as the collapsed, custom and big content, and also through
        // the legacy setContent call.
        builder.setCustomBigContentView(mRemoteViews);
        Notification notification = builder
                .setSmallIcon(R.mipmap.app_logo)
                .setContent(mRemoteViews)
                .setCustomContentView(mRemoteViews)
                .setContentIntent(pi)
                .setChannelId(NotifyUtil.CALENDAR_ID)
                .build();
        // Plain assignment replaces any flags the builder set, leaving only ongoing and no-clear,
        // so the user cannot swipe the notification away.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * 添加textview数据
     */
    public static RemoteViews getRemoteView(Context mContext, int id, HuangLiBean huangenty) {
        // The id is a layout resource from this package. Every text below is set by a fixed view
        // id, so that layout must contain each of those views.
        RemoteViews mRemoteViews = new RemoteViews(mContext.getPackageName(), id);
        Calendar c = Calendar.getInstance();
        LunarCalendar calendars = LunarCalendar.getInstance();
        int ca2 = c.get(c.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12 for both the display and
        // the lunar lookup.
        int ca1 = c.get(c.MONTH) + 1;
        int ca4 = c.get(c.DAY_OF_MONTH);
        String ca_Solar = ca1 + "月" + ca4 + "日";                                //阳历
        String cc = calendars.getLunarDate(ca2, ca1, ca4, true);
        // Only the part of the lunar date before the first '.' is shown, after the lunar month
        // name.
        String[] split = cc.split("\\.");
        String cc2 = split[0];
        String yuefen = calendars.getLunarMonth();
        mRemoteViews.setTextViewText(R.id.tv_weather_detail_num, ca_Solar);     //阳历日期
        mRemoteViews.setTextViewText(R.id.tv_weather_name, yuefen + cc2);  //农历日期
        mRemoteViews.setTextViewText(R.id.tv_fu_xi_name, huangenty.getXiGod());   //喜神方位
        // getEightZi is split on three tabs. From the second segment, characters 2 and 3 of its
        // second line form the key passed to getShengmen, so that line needs at least four
        // characters. With fewer than two segments the text stays empty.
        String[] yiArr = huangenty.getEightZi().split("\t\t\t");
        String shengmen = "";
        if (StringUtils.isNotEmpty(yiArr) && yiArr.length > 1) {
            shengmen = Huanglimanager.getInstance().getShengmen(yiArr[1].split("\n")[1].substring(2, 4));
        }
        mRemoteViews.setTextViewText(R.id.tv_fu_down_name, shengmen);      //胜门方位
        mRemoteViews.setTextViewText(R.id.tv_fu_gui_name, huangenty.getCaiGod()); //财神方位
        mRemoteViews.setTextViewText(R.id.tv_fu_fu_name, huangenty.getFuGod());   //福神方位

        // When App.history has entries, only the first entry is used. A day count of 0 shows "今天是"
        // plus its name; otherwise the "距…还有N天" line is shown with the number colored.
        if (ListUtils.isNotEmpty(App.history)) { //如果假期数据不为空
            if (((Holiday) App.history.get(0)).getNum() == 0) {     //如果假期距离为0天的话，显示今天是巴拉巴拉
                mRemoteViews.setTextViewText(R.id.tv_day_return, "今天是" + ((Holiday) App.history.get(0)).getDayName());
            } else {
                SpannableString spannableString = new SpannableString("距" + ((Holiday) App.history.get(0)).getDayName() + "还有" + ((Holiday) App.history.get(0)).getNum() + "天");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_C33D37));                 //设置颜色
                //获取“有”字后面数字的位置，位置之间的文字需要着色
                int truenumbegin = spannableString.toString().indexOf("有");
                // The span runs from just after '有' up to '天', so only the number is colored; in
                // "距春节还有12天" that is "12".
                int truenumend = spannableString.toString().indexOf("天");
                spannableString.setSpan(colorSpan, truenumbegin + 1, truenumend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mRemoteViews.setTextViewText(R.id.tv_day_return, spannableString);
            }
        } else {            //需要自己计算假期
            // Fallback state lives in preferences: recent_holiday holds the holiday name,
            // return_day_num the days left, and current_day the last processed date as
            // year-month-day joined by '-' without zero padding.
            String currentday = SpUtils.getInstance().getString("recent_holiday", "");//最近的一个节日
            int returnDayNum = SpUtils.getInstance().getInt("return_day_num", 0); //返回距离该最近一个节日的天数
            String day = ca2 + "-" + ca1 + "-" + ca4;
            String lastDay = SpUtils.getInstance().getString("current_day", "");
            // On the first call of a new day, the stored date is written first and the count is
            // then reduced by the days elapsed. A count of 5 last seen two days earlier becomes 3
            // and is stored.
            if (!day.equals(lastDay)) {
                SpUtils.getInstance().putString("current_day", day);
                if (returnDayNum > 0 && !TextUtils.isEmpty(currentday)) {
                    returnDayNum -= daysSince(lastDay, ca2, ca1, ca4);
                    // Reaching exactly 0 shows the holiday as today and clears both stored values.
                    // A negative result falls into the else branch, but the check below then
                    // recomputes and overwrites the text.
                    if (returnDayNum == 0) {
                        mRemoteViews.setTextViewText(R.id.tv_day_return, "今天是" + currentday);//比如今天是端午节，或者今天是感恩节
                        SpUtils.getInstance().putInt("return_day_num", 0);
                        SpUtils.getInstance().putString("recent_holiday", "");
                    } else {
                        SpannableString spannableString = new SpannableString("距" + currentday + "还有" + returnDayNum + "天");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_C33D37));                 //设置颜色
                        //获取“有”字后面数字的位置，位置之间的文字需要着色
                        int truenumbegin = spannableString.toString().indexOf("有");
                        int truenumend = spannableString.toString().indexOf("天");
                        spannableString.setSpan(colorSpan, truenumbegin + 1, truenumend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mRemoteViews.setTextViewText(R.id.tv_day_return, spannableString);
                        SpUtils.getInstance().putInt("return_day_num", returnDayNum);
                    }
                }
            } else {
                // On a repeat call the same day, the stored count is shown unchanged; 0 means the
                // holiday is today.
                if (returnDayNum >= 0 && !TextUtils.isEmpty(currentday)) {
                    if (returnDayNum == 0) {
                        mRemoteViews.setTextViewText(R.id.tv_day_return, "今天是" + currentday);//比如今天是端午节，或者今天是感恩节
                    } else {
                        SpannableString spannableString = new SpannableString("距" + currentday + "还有" + returnDayNum + "天");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_C33D37));                 //设置颜色
                        //获取“有”字后面数字的位置，位置之间的文字需要着色
                        int truenumbegin = spannableString.toString().indexOf("有");
                        int truenumend = spannableString.toString().indexOf("天");
                        spannableString.setSpan(colorSpan, truenumbegin + 1, truenumend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mRemoteViews.setTextViewText(R.id.tv_day_return, spannableString);
                    }
                }
            }
            // This uses the local values, so a count that went negative above, or an empty stored
            // name, triggers a fresh lookup. If today is itself a holiday known to LunarCalendar,
            // it is shown and the stored name is cleared.
            if (returnDayNum < 0 || TextUtils.isEmpty(currentday)) {//如果最近没有节假日，或者已经过去了这个节假日
                String holiday = OtherUtils.getHoliday(ca2, ca1, ca4);
                if (!TextUtils.isEmpty(holiday) && LunarCalendar.getInstance().getContainsKey(holiday)) {   //如果今天刚好是假期
                    mRemoteViews.setTextViewText(R.id.tv_day_return, "今天是" + holiday);
                    SpUtils.getInstance().putString("recent_holiday", "");
                } else {
                    // Otherwise the next holiday found by getholiday is stored as the name and day
                    // count that later calls decrement.
                    String[] holday = getholiday();               //下一个假期
                    if (holday.length == 2) {
                        SpUtils.getInstance().putString("recent_holiday", holday[1]);
                        try {
                            // If parsing fails, the error is printed and the previously stored
                            // count is kept.
                            int num = Integer.parseInt(holday[0]);
                            SpUtils.getInstance().putInt("return_day_num", num);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (Integer.parseInt(holday[0]) == 0) {              //等于0就是当天，当天显示是xxx节日，否者显示下一个节日
                            mRemoteViews.setTextViewText(R.id.tv_day_return, "今天是" + holiday);
                        } else {
                            SpannableString spannableString = new SpannableString("距" + holday[1] + "还有" + holday[0] + "天");
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_C33D37));                 //设置颜色
                            //获取“有”字后面数字的位置，位置之间的文字需要着色
                            int truenumbegin = spannableString.toString().indexOf("有");
                            int truenumend = spannableString.toString().indexOf("天");
                            spannableString.setSpan(colorSpan, truenumbegin + 1, truenumend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mRemoteViews.setTextViewText(R.id.tv_day_return, spannableString);
                        }
                    }
                }
            }
        }
        return mRemoteViews;
    }

    /**
     * Scans today and the next 365 days and stops at the first day whose OtherUtils.getHoliday
     * name is non-empty and accepted by LunarCalendar.getContainsKey. Slot 0 holds the day offset
     * as text and slot 1 the name, so a holiday 12 days ahead gives "12" and its name. With no
     * match, both slots stay null.
     */
    public static String[] getholiday() {
        String[] data = new String[2];
        for (int i = 0; i < 366; i++) {
            // A new calendar on each pass starts from the current time, so i is the absolute
            // offset from today rather than a running step.
            Calendar calendars = new GregorianCalendar();
            calendars.add(Calendar.DATE, i);
            int calendars_y = calendars.get(Calendar.YEAR);
            int calendars_m = calendars.get(Calendar.MONTH) + 1;
            int calendars_d = calendars.get(Calendar.DAY_OF_MONTH);
            String currentday = OtherUtils.getHoliday(calendars_y, calendars_m, calendars_d);
            if (!TextUtils.isEmpty(currentday) && LunarCalendar.getInstance().getContainsKey(currentday)) {
                data[0] = i + "";
                data[1] = currentday;
                break;
            }
        }
        return data;
    }

    /**
     * Returns the whole days from the stored date string to the given date, never less than 1. The
     * millisecond gap is rounded, so an hour of daylight-saving shift does not lose a day: three
     * days apart gives 259200000 ms, which is 3. Any string that does not split into three
     * dash-separated parts, or does not parse as numbers, yields 1.
     */
    private static int daysSince(String last, int y, int m, int d) {
        String[] p = last.split("-");
        if (p.length != 3) {
            return 1;
        }
        try {
            Calendar from = new GregorianCalendar(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
            Calendar to = new GregorianCalendar(y, m - 1, d);
            long diff = to.getTimeInMillis() - from.getTimeInMillis();
            return (int) Math.max(1, Math.round(diff / 86400000.0));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
