package utils;

import com.blankj.utilcode.util.AppUtils;

/**
 * Facts about this app as installed.
 */
public class AppInfoUtils {

    /** The app's label, as the launcher shows it. */
    public static String getAppName() {
        return AppUtils.getAppName();
    }
}
