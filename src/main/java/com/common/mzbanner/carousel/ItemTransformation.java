package com.common.mzbanner.carousel;

/**
 * Contains all transformation information for a carousel item.
 */
public class ItemTransformation {

  /**
   * Fields are final. Scales are factors where 1 leaves the size unchanged; translations use the
   * same units as the measured view size.
   */
  final float mScaleX;

  final float mScaleY;

  final float mTranslationX;

  final float mTranslationY;

  /**
   * @param scaleX 缩放x
   * @param scaleY 缩放y
   * @param translationX 平移x
   * @param translationY 平移y
   */
  public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
    mScaleX = scaleX;
    mScaleY = scaleY;
    mTranslationX = translationX;
    mTranslationY = translationY;
  }
}
