package com.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Count badge on the launcher icon, for launchers that take it by broadcast (Samsung and
 * others) or by their settings provider (Huawei).
 */
public class NotifyRedUtils {
    private static final NotifyRedUtils INSTANCE = new NotifyRedUtils();

    public static NotifyRedUtils getInstance() {
        return INSTANCE;
    }

    /** Clears the badge; iconRes is the app icon the badge belongs to. */
    public void resetBadgeCount(Context context, int iconRes) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", 0);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
        try {
            Bundle extras = new Bundle();
            extras.putString("package", component.getPackageName());
            extras.putString("class", component.getClassName());
            extras.putInt("badgenumber", 0);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extras);
        } catch (Exception ignored) {
            // not a Huawei launcher
        }
    }
}
