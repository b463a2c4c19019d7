package com.common.util;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toast 帮助类
 */
public class ToastHelper {

    public static void showLong(String message) {
        ToastUtils.m().q(Gravity.CENTER, 0, 0).r("dark");
        ToastUtils.u(message);
    }

    public static void showShort(String message) {
        // Same setup as showLong; only the final call differs.
        ToastUtils.m().q(Gravity.CENTER, 0, 0).r("dark");
        ToastUtils.y(message);
    }
}
