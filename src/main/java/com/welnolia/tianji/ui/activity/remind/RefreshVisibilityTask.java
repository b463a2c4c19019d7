/*
 * A Runnable that RemindActivity posts to the UI thread. It hides the history button and shows the
 * add button.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.view.View;

import com.common.base.ui.Ui;

public class RefreshVisibilityTask implements Runnable {
    public final RemindActivity activity;

    public RefreshVisibilityTask(RemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Ui.setVisibility(activity.binding.btnHistory, View.GONE);
        Ui.setVisibility(activity.binding.btnAdd, View.VISIBLE);
    }
}
