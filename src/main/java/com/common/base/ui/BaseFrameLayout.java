package com.common.base.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * 自定义父类(BaseFrameLayout)
 */
public class BaseFrameLayout extends FrameLayout {

    /**
     * There is no (Context, AttributeSet) constructor, which LayoutInflater uses for XML tags, so
     * create this in code or through a subclass that adds one.
     */
    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing 0 as defStyleAttr applies no default style.
        super(context, attrs, defStyleAttr);
    }

    public void addView(ViewGroup owner, View child, ViewGroup.LayoutParams params) {
        // These overloads act on the given owner; children go into this layout only when it is
        // passed as owner.
        Ui.addView(owner, child, params);
    }

    public void addView(ViewGroup owner, View child) {
        Ui.addView(owner, child);
    }

    public void setText(TextView tv, String text) {
        Ui.setText(tv, text);
    }

    public void setText(TextView tv, int strText) {
        Ui.setText(tv, strText);
    }
	public void setText(TextView tv, Spanned text) {
        Ui.setText(tv, text);
    }

	/**
     * This method checks the visibility of element.
     *
     * @param view  The element you want to check.
     * @param value The value which you want to check.
     */
    public boolean checkVisibility(View view, int value) {
        return Ui.checkVisibility(view, value);
    }

    /**
     * find a view by id
     *
     * @param owner  the owner of view
     * @param viewId the id of view
     */
    public final <T extends View> T findViewById(View owner, int viewId) {
        // An overload taking a parent view; View's own findViewById(int) is unchanged.
        return Ui.findViewById(owner, viewId);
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
        // Differs in arity from View.scrollTo(int, int), so this layout's own scrolling is not
        // overridden.
        Ui.scrollTo(hScrollView, x, y);
    }

    /**
     * This method set background.
     *
     * @param view  The view.
     * @param color The color.
     */
    public void setBackgroundColor(View view, int color) {
        // Does not override View.setBackgroundColor(int); this layout's background changes only if
        // it is passed itself.
        Ui.setBackgroundColor(view, color);
    }

    /**
     * This method set image bitmap.
     *
     * @param imageView The image view.
     * @param bitmap    The bitmap.
     */
    public void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        Ui.setImageBitmap(imageView, bitmap);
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
     * This method set visibility of element.If set gne value then it will be gone.
     * If set visible value then it will be visible.
     *
     * @param view  The element you want to set.
     * @param value The value which you want to set.
     */
    public void setVisibility(View view, int value) {
        // Does not override View.setVisibility(int); this layout stays as it is unless passed
        // itself.
        Ui.setVisibility(view, value);
    }
}
