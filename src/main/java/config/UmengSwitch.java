package config;

import android.os.SystemClock;

import com.blankj.utilcode.util.LogUtils;

/**
 * Whether Umeng statistics are on (value() is handed to SdkInitHelper.init), and a timer that
 * BaseFragment puts around its initView to log how long a page took to set up.
 */
public class UmengSwitch {
    /** Umeng statistics on. */
    public static boolean open = true;
    private static long traceStart;

    public static boolean value() {
        return open;
    }

    public static boolean isClosed() {
        return !open;
    }

    public static void startTrace() {
        traceStart = SystemClock.elapsedRealtime();
    }

    public static void endTrace(String label) {
        LogUtils.d(label + " took " + (SystemClock.elapsedRealtime() - traceStart) + " ms");
    }
}
