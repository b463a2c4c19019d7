/*
 * Binds the activity_type_festival layout: a RecyclerView for rv_holiday_list and a nested
 * TitleBarBinding2 built from the view under tt. inflate creates the root and passes it to bind,
 * or callers call bind on an existing root. bind checks rv_holiday_list first, then tt, and throws
 * a NullPointerException naming whichever is missing first. The nested binding is created only
 * after both views exist, and the root must be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

public final class TypeFestivalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHolidayList;

  /**
   * Holds the binding built from the tt view, not the view itself.
   */
  @NonNull
  public final TitleBarBinding2 titleBar;

  public TypeFestivalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHolidayList, @NonNull TitleBarBinding2 titleBar) {
    this.rootView = rootView;
    this.rvHolidayList = rvHolidayList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_type_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeFestivalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips the return, and the throw reports whichever of the two ids was being
    // looked up.
    missingId: {
      id = R.id.rv_holiday_list;
      RecyclerView rvHolidayList = ViewBindings.findChildViewById(rootView, id);
      if (rvHolidayList == null) {
        break missingId;
      }

      id = R.id.tt;
      // Fetched as a plain View because only TitleBarBinding2 needs its concrete type.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs the nested bind on the tt subtree; anything it throws propagates from here instead of
      // reaching the message below.
      TitleBarBinding2 binding_titleBar = TitleBarBinding2.bind(titleBar);

      return new TypeFestivalBinding((LinearLayout) rootView, rvHolidayList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
