/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, reading it from the view's
 * attributes and default style. When an overlay is found and the context is not already themed
 * with it, a ContextThemeWrapper is created, and any theme the view sets directly is then applied
 * on top. Otherwise the original context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {
  public static final int[] themeAttrs =
      new int[] {
        android.R.attr.theme,
        R.attr.theme
      };
  public static final int[] overlayAttrs =
      new int[] {R.attr.materialThemeOverlay};

  /**
   * The android theme attribute wins over the library theme attribute, and 0 is returned when
   * neither is set.
   */
  public static int resolveThemeId(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
    int androidThemeId = a.getResourceId(0, 0);
    int appCompatThemeId = a.getResourceId(1, 0);
    a.recycle();
    return androidThemeId != 0 ? androidThemeId : appCompatThemeId;
  }

  public static int resolveOverlayId(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // The default style attribute and resource are included, so an overlay can come from the style
    // as well as the XML attributes; 0 means none.
    TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int overlayThemeId = a.getResourceId(0, 0);
    a.recycle();
    return overlayThemeId;
  }

  public static Context createThemedContext(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int themeId = resolveOverlayId(context, attrs, defStyleAttr, defStyleRes);
    // Comparing resource ids avoids wrapping again when the given context already uses this
    // overlay.
    boolean themeAlreadyApplied =
        (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeId;
    if ((themeId != 0) && !themeAlreadyApplied) {
      ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeId);
      int deprecatedThemeId = resolveThemeId(context, attrs);
      if (deprecatedThemeId != 0) {
        // Applied with force set to true so the view's own theme overrides values from the
        // overlay.
        contextThemeWrapper.getTheme().applyStyle(deprecatedThemeId, true);
      }
      return contextThemeWrapper;
    }
    return context;
  }
}
