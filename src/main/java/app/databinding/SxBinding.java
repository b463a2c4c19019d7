/*
 * Binds an existing LinearLayout-rooted tree with six required children, including a
 * StarLinerView, and keeps each as a final field for callers. bind searches them in a fixed order
 * and throws on the first absent one. There is no inflate method, so the caller supplies the tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.util.StarLinerView;
import com.welnolia.tianji.R;

/**
 * Holds the views of sx. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class SxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivZodiac;

  /**
   * Declared as StarLinerView. If the star_bar view is another class, bind fails with
   * ClassCastException at that lookup instead of the missing-view message.
   */
  @NonNull
  public final StarLinerView starBar;

  @NonNull
  public final TextView tvLoveReading;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvZodiacName;

  @NonNull
  public final LinearLayout zodiacEntry;

  public SxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZodiac,
      @NonNull StarLinerView starBar, @NonNull TextView tvLoveReading, @NonNull TextView tvZodiac,
      @NonNull TextView tvZodiacName, @NonNull LinearLayout zodiacEntry) {
    this.rootView = rootView;
    this.ivZodiac = ivZodiac;
    this.starBar = starBar;
    this.tvLoveReading = tvLoveReading;
    this.tvZodiac = tvZodiac;
    this.tvZodiacName = tvZodiacName;
    this.zodiacEntry = zodiacEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SxBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String variable after the block are both called missingId. Java keeps
    // labels in a separate namespace, so the two names do not clash.
    missingId: {
      id = R.id.iv_zodiac;
      ImageView ivZodiac = ViewBindings.findChildViewById(rootView, id);
      if (ivZodiac == null) {
        break missingId;
      }

      id = R.id.star_bar;
      StarLinerView starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_love_reading;
      TextView tvLoveReading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveReading == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.tv_zodiac_name;
      TextView tvZodiacName = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacName == null) {
        break missingId;
      }

      id = R.id.zodiac_entry;
      LinearLayout zodiacEntry = ViewBindings.findChildViewById(rootView, id);
      if (zodiacEntry == null) {
        break missingId;
      }

      return new SxBinding((LinearLayout) rootView, ivZodiac, starBar, tvLoveReading, tvZodiac,
          tvZodiacName, zodiacEntry);
    }
    // For a tree without tv_zodiac_name, the first four lookups pass, id ends as
    // R.id.tv_zodiac_name, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
