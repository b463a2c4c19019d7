package com.common.notify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welnolia.tianji.App;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids and helpers of the app's notifications: the channel, the id of the sticky almanac
 * notification, fresh PendingIntent request codes and the yi/ji text it shows.
 */
public class NotifyUtil {
    /** Channel of the calendar notifications. */
    public static final String CALENDAR_ID = "calendar";
    /** Id of the sticky (foreground) notification. */
    public static final int STAY_NOTIFY_ID = 1001;
    /** Yi/ji items shown in the notification. */
    private static final int NOTIFY_MAX_ITEMS = 4;

    private static final AtomicInteger REQUEST_CODE = new AtomicInteger((int) (System.currentTimeMillis() & 0xFFFF));

    /** A request code not used before in this process, so PendingIntents do not replace each other. */
    public static int getRequestCode() {
        return REQUEST_CODE.incrementAndGet();
    }

    /** Shows (or moves on) the sticky notification through StayNotifyService. */
    public static void showNextNotifyStay() {
        StayNotifyService.start(App.getInstance());
    }

    public static void cancelStayNotify(Context context) {
        context.stopService(new Intent(context, StayNotifyService.class));
        NotificationManagerCompat.from(context).cancel(STAY_NOTIFY_ID);
    }

    /** The first few yi and ji items, separated by spaces, as {yi, ji}. */
    public static String[] handlerYiAndJi(String yi, String ji) {
        return new String[]{firstItems(yi), firstItems(ji)};
    }

    private static String firstItems(String things) {
        if (TextUtils.isEmpty(things) || things.trim().isEmpty()) {
            return "";
        }
        String[] items = things.trim().split("[\\s,，、]+");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length && i < NOTIFY_MAX_ITEMS; i++) {
            if (i > 0) {
                text.append(' ');
            }
            text.append(items[i]);
        }
        return text.toString();
    }
}
