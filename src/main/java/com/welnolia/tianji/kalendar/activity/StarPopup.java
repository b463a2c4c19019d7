/*
 * Centered masked popup for ConstellationUI's sign picker, sized to the screen width minus 40dp by
 * 326dp and showing a view inflated by the caller.
 */
package com.welnolia.tianji.kalendar.activity;

import android.app.Activity;
import android.view.View;

import utils.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;

public class StarPopup extends PopupWindowMask {

    private final ConstellationUI ui;
    private final View view;

    public StarPopup(ConstellationUI ui, Activity acty, View inflate) {
        super(acty);
        this.ui = ui;
        view = inflate;
    }

    @Override
    public int getContentWidth() {
        return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40);
    }

    @Override
    public int getContentHeight() {
        return DensityUtils.dp2px(326);
    }

    /**
     * Returns the caller's view as given; the caller fills its RecyclerView after showing the
     * popup.
     */
    @Override
    public View setContentView() {
        return view;
    }
}
