/*
 * Wraps the almanac_hour_list layout, whose only required child is the rv_hours RecyclerView;
 * AlmanacHourSectionBinding creates it from its hour_list_section include.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of almanac_hour_list. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class AlmanacHourListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHours;

  public AlmanacHourListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHours) {
    this.rootView = rootView;
    this.rvHours = rvHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacHourListBinding bind(@NonNull View rootView) {
    // With a single lookup, the exception path can only ever report rv_hours.
    int id;
    missingId: {
      id = R.id.rv_hours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the include root passed by AlmanacHourSectionBinding
      // must be one, or ClassCastException is thrown.
      return new AlmanacHourListBinding((LinearLayout) rootView, rvHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
