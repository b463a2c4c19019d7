package com.common.util.alarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the alarm that AlarmManagerHelper sets: each start sets the next alarm a minute
 * ahead, so the app is woken every minute.
 */
public class AlarmService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManagerHelper.getInstance(getApplicationContext()).orderToStartAgain();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
