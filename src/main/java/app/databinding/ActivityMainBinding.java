/*
 * Holds typed references to the activity_main views: the exit image and layout, the tab bar and
 * the pager. The inflate overloads build the layout and defer to bind. bind resolves the four
 * children in a fixed order and constructs the holder only when all are found. The fields are
 * final and set once in the constructor, so the binding never switches to other views; it only
 * gives callers direct access.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.MyCommonTabLayout;
import com.welnolia.tianji.ui.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_main: the tab pages, the bottom tab bar and the goodbye overlay shown on exit.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final FrameLayout exitLayout;

  @NonNull
  public final MyCommonTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView exitImage,
      @NonNull FrameLayout exitLayout, @NonNull MyCommonTabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.exitLayout = exitLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the returned view is the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the id that
    // failed. For example, if exit_layout is absent, the break leaves id = R.id.exit_layout, and
    // tab_layout and view_pager are never looked up.
    missingId: {
      id = R.id.exit_image;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      FrameLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyCommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a FrameLayout
      // therefore fails with ClassCastException rather than the missing-id message.
      return new ActivityMainBinding((FrameLayout) rootView, exitImage, exitLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
