package com.common.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * Opens the system installer for a downloaded package.
 */
public class MyBlankjAppUtils {
    public static void installApp(String filePath) {
        AppUtils.installApp(filePath);
    }
}
