/*
 * Receives a broadcast and only logs the milliseconds elapsed since receivePlayTimeLon; it neither
 * reads the intent nor touches playback.
 */
package com.common.music.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

/**
 * <pre>
 *     desc   : 耳机插拔监听
 * </pre>
 */
public class NoisyAudioStreamReceiver extends BroadcastReceiver {

    public static final String ACTION_STATUS_BAR = "com.common.music.STATUS_BAR_ACTIONS";
    private static final long DEFAULT_PERIOD = 500;
    private static long receivePlayTimeLon;

    @Override
    public void onReceive(Context context, Intent rgIntent) {
        // Both the elapsed time and the stored timestamp go into one error-level log line.
        LogUtils.e("NoisyAudioStreamReceiver->"+(System.currentTimeMillis()-receivePlayTimeLon)+"--receivePlayTimeLon->"+receivePlayTimeLon);
    }
}
