/*
 * Binds the views of activity_birth_year_search into typed fields. The inflate overloads inflate
 * without attaching, add the root to parent on request, then call bind. bind checks the title bar,
 * list and loading image in that order and wraps the title bar include in a ToolbarBinding. Only
 * when all three are found is the instance built, with the root cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_birth_year_search: title bar, the year list and the loading spinner.
 */
public final class ActivityBirthYearSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView ivLoading;

  public ActivityBirthYearSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding titleBar, @NonNull RecyclerView rvList,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvList = rvList;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthYearSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthYearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; attaching happens by hand, so
    // bind never sees parent.
    View root = inflater.inflate(R.layout.activity_birth_year_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityBirthYearSearchBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the message after the block names the missing one; with rv_list
    // and iv_loading both absent it names rv_list.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is bound as a nested ToolbarBinding before the remaining lookups.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ActivityBirthYearSearchBinding((LinearLayout) rootView, binding_titleBar, rvList,
          ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
