/*
 * Sizes and places the window once shown, and holds one callback that the close or refresh
 * listener is adapted into.
 */
package com.welnolia.tianji.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog base: sizes its window from getDialogWidth/getDialogHeight when shown, and tells the
 * listener set by the page (close or refresh) through callback once its action is done.
 */
public class BaseDialog extends Dialog {
    public interface Callback {
        void onResult();
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    protected Context mContext;
    protected Callback callback;
    /**
     * -1 means no gravity was set, so show leaves the window's own gravity alone.
     */
    private int gravity = -1;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        // Both listener setters write the same field, so whichever is set last replaces the other.
        this.callback = listener::onClose;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.callback = listener::onRefresh;
    }

    @Override
    public void show() {
        // The size is set after super.show(), so getDialogWidth and getDialogHeight apply to the
        // shown window. Subclasses override them to change the size.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDialogHeight());
            if (gravity != -1) {
                window.setGravity(gravity);
            }
        }
    }
}
