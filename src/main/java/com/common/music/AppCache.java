package com.common.music;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the audio player, which outlives every screen.
 */
public class AppCache {
    private static final AppCache INSTANCE = new AppCache();
    private Context context;

    public static AppCache get() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
