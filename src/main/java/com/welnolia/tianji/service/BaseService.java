/*
 * Base for services that run in the foreground under a low-importance notification channel whose
 * id and name the subclass supplies. The channel and an empty notification are posted when the
 * service is created and again on each start command. Foreground status is then dropped, and
 * START_STICKY asks the system to recreate the service if it is killed. Subclasses get this
 * behaviour by calling super.onStartCommand.
 */
package com.welnolia.tianji.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseService extends Service {

    /** 消息通知 */
    public NotificationManager notificationManager;

    /** 前台通知管道 id */
    public abstract String getChannelId();

    /** 前台通知管道名称 */
    public abstract String getChannelName();

    /** 启动通知 */
    public void startForegroundNotification() {
        // [1] 构造管道
        String CHANNEL_ID = getChannelId();
        String CHANNEL_NAME = getChannelName();
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW);

        // [2] 启动管道
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build();
        startForeground(1, notification);
    }

    /** 停止通知 */
    public final void stopForegroundNotification() {
        // Passing true also removes the notification that startForeground posted.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        startForegroundNotification();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        stopForegroundNotification();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForegroundNotification();
        super.onDestroy();
    }

}
