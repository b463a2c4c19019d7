package utils;

import android.app.Activity;
import android.view.Window;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar and navigation bar helpers, handed on to blankj's BarUtils, and the screen size in
 * pixels.
 */
public class ScreenUtils {

    public static boolean isNavBarVisible(Activity activity) {
        return BarUtils.isNavBarVisible(activity);
    }

    public static boolean hasNavigationBar(Activity activity) {
        return BarUtils.isNavBarVisible(activity);
    }

    public static int getNavBarHeight() {
        return BarUtils.getNavBarHeight();
    }

    public static int getNavigationBarHeight() {
        return BarUtils.getNavBarHeight();
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static void setStatusBarColor(Window window, int color) {
        BarUtils.setStatusBarColor(window, color);
    }

    /** Light mode gives dark status bar text and icons. */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void setLightStatusBar(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    /** The longer side of the screen, so an edge of that size spans the whole screen. */
    public static int getScreenSize() {
        return Math.max(com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
    }
}
