/*
 * Downloads an update package on the IntentService worker thread and reports progress in a
 * notification. startDownload resolves the link and posts notification 10 on a low-importance
 * channel, with a tap action that opens FlashUI and the downloaded file's path. It then hands both
 * the raw and the resolved URL to DownloadManager. Its callbacks update the same notification
 * through getNotificationManager. They cancel it on error, and on finish mark it complete and
 * start the package installer.
 */
package com.welnolia.tianji.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.manager.UpdateManager;
import com.common.notify.NotifyUtil;
import com.blankj.utilcode.util.AppUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FlashUI;

import bc.DownloadTask;

import config.AppConfig;

import mc.UrlUtils;

import pb.DownloadManager;

public class DownloadIntentService extends IntentService {


    /**
     * The builder and built notification are kept as fields so the download callbacks can rebuild
     * notification 10 with new progress.
     */
    public Notification notification;
    public Notification.Builder notificationBuilder;

    public DownloadIntentService() {
        // The string is only the worker thread's name.
        super("InitializeService");
    }

    public String downloadUrl;
    public String progressTitle = AppConfig.appName + "更新下载中……";
    /** 消息通知 */
    public NotificationManager notificationManager;

    /**
     * 处理下载链接
     */
    public String processUrl(String url) {
        // Empty or null input yields null without calling UrlUtils.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return UrlUtils.handleUrl(url);
    }

    public void startDownload(Intent intent) {

        // A missing extras bundle throws here; onHandleIntent catches it and no notification is
        // posted.
        String url = intent.getExtras().getString("url");

        downloadUrl = processUrl(url);

        Intent notificationIntent = new Intent();
        notificationIntent.setClass(ActivityUtils.getTopActivity(), FlashUI.class);
        // The tap intent carries type 185 and the local file path that DownloadManager gives for
        // the resolved URL.
        notificationIntent.putExtra("notify_type", 185);
        notificationIntent.putExtra("url", DownloadManager.getInstance().getFilePath(downloadUrl));
        PendingIntent contentIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 上需指定 PendingIntent 的可变性，这里是 Immutable
            contentIntent = PendingIntent.getActivity(this, NotifyUtil.getRequestCode(), notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {//旧版本这里不能指定Mutable
            contentIntent = PendingIntent.getActivity(this, NotifyUtil.getRequestCode(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // [1] 构造管道
        String CHANNEL_ID = "12";
        String CHANNEL_NAME = "DownloadIntentService";
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        // [2] 启动管道
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

        // Progress starts at 0 of 100 and is determinate (false), and auto-cancel dismisses the
        // notification once it is tapped.
        notificationBuilder = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setContentTitle(progressTitle)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentText("已下载0%")
                .setProgress(100, 0, false)
                .setWhen(System.currentTimeMillis());
        notification = notificationBuilder.build();
        notificationManager.notify(10, notification);

        DownloadManager.getInstance().download(0L, url, downloadUrl, new UpdateManager.UpdateCallback() {

            @Override
            public void onProgress(int progress) {
                try {
                    // Exceptions while updating the notification are only printed, so they do not
                    // stop the download callback.
                    notificationBuilder.setContentText("已下载" + progress + "%").setProgress(100, progress, false);
                    (getNotificationManager(DownloadIntentService.this)).notify(10, notificationBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(DownloadTask task) {
                (getNotificationManager(DownloadIntentService.this)).cancel(10);
            }

            @Override
            public void onFinish(DownloadTask task) {
                Log.e("tester", "doHandleIntent: " + task.getFilePath());
                try {
                    notificationBuilder.setContentTitle("下载完成,点击安装").setContentText("已下载100%").setProgress(100, 100, false);
                    (getNotificationManager(DownloadIntentService.this)).notify(10, notificationBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Installation starts from the reported file path even when the notification
                // update above failed.
                AppUtils.installApp(task.getFilePath());
            }
        });
    }

    /**
     * Static accessor that the anonymous callback uses to reach the manager field set in
     * startDownload.
     */
    public static NotificationManager getNotificationManager(DownloadIntentService downloadIntentService) {
        return downloadIntentService.notificationManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Any exception, from missing extras to a failed notification post, is printed and ends
        // this intent; IntentService then stops itself once its queue is empty.
        try {
            startDownload(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
