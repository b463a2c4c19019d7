package com.common.music.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The sleep timer: when the set time is up it pauses the audio player. Its listener hears the
 * time left once a second, and 0 when the timer ends or is cancelled.
 */
public class QuitTimer {
    private static final QuitTimer INSTANCE = new QuitTimer();
    private static final long TICK = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerListener listener;
    private long endTime;

    public interface OnTimerListener {
        void onTimer(long millisUntilFinished);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                AudioPlayerUtils.get().pausePlayer();
                notifyListener(0);
            } else {
                notifyListener(left);
                handler.postDelayed(this, Math.min(TICK, left));
            }
        }
    };

    public static QuitTimer get() {
        return INSTANCE;
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void reMoveOnTimerListener(OnTimerListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Starts the timer over with millis from now; 0 or less cancels it.
     */
    public void start(long millis) {
        handler.removeCallbacks(tick);
        if (millis <= 0) {
            notifyListener(0);
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millis;
        handler.post(tick);
    }

    private void notifyListener(long left) {
        if (listener != null) {
            listener.onTimer(left);
        }
    }
}
