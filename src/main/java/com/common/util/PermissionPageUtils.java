package com.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user grants or withdraws this app's permissions.
 */
public class PermissionPageUtils {
    private final Activity activity;

    public PermissionPageUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * The app's details page in the system settings, or the settings home where that page is
     * missing.
     */
    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
