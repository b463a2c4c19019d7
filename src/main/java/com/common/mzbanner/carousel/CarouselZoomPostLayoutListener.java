/*
 * Shrinks each carousel item in proportion to its distance from the center and shifts it along the
 * layout axis by half the space the shrink frees. It returns both values as an ItemTransformation
 * for CarouselLayoutManager to apply. With the default multiplier 0.17, an item one position away
 * scales to 0.83.
 */
package com.common.mzbanner.carousel;

import android.view.View;

public class CarouselZoomPostLayoutListener extends CarouselLayoutManager.PostLayoutListener {

  private final float mScaleMultiplier;

  public CarouselZoomPostLayoutListener() {
    this(.17f);
  }


  /**
   * item中控件被缩放的倍数
   */
  public CarouselZoomPostLayoutListener(float scaleMultiplier) {
    mScaleMultiplier = scaleMultiplier;
  }

  @Override
  public ItemTransformation transformChild(
      View child,
      float itemPositionToCenterDiff,
      int orientation
  ) {
    // Scale view depending on distance to center
    float scale = 1 - mScaleMultiplier * Math.abs(itemPositionToCenterDiff);

    //位置移动动画x，y
    float dx = 0, dy = 0;
    //放大与缩小都在原来位置的基础上进行的一个偏移
    if (1 == orientation) {
      // 垂直
      float contentH = child.getMeasuredHeight() * (1 - scale);
      // The sign of the diff picks the direction. For a 200 px tall child at diff -1 with scale
      // 0.83, dy = -1 × (200 × 0.17 / 2) = -17.
      dy = Math.signum(itemPositionToCenterDiff)*(contentH / 2);
    } else {
      // 水平
      float contentW = child.getMeasuredWidth() * (1 - scale);
      dx = Math.signum(itemPositionToCenterDiff)*(contentW / 2);
    }

    return new ItemTransformation(scale, scale, dx, dy);
  }
}
