/*
 * Binds two views under a LinearLayout root, an ImageView and a RecyclerView. There is no inflate,
 * so callers pass an already-inflated root to bind, which throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

public final class ShichenLuckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnGoHourDetail;

  /**
   * Filled from the ll_shichen_luck_bad id, not from an id that matches this name.
   */
  @NonNull
  public final RecyclerView hourRecyclerView;

  public ShichenLuckBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGoHourDetail,
      @NonNull RecyclerView llShichenLuckBad) {
    this.rootView = rootView;
    this.btnGoHourDetail = btnGoHourDetail;
    // The RecyclerView found under ll_shichen_luck_bad is exposed through the hourRecyclerView
    // field.
    this.hourRecyclerView = llShichenLuckBad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShichenLuckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If btn_go_hour_detail is missing, ll_shichen_luck_bad is never looked up, and the message
    // names only the first id.
    missingId: {
      id = R.id.btn_go_hour_detail;
      ImageView btnGoHourDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHourDetail == null) {
        break missingId;
      }

      id = R.id.ll_shichen_luck_bad;
      RecyclerView llShichenLuckBad = ViewBindings.findChildViewById(rootView, id);
      if (llShichenLuckBad == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ShichenLuckBinding((LinearLayout) rootView, btnGoHourDetail, llShichenLuckBad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
