/*
 * ViewPager whose height follows the child at the index of the current item, which is measured
 * again after the normal pass.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {
    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View tab = getChildAt(getCurrentItem());
        if (tab != null) {
            tab.measure(widthMeasureSpec, heightMeasureSpec);
        }
        heightMeasureSpec = resolveHeight(heightMeasureSpec, tab);

        setMeasuredDimension(getMeasuredWidth(), heightMeasureSpec);
    }

    /**
     * EXACTLY keeps the given size. AT_MOST takes the smaller of the child height and the limit,
     * so a child of 400 with a limit of 300 gives 300. UNSPECIFIED takes the child height, and a
     * missing child gives 0.
     */
    public final int resolveHeight(int heightMeasureSpec, View tab) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int heightResolve = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int tabHeight = (tab != null) ? tab.getMeasuredHeight() : 0;
            if (mode == MeasureSpec.AT_MOST) {
                heightResolve = Math.min(tabHeight, heightResolve);
            } else {
                heightResolve = tabHeight;
            }
        }
        return heightResolve;
    }
}
