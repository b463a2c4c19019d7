/*
 * Holds a card's root LinearLayout, two LinearLayout entries and one TextView. The class offers
 * only bind, which looks up layout_marriage, then layout_character, then tv_think. It passes them
 * to the constructor only when all three are present.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds zodiac_card_layout: the sign's thought text and the personality and marriage entries.
 */
public final class ZodiacCardLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMarriage;

  @NonNull
  public final LinearLayout layoutCharacter;

  @NonNull
  public final TextView tvThink;

  /**
   * layoutMarriage comes before layoutCharacter, and both are LinearLayouts, so a swapped pair
   * would compile and attach each entry's handling to the other.
   */
  public ZodiacCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMarriage, @NonNull LinearLayout layoutCharacter,
      @NonNull TextView tvThink) {
    this.rootView = rootView;
    this.layoutMarriage = layoutMarriage;
    this.layoutCharacter = layoutCharacter;
    this.tvThink = tvThink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ZodiacCardLayoutBinding bind(@NonNull View rootView) {
    // Holds the current ID so the code after the block can report it.
    int id;
    missingId: {
      // This order is not alphabetical: if both layout entries are missing, the message names
      // layout_marriage.
      id = R.id.layout_marriage;
      LinearLayout layoutMarriage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarriage == null) {
        break missingId;
      }

      id = R.id.layout_character;
      LinearLayout layoutCharacter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharacter == null) {
        break missingId;
      }

      id = R.id.tv_think;
      TextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ZodiacCardLayoutBinding((LinearLayout) rootView, layoutMarriage, layoutCharacter,
          tvThink);
    }
    // getResourceName produces the package:id/entry text of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
