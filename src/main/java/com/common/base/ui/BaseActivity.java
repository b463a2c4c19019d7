package com.common.base.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.common.umeng.UmengUtils;
import com.common.util.status.StatusBarUtils;
import com.welnolia.tianji.App;
import com.mvvm.basics.R;

import loading.LoadingManager;
import utils.ScreenUtils;
import systembar.SystemBarController;

/**
 * 自定义父类(BaseActivity)
 */
public abstract class BaseActivity<V extends ViewBinding> extends FragmentActivity {
    /**
     * Helpers below forward to Ui and act on the view passed in, never implicitly on this
     * activity's window unless stated.
     */
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;
    /**
     * Null until onCreate assigns it, so setContentViewBefore() must not touch it.
     */
    public V binding ;

    public abstract V inflateBinding() ;
    public abstract void initView(Bundle savedInstanceState);

    public abstract void setContentViewBefore();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so theme or window changes made here are in place before the
        // framework builds and restores the window.
        setContentViewBefore();
        super.onCreate(savedInstanceState);
        // A null binding from inflateBinding() fails on getRoot() below.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        // Only onCreate writes this, so it holds the simple name of the most recently created
        // activity, not of the one in front after navigating back.
        App.pageName = getClass().getSimpleName();
        // Called after setContentView, so binding views are attached when subclasses set them up.
        initView(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // LoadingManager is a single shared instance, so this dismisses the loading dialog
        // whichever screen showed it.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng session timing needs onPause/onResume paired for every activity; both run after
        // the framework callback.
        UmengUtils.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onResume(this);
    }

    /**
     * 透明状态栏，布局延伸到状态栏下方。
     */
    public void setTranslucentStatus() {
        Window window = getWindow();
        // FLAG_TRANSLUCENT_STATUS makes the system draw its own scrim and ignore
        // setStatusBarColor, so it is cleared before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces the whole flag set, so any earlier LIGHT_STATUS_BAR flag
        // is dropped here and status text turns white.
        window.getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public boolean checkVisibility(View view, int visibility) {
        return Ui.checkVisibility(view, visibility);
    }

    public void disableSoftInput() {
        // With this flag the window stops interacting with the input method, so the soft keyboard
        // does not appear; enableSoftInput() clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void dismissLoading() {
        LoadingManager.getInstance().dismiss();
    }

    public void enableSoftInput() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void addView(ViewGroup owner, View child, ViewGroup.LayoutParams params) {
        Ui.addView(owner, child, params);
    }

    /**
     * An extra overload taking the parent view; the activity's own findViewById(int) is
     * unaffected.
     */
    public final <T extends View> T findViewById(View view, int id) {
        return Ui.findViewById(view, id);
    }

    /**
     * Get height of view. You must get height of view after layout.
     *
     * @param view The view.
     */
    public int getHeight(View view) {
        return Ui.getHeight(view);
    }

    public String getText(TextView tv) {
        return Ui.getText(tv);
    }

    public void addView(ViewGroup owner, View child) {
        Ui.addView(owner, child);
    }

    public void setText(TextView tv, int strText) {
        Ui.setText(tv, strText);
    }

    public void setText(TextView tv, String text) {
        Ui.setText(tv, text);
    }

    public void setText(TextView tv, Spanned text) {
        Ui.setText(tv, text);
    }

    public void setText(TextView tv, SpannableString spannable) {
        Ui.setText(tv, spannable);
    }

    public void setDarkStateMode(int colorId) {
        setStateMode(colorId, false);
    }

    public void setLightStateMode(int colorId) {
        setStateMode(colorId, true);
    }

    private void initNative() {
        Window window = getWindow();
        SystemBarController.from(window, window.getDecorView()).setLightAppearance(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        Ui.setImageBitmap(imageView, bitmap);
    }

    // 设置或清除浅色状态栏标志，决定状态栏文字为黑色还是白色
    public static void setOPPOStatusTextColor(boolean needBlackStatusBar, Activity activity) {
        Window window = activity.getWindow();
        // The light status bar flag only takes effect when the window draws the system bar
        // backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Only the LIGHT_STATUS_BAR bit (0x2000) changes and all other flags are kept, e.g. 0x500
        // becomes 0x2500 with black text and 0x500 again without.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (needBlackStatusBar) {
            window.getDecorView().setSystemUiVisibility(
                    systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    systemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

    public void setLightStateMode() {
        // The two-argument getColor needs API 23 or later.
        setStatusBar(this, getResources().getColor(android.R.color.white, null));
        ScreenUtils.setLightStatusBar(this, true);
    }

    private void setStateMode(int colorId, boolean isFontColorDark) {
        StatusBarUtils.setActStatusBarColor(this, colorId);
        setOPPOStatusTextColor(isFontColorDark, this);
    }

    private void setStatusBar(Activity act, int colorId) {
        // Takes a resolved colour int, not a resource id; it only shows when translucent status is
        // off and bar backgrounds are drawn.
        act.getWindow().setStatusBarColor(colorId);
    }

    /**
     * 清除浅色状态栏标志，使状态栏文字和图标为白色。
     */
    public static void setStatusBarWhiteText(Activity context) {
        View view = context.getWindow().getDecorView();
        int option = view.getSystemUiVisibility();
        // Clears just bit 0x2000 and keeps the rest, e.g. 0x2500 becomes 0x500.
        option = option & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(option);
    }

    public void removeAllViews(ViewGroup owner) {
        Ui.removeAllViews(owner);
    }

    /**
     * This method control the scroll value of view.
     *
     * @param hScrollView The scroll view.
     * @param x           x Component.
     * @param y           y Component.
     */
    public void scrollTo(NestedScrollView hScrollView, int x, int y) {
        Ui.scrollTo(hScrollView, x, y);
    }

    /**
     * This method set background.
     *
     * @param view  The view.
     * @param color The color.
     */
    public void setBackgroundColor(View view, int color) {
        Ui.setBackgroundColor(view, color);
    }

    /**
     * This method set background resource.
     *
     * @param view     The view.
     * @param resourId The resource id.
     */
    public void setBackgroundResource(View view, int resourId) {
        Ui.setBackgroundResource(view, resourId);
    }

    /**
     * This method set image resource.
     *
     * @param imageView The image view.
     * @param resourId  The resource id.
     */
    public void setImageResource(ImageView imageView, int resourId) {
        Ui.setImageResource(imageView, resourId);
    }

    /**
     * This method set on click listener of view.
     *
     * @param view     The owner view.
     * @param listener The listener.
     */
    public void setOnClickListener(View view, View.OnClickListener listener) {
        Ui.setOnClickListener(view, listener);
    }

    /**
     * This method set text size of TextView.
     *
     * @param textView The text view.
     * @param size     The size.
     */
    public void setTextSize(TextView textView, int size) {
        Ui.setTextSize(textView, size);
   }

    /**
     * This method set visibility of element.If set gne value then it will be gone.
     * If set visible value then it will be visible.
     *
     * @param view  The element you want to set.
     * @param value The value which you want to set.
     */
    public void setVisibility(View view, int value) {
         Ui.setVisibility(view, value);
    }

    /**
     * 透明状态栏，布局延伸到状态栏下方。
     */
    public void setTranslucentStatusWhiteText() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Replacing all flags also clears LIGHT_STATUS_BAR, which is what makes the status bar
        // text white here.
        window.getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void showLoading( ) {
        // Shown with this activity as context; onDestroy dismisses it, so it never outlives the
        // activity.
        LoadingManager.getInstance().show(this, getString(R.string.loading));
    }

}
