/*
 * Wraps the zodiac_detail_date layout: a LinearLayout root with the tv_date and tv_lunar_date
 * TextViews. There is only bind, which ZodiacDetailToolbarBinding calls on the included date
 * block. It finds both text views in order, and the constructor stores them.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds zodiac_detail_date: the solar and the lunar date.
 */
public final class ZodiacDetailDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunarDate;

  public ZodiacDetailDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvLunarDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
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
  public static ZodiacDetailDateBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      // The include's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ZodiacDetailDateBinding((LinearLayout) rootView, tvDate, tvLunarDate);
    }
    // For example, an absent lunar text gives a name ending in id/tv_lunar_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
