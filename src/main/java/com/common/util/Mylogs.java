package com.common.util;

import android.util.Log;

/**
 * Debug log of the app's own start-up steps.
 */
public class Mylogs {
    private static final String TAG = "Mylogs";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
