/*
 * Keeps a view visually still while the keyboard inset animates, then slides it to its new layout
 * position. onPrepare records the view's screen Y before the layout change, and onStart measures
 * it again after the change and sets a translation equal to the difference. onProgress moves that
 * translation toward 0 by the keyboard animation's interpolated fraction, and onEnd clears it. For
 * example, with the view at 1200 before and 900 after, the offset is 300, 150 at fraction 0.5 and
 * 0 at the end.
 */
package app.keyboard;

import android.view.View;

import java.util.List;

import insets.InsetsAnimation;
import insets.InsetsSnapshot;
import motion.Interpolation;

public class ImeTranslationCallback extends InsetsAnimation.Callback {
  public final int[] screenLocation;
  public final View view;
  /**
   * Screen Y captured in onPrepare and consumed by onStart, so the two must run in that order.
   */
  public int startScreenY;
  public int translationOffset;

  public ImeTranslationCallback(View view) {
    super(0);
    screenLocation = new int[2];
    this.view = view;
  }

  @Override
  public void onEnd(InsetsAnimation animation) {
    view.setTranslationY(0);
  }

  @Override
  public void onPrepare(InsetsAnimation animation) {
    view.getLocationOnScreen(screenLocation);
    startScreenY = screenLocation[1];
  }

  @Override
  public InsetsSnapshot onProgress(InsetsSnapshot insets, List runningAnimations) {
    float translationY;
    // Only the first running animation that includes the keyboard type drives the translation;
    // other inset animations leave the view alone.
    for (InsetsAnimation animation : (List<InsetsAnimation>) runningAnimations) {
      if ((animation.getTypeMask() & InsetsSnapshot.Type.ime()) != 0) {
        translationY =
            Interpolation.lerp(translationOffset, 0, animation.getInterpolatedFraction());
        view.setTranslationY(translationY);
        break;
      }
    }
    return insets;
  }

  @Override
  public InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
    view.getLocationOnScreen(screenLocation);
    int locationY = screenLocation[1];
    // Shift the view back to where it was before the layout change, then animate it to 0
    translationOffset = startScreenY - locationY;
    view.setTranslationY(translationOffset);
    return bounds;
  }
}
