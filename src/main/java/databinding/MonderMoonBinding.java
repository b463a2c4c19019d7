/*
 * Binds four TextViews, among them phase, name and celestial longitude texts, to a LinearLayout
 * root. bind checks celestial_longitude_text, moon_name_detail_text, moon_name_text and
 * moon_phase_text in that order. It passes them to the constructor in the same order, matching the
 * parameter list. Because every argument is a TextView, swapping two would still compile but bind
 * the wrong views.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of monder_moon. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class MonderMoonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView celestialLongitudeText;

  @NonNull
  public final TextView moonNameDetailText;

  @NonNull
  public final TextView moonNameText;

  @NonNull
  public final TextView moonPhaseText;

  public MonderMoonBinding(@NonNull LinearLayout rootView, @NonNull TextView celestialLongitudeText,
      @NonNull TextView moonNameDetailText, @NonNull TextView moonNameText,
      @NonNull TextView moonPhaseText) {
    this.rootView = rootView;
    this.celestialLongitudeText = celestialLongitudeText;
    this.moonNameDetailText = moonNameDetailText;
    this.moonNameText = moonNameText;
    this.moonPhaseText = moonPhaseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonderMoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.celestial_longitude_text;
      TextView celestialLongitudeText = ViewBindings.findChildViewById(rootView, id);
      if (celestialLongitudeText == null) {
        break missingId;
      }

      id = R.id.moon_name_detail_text;
      TextView moonNameDetailText = ViewBindings.findChildViewById(rootView, id);
      if (moonNameDetailText == null) {
        break missingId;
      }

      id = R.id.moon_name_text;
      TextView moonNameText = ViewBindings.findChildViewById(rootView, id);
      if (moonNameText == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, no break can follow, so the return below runs
      // with four non-null views.
      id = R.id.moon_phase_text;
      TextView moonPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseText == null) {
        break missingId;
      }

      return new MonderMoonBinding((LinearLayout) rootView, celestialLongitudeText,
          moonNameDetailText, moonNameText, moonPhaseText);
    }
    // This path runs only for a missing view. A ClassCastException from the cast in the return
    // propagates from there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
