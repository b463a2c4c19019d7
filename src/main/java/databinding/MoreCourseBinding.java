/*
 * Wraps the more_course layout, which holds a SmartRefreshLayout, a RecyclerView and a
 * CommonTitleBar under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind finds the views by id in the order refresh_layout, rv_course, title_bar, and the
 * constructor keeps them in public final fields. The first id not found ends the lookup with a
 * NullPointerException that names that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnolia.tianji.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds more_course: a title bar over the paged courses of a home section.
 */
public final class MoreCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final CommonTitleBar titleBar;

  public MoreCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCourse,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCourse = rvCourse;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: the parent only shapes the root's layout params, and the root is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.more_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCourseBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_course;
      // The search covers every descendant of the root, so it finds rv_course at any depth of
      // nesting.
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MoreCourseBinding((LinearLayout) rootView, refreshLayout, rvCourse, titleBar);
    }
    // Names the failed lookup. For example, when title_bar is absent, the name ends in
    // id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
