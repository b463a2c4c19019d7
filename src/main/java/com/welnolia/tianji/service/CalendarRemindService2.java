package com.welnolia.tianji.service;

import ac.RemindCache;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import b5.SpUtils;
import b5.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.welnolia.tianji.App;

import eb.EventEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.UUID;

import pb.AppInitializer;

/**
 * Handles the timing, bell and cancel actions as a plain Service with no foreground notification.
 * A timing intent passes one event or a list to setupReminder, which computes a single trigger
 * time per event in the shared calendar field. scheduleAlarm then sets an exact wakeup alarm that
 * starts this class with a bell intent. The bell branch shows the reminder and marks the stored
 * copy as reminded.
 */
public class CalendarRemindService2 extends Service {

    /**
     * Set to the current time at each start command and reused for every trigger time computed
     * during it; setupReminder fails on null if it is called before that.
     */
    public Calendar calendar;
    public EventEntity remindEvent;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("CalendarRemindService", "onHandleIntent=" + intent);
        // A null intent, as delivered when a sticky service is restarted, or an empty action goes
        // straight to the super call.
        if (intent != null) {
            calendar = Calendar.getInstance();
            if (StringUtils.isNotEmpty(intent.getAction())) {
                switch (intent.getAction()) {
                    case "com.haoyun.calendar.remind.timing"://设置定时任务通知
                        // Setting the class loader first lets the bundle unparcel the app's
                        // EventEntity.
                        intent.getBundleExtra("bundle").setClassLoader(EventEntity.class.getClassLoader());
                        remindEvent = (EventEntity) intent.getBundleExtra("bundle").getSerializable("mything");
                        // With no single event, the bundle's "mythinglist" is read instead and
                        // each entry is handled in turn.
                        if (StringUtils.isNotNull(remindEvent)) {
                            setupReminder(remindEvent);
                        } else {
                            for (EventEntity info : (ArrayList<EventEntity>) intent.getBundleExtra("bundle").getSerializable("mythinglist")) {
                                setupReminder(info);
                            }
                        }
                        break;
                    case "com.haoyun.calendar.remind.bell"://收到定时任务通知
                        intent.getBundleExtra("bundle").setClassLoader(EventEntity.class.getClassLoader());
                        remindEvent = (EventEntity) intent.getBundleExtra("bundle").getSerializable("mything");
                        if (StringUtils.isNotNull(remindEvent)) {
                            AppInitializer.showReminder(this, remindEvent);
                            // The JSON stored under the prefix-plus-suffix key is read back,
                            // flagged as reminded, written to RemindCache under the same key and
                            // saved; nothing is written when that key holds no value.
                            if (!TextUtils.isEmpty(SpUtils.getInstance().getString(remindEvent.getCacheKeyPrefix() + remindEvent.getCacheKeySuffix()))) {
                                String eventEntity = SpUtils.getInstance().getString(remindEvent.getCacheKeyPrefix() + remindEvent.getCacheKeySuffix());
                                EventEntity entity = new Gson().fromJson(eventEntity, EventEntity.class);
                                entity.setReminded(true);
                                RemindCache.put(remindEvent.getCacheKeyPrefix() + remindEvent.getCacheKeySuffix(), entity);
                                RemindCache.save();
                            }
                        } else {
                            for (EventEntity info : (ArrayList<EventEntity>) intent.getBundleExtra("bundle").getSerializable("mythinglist")) {
                                AppInitializer.showReminder(this, info);
                            }
                        }
                        break;
                    case "com.haoyun.calendar.remind.cancel"://取消定时任务通知
                        AppInitializer.cancelReminders();
                        break;

                }
            }
        }
        // Service's default result, START_STICKY, asks the system to restart the service after it
        // is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    public final void setupReminder(EventEntity entity) {
        if (StringUtils.isNull(entity)) return;
        LogUtils.i("CalendarRemindService", "setupTiming=" + entity.toString());
        // The whole remind type is matched as one value, so a comma-joined list of choices matches
        // no case and schedules nothing here.
        if (StringUtils.isNotEmpty(entity.getRemindType())) {
            // set does not clear the other fields, so seconds and milliseconds are zeroed next to
            // land the alarm on the minute. The entity's month is 1-based: 3 maps to
            // Calendar.MARCH, which is 2.
            calendar.set(entity.getYear(), entity.getMonth() - 1, entity.getDay(), entity.getHour(), entity.getMinute());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            switch (entity.getRemindType()) {
                case "正点提醒":
                    scheduleAlarm(entity, calendar);
                    break;
                case "提前5分钟":
                    // The lenient Calendar resolves a negative minute by borrowing: 00:10 minus 15
                    // gives minute -5, which is 23:55 on the previous day.
                    calendar.set(Calendar.MINUTE, entity.getMinute() - 5);
                    scheduleAlarm(entity, calendar);
                    break;
                case "提前15分钟":
                    calendar.set(Calendar.MINUTE, entity.getMinute() - 15);
                    scheduleAlarm(entity, calendar);
                    break;
                case "提前30分钟":
                    calendar.set(Calendar.MINUTE, entity.getMinute() - 30);
                    scheduleAlarm(entity, calendar);
                    break;
                case "提前1小时":
                    calendar.set(Calendar.HOUR_OF_DAY, entity.getHour() - 1);
                    scheduleAlarm(entity, calendar);
                    break;
                case "提前1天":
                    calendar.set(Calendar.DAY_OF_MONTH, entity.getDay() - 1);
                    scheduleAlarm(entity, calendar);
                    break;
                case "提前2天":
                    calendar.set(Calendar.DAY_OF_MONTH, entity.getDay() - 2);
                    scheduleAlarm(entity, calendar);
                    break;
                case "提前3天":
                    // A day of 0 or less rolls into the previous month: the 2nd of April minus 3
                    // gives day -1, which resolves to 30 March.
                    calendar.set(Calendar.DAY_OF_MONTH, entity.getDay() - 3);
                    scheduleAlarm(entity, calendar);
                    break;
            }
        }
        if (StringUtils.isNotEmpty(entity.getRepeatType())) {
            switch (entity.getRepeatType()) {
                case "不重复":
                    // Schedules the event's own time for a non-repeating event with remind flag 1.
                    // The PendingIntent matches the one above, so this alarm replaces the advance
                    // one. Seconds stay zero from the earlier steps only when a remind type was
                    // given.
                    if (entity.getRemindFlag() == 1) {
                        calendar.set(entity.getYear(), entity.getMonth() - 1, entity.getDay(), entity.getHour(), entity.getMinute());
                        scheduleAlarm(entity, calendar);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 开启定时任务
     */
    public final void scheduleAlarm(EventEntity event, Calendar calendar) {
        if (calendar == null) {
            return;
        }
        // Builds a bell intent for this class keyed by the event's request code, so a second alarm
        // for the same code replaces the first, and FLAG_UPDATE_CURRENT refreshes its event extra.
        Intent intent2 = new Intent(this, CalendarRemindService2.class);
        Bundle bd = new Bundle();
        bd.putSerializable("mything", event);
        intent2.putExtra("bundle", bd);
        intent2.setAction("com.haoyun.calendar.remind.bell");
        int uuid;
        if (UUID.randomUUID() == null) {
            uuid = new Random().nextInt(10000);
        } else {
            uuid = UUID.randomUUID().hashCode();
        }

        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 上需指定 PendingIntent 的可变性，这里是 Immutable
            pi = PendingIntent.getService(App.getInstance().getApplicationContext(), event.getRequestCode(), intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {//旧版本这里不能指定Mutable
            pi = PendingIntent.getService(App.getInstance().getApplicationContext(), event.getRequestCode(), intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // From Android 12 on, an alarm is only set when exact alarms are allowed; otherwise the
        // method returns quietly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12上需要判断app是否设置了闹钟权限：SCHEDULE_EXACT_ALARM
            if (am.canScheduleExactAlarms()) {
                if (am != null) {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
                }
            }
        } else {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }
    }


}
