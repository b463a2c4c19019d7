/*
 * Detects whether the screen has a notch. hasNotchInScreen is the main path. On Android 9 (API 28)
 * and later it asks the decor view's root insets for a DisplayCutout, and if that throws it falls
 * back to hasNotchScreen's chain of vendor probes. On older versions it runs one private vendor
 * probe chosen by Build.MANUFACTURER. The vendor probes read hidden system classes or properties
 * by reflection, or check a package-manager feature, and turn any failure into false or 0.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 判断刘海屏工具类
 */


public class LiuhaiScreen {
    private static final String TAG = "LiuhaiScreen";

    /**
     * 小米刘海屏判断.
     *
     * @return 0 if it is not notch ; return 1 means notch
     */
    public static int getInt(String key, Activity activity) {
        // The property is read only when isXiaomi matches, so other devices get 0. Static
        // SystemProperties.getInt(key, 0) is invoked, so a missing key also gives 0, and each
        // listed reflection failure is printed and gives 0.
        int result = 0;
        if (isXiaomi()) {
            try {
                Class SystemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes")
                Class[] paramTypes = new Class[2];
                paramTypes[0] = String.class;
                paramTypes[1] = int.class;
                @SuppressWarnings("unchecked")
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = new Object[2];
                params[0] = new String(key);
                params[1] = new Integer(0);
                // For a static method, invoke ignores its receiver argument, so passing the Class
                // object works.
                result = (Integer) getInt.invoke(SystemProperties, params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 华为刘海屏判断.
     *
     * @param context
     * @return true if it has a notch
     */
    // 获取是否有缺口
    public static boolean hasNotchAtHuawei(Context context) {
        // Calls the static hasNotchInScreen of a hidden vendor class; if that class or method is
        // absent, the failure is logged and false is returned. The return in finally also swallows
        // anything not caught above, so the method never throws.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            LogUtils.e(TAG, "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            LogUtils.e(TAG, "hasNotchAtHuawei Exception");
        } finally {
            return ret;
        }
    }

    /**
     * OPPO刘海屏判断.
     *
     * @param context
     * @return true if it has a notch
     */
    public static boolean hasNotchAtOPPO(Context context) {
        // Needs no reflection: devices that do not declare this feature name return false.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Bit flags passed to FtFeature.isFeatureSupport; the probes in this class query only
     * VIVO_NOTCH.
     */
    public static final int VIVO_NOTCH = 0x00000020;//是否有刘海
    public static final int VIVO_FILLET = 0x00000008;//是否有圆角

    /**
     * VIVO刘海屏判断.
     *
     * @param context
     * @return true if it has a notch
     */
    public static boolean hasNotchAtVivo(Context context) {
        // Same pattern as hasNotchAtHuawei, with the return in finally:
        // isFeatureSupport(VIVO_NOTCH) is invoked statically, and an absent class or method yields
        // false.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(ftFeature, VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            LogUtils.e(TAG, "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            LogUtils.e(TAG, "hasNotchAtVivo Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 安卓P及以上通过系统API获取刘海信息.
     *
     * @param activity
     * @return DisplayCutout
     */
    public static DisplayCutout getDisplayCutout(Activity activity) {
        // getDecorView runs before the version check, so the activity needs a window even on older
        // versions.
        View decorView = activity.getWindow().getDecorView();
        DisplayCutout displayCutout = null;
        // 刘海屏信息类
        if (decorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The result is null below API 28, when the view is not yet attached and its insets
            // are null, or when the display has no cutout.
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                displayCutout = windowInsets.getDisplayCutout();
                return displayCutout;
            }
        }
        return displayCutout;
    }

    /**
     * 判断是否是刘海屏
     *
     * @param activity
     * @return true 有刘海
     */
    public static boolean isLiuhaiScreen(Activity activity) {
        // Guards null before hasNotchInScreen, which would dereference the activity.
        if (activity == null) {
            return false;
        }
        return hasNotchInScreen(activity);
    }

    /**
     * 判断是否是小米手机
     *
     * @return true 是小米
     */
    public static boolean isXiaomi() {
        // Exact, case-sensitive match, unlike the equalsIgnoreCase dispatch in hasNotchInScreen.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * 是否有刘海屏，兼容不同厂商的判断方法.
     *
     * @param activity
     * @return true 有刘海
     */
    public static boolean hasNotchInScreen(Activity activity) {
        // Example: on API 28 with the view attached, a cutout gives true and none gives false;
        // before attachment the insets are null, the getDisplayCutout call throws
        // NullPointerException, and the vendor chain decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = null;
            try {
                // 刘海屏信息类
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                displayCutout = windowInsets.getDisplayCutout();
            } catch (Exception e) {
                // 获取失败时改用厂商方法判断
                return hasNotchScreen(activity);
            }
            // Any non-null cutout counts, whatever its size or position.
            return displayCutout != null;
        } else {
            // Below API 28 only the probe for the reported manufacturer runs, matched ignoring
            // case; e.g. "huawei" and "HUAWEI" both reach hasNotchHw, and unknown or empty
            // manufacturers give false.
            String manufacturer = Build.MANUFACTURER;
            if (StringUtils.isEmpty(manufacturer)) {
                return false;
            } else if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                return hasNotchHw(activity);
            } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                return hasNotchXiaoMi(activity);
            } else if (manufacturer.equalsIgnoreCase("oppo")) {
                return hasNotchOPPO(activity);
            } else if (manufacturer.equalsIgnoreCase("vivo")) {
                return hasNotchVIVO(activity);
            } else {
                return false;
            }
        }
    }

    /**
     * 是否有刘海屏，依次尝试各厂商的判断方法.
     *
     * @param context
     * @return true 有刘海
     */
    public static boolean hasNotchScreen(Activity context) {
        // Probes run in order and the first true wins; the key is read only when the manufacturer
        // check in getInt passes, and getDisplayCutout is always null below API 28.
        return getInt("ro.miui.notch", context) == 1 || hasNotchAtHuawei(context)
                || hasNotchAtOPPO(context) || hasNotchAtVivo(context)
                || getDisplayCutout(context) != null;
    }

    /**
     * 厂商方案,VIVO刘海屏手机.
     *
     * @param activity
     * @return true if it has a notch
     */
    private static boolean hasNotchVIVO(Activity activity) {
        // Same probe as hasNotchAtVivo, but it loads the class with Class.forName and prints
        // failures instead of logging them.
        boolean isNotch = false;
        try {
            @SuppressWarnings("rawtypes")
            Class FtFeature = Class.forName("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            isNotch = (boolean) method.invoke(FtFeature, VIVO_NOTCH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNotch;
    }

    /**
     * 厂商方案，华为刘海屏手机.
     *
     * @param activity
     * @return true if it has a notch
     */
    private static boolean hasNotchHw(Activity activity) {
        // Any failure, including an absent class, is silently ignored and leaves false.
        boolean ret = false;
        try {
            Class HwNotchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * 厂商方案，OPPO刘海屏手机.
     *
     * @param activity
     * @return true if has a notch
     */
    private static boolean hasNotchOPPO(Activity activity) {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static boolean hasNotchXiaoMi(Activity activity) {
        boolean ret = false;
        try {
            @SuppressWarnings("rawtypes")
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            @SuppressWarnings("unchecked")
            Method get = SystemProperties.getMethod("getInt", String.class, int.class);
            // Unlike getInt, this reads the property without checking the manufacturer; only the
            // value 1 counts as a notch, and the default 0 covers a missing key.
            int result = (int) get.invoke(SystemProperties, "ro.miui.notch", 0);
            if (result == 1) ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

}
