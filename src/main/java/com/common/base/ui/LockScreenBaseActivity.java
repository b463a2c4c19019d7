package com.common.base.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Screen shown over the lock screen (it wakes the display), which the user can swipe away.
 * Subclasses set up their views in initData.
 */
public abstract class LockScreenBaseActivity<V extends ViewBinding> extends BaseActivity<V> {
    private SwipeBackLayout swipeBackLayout;

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        swipeBackLayout = new SwipeBackLayout(this);
        swipeBackLayout.attachToActivity(this);
        initData(savedInstanceState);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
