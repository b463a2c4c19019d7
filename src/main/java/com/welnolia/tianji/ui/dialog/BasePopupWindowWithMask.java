/*
 * Base popup that builds its content from a view binding supplied by the subclass and, while
 * shown, can place a full-screen translucent mask window under itself. The constructor asks the
 * subclass for the binding, height and width. The show overrides add the mask before showing the
 * popup, and dismiss removes the mask before closing it. The mask view is state shared between
 * these steps, and it turns the back key into a dismiss.
 */
package com.welnolia.tianji.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

public abstract class BasePopupWindowWithMask<V extends ViewBinding> extends PopupWindow {
    public Context context;
    public WindowManager windowManager;
    public V binding;
    public boolean maskEnabled = true;
    public View maskView;

    public BasePopupWindowWithMask(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // This is assigned before the binding is created because subclass createBinding runs
        // inside this constructor, before the subclass's own fields are initialised, and inflates
        // from this context.
        this.context = context;
        // 初始化View
        binding = createBinding();
        setContentView(binding.getRoot());
        setClippingEnabled(false);
        setHeight(provideHeight());
        setWidth(provideWidth());
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.ActivityDialogStyle);
        // An empty ColorDrawable is transparent, so the window gets a background without any
        // visible color.
        setBackgroundDrawable(new ColorDrawable());
    }

    public abstract int provideHeight();

    public abstract int provideWidth();

    /**
     * Adds the mask as a full-size application panel window on the given window token. Callers add
     * it before showing the popup, so the popup, added later, stacks above the mask.
     */
    public final void addMask(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        maskView = new View(context);
        Ui.setBackgroundResource(maskView, R.color.pop_bg);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener(this::onMaskKey);
        windowManager.addView(maskView, params);
    }

    /**
     * Back consumes the event and dismisses the popup, which also removes the mask. Other keys
     * return false so they go on to normal handling.
     */
    public final boolean onMaskKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    public abstract V createBinding();

    @Override
    public void showAsDropDown(View anchor) {
        // Returning while already showing keeps a second mask from being added over the first.
        if (isShowing()) {
            return;
        }
        if (context instanceof Activity) {
            // Nothing is shown for a finishing activity, not even the mask.
            if (((Activity) context).isFinishing())
                return;
            if (maskEnabled) {
                addMask(anchor.getWindowToken());
            }
            super.showAsDropDown(anchor, 0, 0, Gravity.CENTER);
        } else {
            if (maskEnabled) {
                addMask(anchor.getWindowToken());
            }
            super.showAsDropDown(anchor, 0, 0, Gravity.CENTER);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isShowing()) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return;
            if (maskEnabled) {
                addMask(parent.getWindowToken());
            }
            super.showAtLocation(parent, gravity, x, y);
        } else {
            if (maskEnabled) {
                addMask(parent.getWindowToken());
            }
            super.showAtLocation(parent, gravity, x, y);
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            if (context instanceof Activity) {
                // For a finishing or destroyed activity, both the mask and the popup are left as
                // they are.
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
                    return;
                removeMask();
                super.dismiss();
            } else {
                removeMask();
                super.dismiss();
            }
        }
    }

    public final void removeMask() {
        // With masking disabled this returns before touching maskView. Otherwise, clearing the
        // field makes a second call a no-op.
        if (!maskEnabled) {
            return;
        }
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
