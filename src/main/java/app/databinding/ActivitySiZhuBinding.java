/*
 * Holds typed references to the activity_si_zhu views: an included toolbar and two lists. bind
 * resolves the toolbar first and wraps it with ToolbarBinding, then finds the two RecyclerViews.
 * It builds the holder only if all three are found. The inflate overloads create the layout and
 * then call bind on its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_si_zhu: title bar, the category's courses and the items of the chosen course.
 */
public final class ActivitySiZhuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the view with id tt, not title_bar, so renaming this field does not change which
   * view is looked up.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvMedia;

  public ActivitySiZhuBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding titleBar,
      @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvCourse = rvCourse;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiZhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_si_zhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivitySiZhuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tt;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before rv_course is searched. An error from the included layout
      // therefore surfaces even when the lists are also missing.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      return new ActivitySiZhuBinding((LinearLayout) rootView, binding_titleBar, rvCourse, rvMedia);
    }
    // Builds the error text from the id of the failed lookup. For example, it gives the rv_media
    // resource name when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
