/*
 * Shows a long or short toast through ToastUtils, first setting its default maker to centred, dark
 * mode before every message.
 */
package com.common.util;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toast 帮助类
 */
public class ToastHelper {

    public static void showLong(String message) {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setMode("dark");
        ToastUtils.showLong(message);
    }

    public static void showShort(String message) {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setMode("dark");
        ToastUtils.showShort(message);
    }
}
