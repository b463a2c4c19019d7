/*
 * Widget provider that draws nothing: onUpdate, onEnabled and onDisabled each only set the static
 * is_running flag to true, addToLancher always returns false, and updateAppWidget has an empty
 * body.
 */
package com.common.keepalive;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * 快捷方式的AppWidgetProvider
 */

public class MyAppWidgetProvider extends AppWidgetProvider {

    public static boolean is_shown_once;
    public static boolean is_running;
    public static int last_shown_date;
    private static final int REQUEST_ADD_WIDGET = 1;
    private static final int REQUEST_CREATE_WIDGET = 2;
    private static final int APPWIDGET_HOST_ID = 0x200;
    /**
     * Callers always get false, the same result the other providers return when pinning is
     * unsupported.
     */
    public static boolean addToLancher(Context context) {

        return false;
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        is_running = true;
    }

    @Override
    public void onEnabled(Context context) {
        is_running = true;
    }

    @Override
    public void onDisabled(Context context) {
        is_running = true;
    }
}
