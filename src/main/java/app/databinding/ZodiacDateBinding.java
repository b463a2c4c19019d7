/*
 * Holds two date TextViews under a LinearLayout root. bind looks up tv_solar_date and then
 * tv_lunar_date. ZodiacTitleBarBinding calls bind on its nested date view, so a failure here also
 * surfaces through that class.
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
 * Binds zodiac_date: the solar and the lunar date of today.
 */
public final class ZodiacDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSolarDate;

  @NonNull
  public final TextView tvLunarDate;

  /**
   * Both parameters are TextViews, solar first, so swapping them would compile and show each date
   * in the other's view.
   */
  public ZodiacDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSolarDate,
      @NonNull TextView tvLunarDate) {
    this.rootView = rootView;
    this.tvSolarDate = tvSolarDate;
    this.tvLunarDate = tvLunarDate;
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
  public static ZodiacDateBinding bind(@NonNull View rootView) {
    // Holds the current ID so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_solar_date;
      TextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException; this
      // includes the nested date view reached through ZodiacTitleBarBinding.
      return new ZodiacDateBinding((LinearLayout) rootView, tvSolarDate, tvLunarDate);
    }
    // For example, with tv_solar_date present and tv_lunar_date absent, the message names
    // tv_lunar_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
