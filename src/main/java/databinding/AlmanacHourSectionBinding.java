/*
 * Combines two included layouts, the current hour card and the hour list, into one binding. bind
 * finds each include's root and passes it to that layout's bind, so one call resolves seven views
 * under current_hour and one under hour_list_section.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of almanac_hour_section. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class AlmanacHourSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlmanacCurrentHourBinding currentHour;

  @NonNull
  public final AlmanacHourListBinding hourListSection;

  public AlmanacHourSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AlmanacCurrentHourBinding currentHour,
      @NonNull AlmanacHourListBinding hourListSection) {
    this.rootView = rootView;
    this.currentHour = currentHour;
    this.hourListSection = hourListSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacHourSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_hour;
      View currentHour = ViewBindings.findChildViewById(rootView, id);
      if (currentHour == null) {
        break missingId;
      }
      // Any missing view inside current_hour throws from AlmanacCurrentHourBinding.bind with its
      // own id, before hour_list_section is looked up.
      AlmanacCurrentHourBinding binding_currentHour = AlmanacCurrentHourBinding.bind(currentHour);

      id = R.id.hour_list_section;
      View hourListSection = ViewBindings.findChildViewById(rootView, id);
      if (hourListSection == null) {
        break missingId;
      }
      AlmanacHourListBinding binding_hourListSection = AlmanacHourListBinding.bind(hourListSection);

      return new AlmanacHourSectionBinding((LinearLayout) rootView, binding_currentHour,
          binding_hourListSection);
    }
    // Only the two include ids can reach this line; errors from inside the includes are thrown by
    // their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
