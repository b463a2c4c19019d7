package startup;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.service.CalendarRemindService;
import com.welnolia.tianji.ui.activity.remind.RemindBellActivity;

import java.util.ArrayList;
import java.util.Calendar;

import cache.RemindCache;
import model.AlarmModel;
import model.EventEntity;

/**
 * Sets and rings the reminders. init() hands the stored reminders still to come to
 * CalendarRemindService, which sets their alarms again (alarms do not outlive a reboot).
 * showReminder posts a notification that opens RemindBellActivity for the event (full screen on a
 * locked phone) and plays the alarm sound, or the notification sound when the reminder does not
 * ring as an alarm, until release() (the bell screen closes) or cancelReminders().
 */
public class AppInitializer {
    private static final String CHANNEL_ID = "remind";
    private static final int NOTIFY_ID = 7001;
    private static Ringtone ringtone;

    public static void init() {
        ArrayList<EventEntity> events = new ArrayList<>();
        for (EventEntity event : RemindCache.events()) {
            Calendar time = Calendar.getInstance();
            time.set(event.getYear(), event.getMonth() - 1, event.getDay(), event.getHour(), event.getMinute());
            if (!event.isFinished() && time.getTimeInMillis() > System.currentTimeMillis()) {
                events.add(event);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("mythinglist", events);
        Context context = App.getInstance();
        context.startService(new Intent(context, CalendarRemindService.class)
                .setAction("com.haoyun.calendar.remind.timing").putExtra("bundle", bundle));
    }

    public static void showReminder(Context context, EventEntity event) {
        Intent intent = new Intent(context, RemindBellActivity.class).putExtra("mything", event)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent bell = PendingIntent.getActivity(context, event.getRequestCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "提醒", NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify(NOTIFY_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(event.getType())
                .setContentText(event.getContent())
                .setContentIntent(bell)
                .setFullScreenIntent(bell, true)
                .setAutoCancel(true)
                .build());
        release();
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(
                "闹钟".equals(event.getRingType()) ? RingtoneManager.TYPE_ALARM : RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
        // A shift or water clock rings again: its next ring is armed as its save arms it.
        if ("闹钟".equals(event.getType())) {
            for (AlarmModel alarm : RemindCache.alarms()) {
                if ((int) alarm.getId() == event.getRequestCode() && alarm.getType() != 0) {
                    RemindCache.put(alarm.getId(), alarm);
                }
            }
        }
    }

    public static void release() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    public static void cancelReminders() {
        ((NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
        release();
    }
}
