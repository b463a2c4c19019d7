package com.common.base.ui;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * 自定义父类(BaseLinearLayout)
 */
public class BaseLinearLayout extends LinearLayout {

    /**
     * Lacks the (Context, AttributeSet) constructor that XML inflation calls, so create it in code
     * or in a subclass that adds one.
     */
    public BaseLinearLayout(Context context) {
        super(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // A defStyleAttr of 0 means no default style is applied.
        super(context, attrs, defStyleAttr);
    }

    public void addView(ViewGroup owner, View child, ViewGroup.LayoutParams params) {
        // Adds to the given owner, not to this layout unless this is passed.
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
        // An overload with a parent view argument; View.findViewById(int) is untouched.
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
        // Has different arity from View.scrollTo(int, int), so this layout's own scroll is not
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
        // An overload, not an override: this layout's background is unchanged unless it is the
        // view passed.
        Ui.setBackgroundColor(view, color);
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
        // Does not replace View.setVisibility(int); only the view passed changes.
        Ui.setVisibility(view, value);
    }
}
