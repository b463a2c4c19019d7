/*
 * Registers with the shared audio player on creation and unregisters on destroy, turning its
 * item-change, start and pause events into one notification under NOTIFY_ID. showNotification
 * rebuilds that notification from the player's current item and state on each call. While the
 * player plays or prepares, the service runs in the foreground with it; otherwise it is posted as
 * an ordinary notification. Its two buttons send broadcasts to StatusBarReceiver, told apart by
 * request code, and progress and buffering events are ignored.
 */
package com.common.music.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.common.bean.Medias;
import com.common.music.receiver.StatusBarReceiver;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FlashUI;

/**
 * Keeps course audio going in the background. While the audio player has an item it shows a
 * notification with its title and play/pause and next buttons (handled by StatusBarReceiver); a
 * tap on it reopens the course (notify_type 183).
 */
public class PlayService extends Service implements OnPlayerEventListener {
    private static final String CHANNEL_ID = "play";
    /**
     * Serves as both the notification id and the request code of the content PendingIntent.
     */
    private static final int NOTIFY_ID = 1183;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration no player event reaches showNotification, so no notification
        // would ever appear.
        AudioPlayerUtils.get().addOnPlayEventListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        AudioPlayerUtils.get().removeOnPlayEventListener(this);
        // Passing true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public void onChange(Medias medias) {
        showNotification();
    }

    @Override
    public void onPlayerStart() {
        showNotification();
    }

    /**
     * A paused item keeps its notification, which may now be swiped away; a stopped player removes
     * it.
     */
    @Override
    public void onPlayerPause() {
        // The code treats a position above 0 as a pause partway through an item, and 0 or less as
        // a stopped player.
        if (AudioPlayerUtils.get().getAudioPosition() > 0) {
            showNotification();
            // Rebuilding first updates the button to play, then stopForeground(false) leaves that
            // notification shown without keeping the service in the foreground.
            stopForeground(false);
        } else {
            stopForeground(true);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
        }
    }

    @Override
    public void onPublish(int progress) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    private void showNotification() {
        Medias medias = AudioPlayerUtils.get().getPlayMusic();
        // With no current item nothing is posted and the service does not enter the foreground.
        if (medias == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps its importance, so repeating this on
            // each call is harmless; low importance and no sound keep updates quiet.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.play_channel_name), NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        // Preparing counts as playing, so while an item loads the button shows pause and the
        // service goes foreground.
        boolean playing = AudioPlayerUtils.get().isPlaying() || AudioPlayerUtils.get().isPreparing();
        // FLAG_UPDATE_CURRENT puts these extras onto any earlier PendingIntent with the same
        // request code.
        PendingIntent open = PendingIntent.getActivity(this, NOTIFY_ID, new Intent(this, FlashUI.class)
                .putExtra("notify_type", 183)
                .putExtra("flash_ad_type", "flash_ad_type_single"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(medias.getTitle())
                .setContentText(getString(R.string.app_name))
                .setContentIntent(open)
                .setOnlyAlertOnce(true)
                .addAction(playing ? R.mipmap.icon_video_pause : R.mipmap.icon_video_play,
                        getString(playing ? R.string.play_pause : R.string.play_start),
                        statusBarIntent(StatusBarReceiver.EXTRA_PLAY_PAUSE, 1))
                .addAction(R.drawable.ic_status_bar_next, getString(R.string.play_next),
                        statusBarIntent(StatusBarReceiver.EXTRA_NEXT, 2))
                .build();
        if (playing) {
            startForeground(NOTIFY_ID, notification);
        } else {
            manager.notify(NOTIFY_ID, notification);
        }
    }

    private PendingIntent statusBarIntent(String extra, int requestCode) {
        Intent intent = new Intent(StatusBarReceiver.ACTION_STATUS_BAR)
                .setClass(this, StatusBarReceiver.class)
                .putExtra(StatusBarReceiver.EXTRA, extra);
        // Request codes 1 and 2 keep the two buttons from sharing one PendingIntent, since their
        // intents differ only in extras, which PendingIntent matching ignores.
        return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
