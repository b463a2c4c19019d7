/*
 * Schedules exact wake-up alarms that start AlarmService. The singleton keeps the first context
 * passed to getInstance. The AlarmManager and PendingIntent are static and created lazily by
 * startWork, which sets an alarm 15 seconds ahead. orderToStartAgain sets one 60 seconds ahead,
 * calling startWork first if nothing is set up yet; both use the same PendingIntent, so the later
 * alarm replaces the earlier one.
 */
package com.common.util.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmManagerHelper {

    private static AlarmManagerHelper instance;

    private Context context;

    public static AlarmManager am;

    public static PendingIntent pendingIntent;

    private AlarmManagerHelper(Context context) {
        this.context = context;
    }

    public static AlarmManagerHelper getInstance(Context context) {

        // Double-checked creation; any context passed after the first call is ignored.
        if (instance == null) {

            synchronized (AlarmManagerHelper.class) {

                if (instance == null) {
                    instance = new AlarmManagerHelper(context);
                }
            }
        }

        return instance;
    }

    private Calendar calendar;

    /**
     * 定时时间间隔
     */
    private static final long TIME_INTERVAL = 60 * 1000;

    /**
     * 开始定时任务
     */
    @SuppressLint("NewApi")
    public void orderToStartAgain() {

        if (am == null) {
            startWork();
        }

        if (am != null) {

            // With TIME_INTERVAL of 60000 ms, a call at time t fires the service at t + 60000.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TIME_INTERVAL, pendingIntent);
        }
    }

    @SuppressLint("NewApi")
    public void startWork() {

        if (am == null) {

            am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmService.class);
            pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        }

        calendar = Calendar.getInstance();

        calendar.add(Calendar.SECOND, 15);

        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);


    }

}
