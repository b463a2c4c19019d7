package com.common.base.ui;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * attach(app) hands the application to the shared helpers (blankj Utils: preferences, toasts,
 * screen and keyboard helpers) as soon as its base context is attached; subclasses supply all
 * other state and behavior.
 */
public abstract class ViewStateHolder {

    public static void attach(Application app) {
        Utils.init(app);
    }
}
