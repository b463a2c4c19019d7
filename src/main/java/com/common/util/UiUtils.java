package com.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread and converts dp to pixels.
 */
public class UiUtils {
    private static Handler handler;

    /** Binds the main-thread handler; called once at start-up. */
    public static void initThread() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public static void post(Runnable runnable) {
        post(runnable, 0L);
    }

    public static void post(Runnable runnable, long delayMillis) {
        initThread();
        handler.postDelayed(runnable, delayMillis);
    }

    public static int dip2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
