/*
 * Thin helpers: the soft keyboard is handed to blankj's KeyboardUtils, and the screen width in
 * pixels comes from the activity's own display metrics.
 */
package utils;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Soft keyboard and window size helpers.
 */
public class WindowUtils {

    public static boolean isKeyboardVisible(Activity activity) {
        return KeyboardUtils.isSoftInputVisible(activity);
    }

    public static void showKeyboard(Activity activity) {
        KeyboardUtils.showSoftInput(activity);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
