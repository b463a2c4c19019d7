/*
 * ViewPager page transformer that shrinks pages vertically as they move off the current position,
 * never below 0.9 of full height.
 */
package com.common.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        // Inside [-1,1] the value 1 - |position| drops under 0.9 once |position| passes 0.1, so
        // position 0.5 gives 0.5, which is clamped to 0.9.
        if (position < -1) { // [-Infinity,-1)
            // 此页在屏幕左边
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            //根据posotion的值来设置缩放比例
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else {
            // 此页在屏幕右边
            page.setScaleY(MIN_SCALE);
        }
    }
}
