package com.welnolia.tianji.ui.dialog.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow whose content and size come from the subclass. With the mask on (the default) the
 * screen behind the popup is dimmed while it shows.
 */
public abstract class BasePopWindow extends PopupWindow {
    protected Context mContext;
    private boolean addMask = true;

    public BasePopWindow(Context context) {
        super(context);
        this.mContext = context;
        setContentView(initContentView());
        setWidth(getWindowWidth());
        setHeight(getWindowHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    public BasePopWindow(Activity activity) {
        this((Context) activity);
    }

    public abstract int getWindowWidth();

    public abstract int getWindowHeight();

    public abstract View initContentView();

    public void setAddMask(boolean addMask) {
        this.addMask = addMask;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // A subclass that keeps its view in a field of its own has it only after this constructor.
        if (getContentView() == null) {
            setContentView(initContentView());
        }
        super.showAtLocation(parent, gravity, x, y);
        if (addMask) {
            dimBehind();
        }
    }

    private void dimBehind() {
        View container = getContentView().getRootView();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && container.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            wm.updateViewLayout(container, params);
        }
    }
}
