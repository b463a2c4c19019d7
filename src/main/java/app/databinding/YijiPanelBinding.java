/*
 * Holds a panel's root LinearLayout, two TextViews and a clickable LinearLayout area. bind finds
 * ji_text, yi_ji_click_area and yi_text in that order, and builds the binding only when all three
 * exist.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of yiji_panel. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class YijiPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView jiText;

  @NonNull
  public final LinearLayout yiJiClickArea;

  @NonNull
  public final TextView yiText;

  /**
   * jiText and yiText are both TextViews, so swapping them would compile and show each text in the
   * other's place.
   */
  public YijiPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView jiText,
      @NonNull LinearLayout yiJiClickArea, @NonNull TextView yiText) {
    this.rootView = rootView;
    this.jiText = jiText;
    this.yiJiClickArea = yiJiClickArea;
    this.yiText = yiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YijiPanelBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the failed ID.
    int id;
    missingId: {
      id = R.id.ji_text;
      TextView jiText = ViewBindings.findChildViewById(rootView, id);
      if (jiText == null) {
        break missingId;
      }

      id = R.id.yi_ji_click_area;
      LinearLayout yiJiClickArea = ViewBindings.findChildViewById(rootView, id);
      if (yiJiClickArea == null) {
        break missingId;
      }

      id = R.id.yi_text;
      TextView yiText = ViewBindings.findChildViewById(rootView, id);
      if (yiText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new YijiPanelBinding((LinearLayout) rootView, jiText, yiJiClickArea, yiText);
    }
    // For example, if ji_text is found but yi_ji_click_area is not, the message names
    // yi_ji_click_area even if yi_text is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
