/*
 * View binding for my_practice: inflate builds the layout, and bind resolves a TabLayout, a
 * CommonTitleBar and a ViewPager2 by id and keeps them with the LinearLayout root. The lookups run
 * in a fixed order inside a labeled block, and the first that returns null breaks out so bind
 * throws with that id's name. Linking the tabs to the pager is left to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welnolia.tianji.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds my_practice: a title bar over two tabs of viewed and liked items.
 */
public final class MyPracticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public MyPracticeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CommonTitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.my_practice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks from this labeled block, skipping the return below.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The CommonTitleBar type is inferred from the assignment, so a view of another class under
      // this id throws ClassCastException.
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's top view.
      return new MyPracticeBinding((LinearLayout) rootView, tabLayout, titleBar, viewPager);
    }
    // getResourceName gives the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
