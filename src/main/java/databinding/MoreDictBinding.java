/*
 * Wraps the more_dict layout, which holds a TabLayout, a ViewPager2 and an included toolbar under
 * a LinearLayout root. inflate builds the tree, bind finds tab_layout, title_layout and view_pager
 * by id in that order, and the constructor keeps them in public final fields. The included toolbar
 * is exposed as a ToolbarBinding from another package, built by that class's own bind. Any id that
 * is not found stops bind with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ToolbarBinding;
import com.google.android.material.tabs.TabLayout;
import com.welnolia.tianji.R;

/**
 * Binds more_dict: the back-and-title bar (toolbar_back_title) over the dictionary tabs.
 */
public final class MoreDictBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public MoreDictBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; adding it to the parent
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.more_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDictBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root is found as a plain View and handed to ToolbarBinding.bind, which looks
      // up the toolbar's own children and reports any that are missing itself.
      ToolbarBinding binding_titleLayout = ToolbarBinding.bind(titleLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of any other type throws ClassCastException.
      return new MoreDictBinding((LinearLayout) rootView, tabLayout, binding_titleLayout, viewPager);
    }
    // Turns the failed id into its resource name. For example, an absent view_pager gives a name
    // ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
