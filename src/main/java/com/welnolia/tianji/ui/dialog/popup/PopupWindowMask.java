/*
 * Base for masked popups that maps BasePopWindow's width, height and content hooks onto three
 * abstract methods, so a subclass supplies only its content size and a view; setContentView()
 * returns the view rather than installing it.
 */
package com.welnolia.tianji.ui.dialog.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 带蒙板的 PopupWindow
 */

public abstract class PopupWindowMask extends BasePopWindow {
    public PopupWindowMask(Context context) {
        super(context);
    }

    public PopupWindowMask(Activity activity) {
        super(activity);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();

    public abstract View setContentView();


    @Override
    public int getWindowWidth() {
        return getContentWidth();
    }

    @Override
    public int getWindowHeight() {
        return getContentHeight();
    }


    @Override
    public View initContentView() {
        return setContentView();
    }
}
