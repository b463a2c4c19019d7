/*
 * Shows a row of five icons: the first ones use one drawable and the rest use another, with both
 * drawables read from the view's XML attributes.
 */
package com.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import utils.DensityUtils;

import com.welnolia.tianji.R;

public class StarLinerView extends LinearLayout {

    private int num = 5;
    private int resId;
    private int dResId;
    private Context mContext;

    public StarLinerView(Context context) {
        this(context, null);
    }

    public StarLinerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLinerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.star_line);
        mContext = context;
        if (mTypedArray != null) {
            // Either id stays -1 when its attribute is absent.
            resId = mTypedArray.getResourceId(R.styleable.star_line_zodiac_logo, -1);
            dResId = mTypedArray.getResourceId(R.styleable.star_line_zodiac_logo_default, -1);
            mTypedArray.recycle();
        }
    }


    public void setStar(int num) {
        this.num = num;
        // Children are rebuilt on every call, so repeated calls never stack icons, and the row
        // always holds five whatever num is.
        removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView child = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            ((MarginLayoutParams) params).setMarginStart(DensityUtils.dp2px(6.0F));

            child.setLayoutParams(params);

            // Example: num 3 gives three resId icons then two dResId icons; num 0 or below gives
            // five dResId icons, and 5 or more gives five resId icons.
            if (i < num) {
                child.setImageResource(resId);
            } else {
                child.setImageResource(dResId);
            }

            addView(child);
        }
        invalidate();
    }
}
