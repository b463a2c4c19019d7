/*
 * Binds current_year_holiday, a LinearLayout holding a RecyclerView and an included title bar.
 * inflate builds the tree, and bind finds recycler_view and then title_bar, handing the latter to
 * ToolbarBinding.bind. The title bar's own views are therefore resolved as part of this same bind
 * call.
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

/**
 * Holds the views of current_year_holiday. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class CurrentYearHolidayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding, not a View; the title_bar view itself is reached through
   * titleBar.getRoot().
   */
  @NonNull
  public final ToolbarBinding titleBar;

  public CurrentYearHolidayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentYearHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentYearHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.current_year_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentYearHolidayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is only passed on; ToolbarBinding.bind can throw its own
      // exception for views missing inside the include.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      return new CurrentYearHolidayBinding((LinearLayout) rootView, recyclerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
