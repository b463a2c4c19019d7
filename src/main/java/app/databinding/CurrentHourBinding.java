/*
 * Gives typed access to seven views of current_hour under a LinearLayout root: six TextViews, one
 * of them hourDetailButton, and the ImageView luckImage. Only bind exists, so the tree is inflated
 * elsewhere and handed in. Each id is searched in turn, and the first one missing aborts with a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of current_hour. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class CurrentHourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView directionDetailText;

  @NonNull
  public final TextView directionText;

  /**
   * Declared as a TextView, so bind accepts any TextView with id hour_detail_button, including a
   * Button, since Button extends TextView.
   */
  @NonNull
  public final TextView hourDetailButton;

  @NonNull
  public final TextView hourTimeText;

  /**
   * The only non-text view; its id must resolve to an ImageView, or the generic assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView luckImage;

  @NonNull
  public final TextView shiChenText;

  @NonNull
  public final TextView starGodText;

  /**
   * Stores what it is given, without checks; only bind ensures none of these is null.
   */
  public CurrentHourBinding(@NonNull LinearLayout rootView, @NonNull TextView directionDetailText,
      @NonNull TextView directionText, @NonNull TextView hourDetailButton,
      @NonNull TextView hourTimeText, @NonNull ImageView luckImage, @NonNull TextView shiChenText,
      @NonNull TextView starGodText) {
    this.rootView = rootView;
    this.directionDetailText = directionDetailText;
    this.directionText = directionText;
    this.hourDetailButton = hourDetailButton;
    this.hourTimeText = hourTimeText;
    this.luckImage = luckImage;
    this.shiChenText = shiChenText;
    this.starGodText = starGodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentHourBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and leaves id set to the view just searched for, which the code
    // after the block turns into a resource name for the message.
    missingId: {
      id = R.id.direction_detail_text;
      TextView directionDetailText = ViewBindings.findChildViewById(rootView, id);
      if (directionDetailText == null) {
        break missingId;
      }

      id = R.id.direction_text;
      TextView directionText = ViewBindings.findChildViewById(rootView, id);
      if (directionText == null) {
        break missingId;
      }

      id = R.id.hour_detail_button;
      TextView hourDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (hourDetailButton == null) {
        break missingId;
      }

      id = R.id.hour_time_text;
      TextView hourTimeText = ViewBindings.findChildViewById(rootView, id);
      if (hourTimeText == null) {
        break missingId;
      }

      id = R.id.luck_image;
      ImageView luckImage = ViewBindings.findChildViewById(rootView, id);
      if (luckImage == null) {
        break missingId;
      }

      id = R.id.shi_chen_text;
      TextView shiChenText = ViewBindings.findChildViewById(rootView, id);
      if (shiChenText == null) {
        break missingId;
      }

      id = R.id.star_god_text;
      TextView starGodText = ViewBindings.findChildViewById(rootView, id);
      if (starGodText == null) {
        break missingId;
      }

      return new CurrentHourBinding((LinearLayout) rootView, directionDetailText, directionText,
          hourDetailButton, hourTimeText, luckImage, shiChenText, starGodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
