/*
 * Wraps the almanac_fragment view tree in typed fields. inflate builds the tree from the layout
 * resource, and bind finds each required child by id. The two included sub-layouts become their
 * own DivinationBinding and LunarDayBinding. Callers keep the returned object and reach views
 * through its final fields and getRoot, with no later id searches.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of almanac_fragment. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class AlmanacFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DivinationBinding contentLayout;

  @NonNull
  public final LunarDayBinding headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  public AlmanacFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull DivinationBinding contentLayout, @NonNull LunarDayBinding headerLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not parent, which is the view bind
    // expects; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.almanac_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before header_layout is searched, so a view missing inside the
      // content include is reported ahead of a missing header or scroll view.
      DivinationBinding binding_contentLayout = DivinationBinding.bind(contentLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LunarDayBinding binding_headerLayout = LunarDayBinding.bind(headerLayout);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a FrameLayout.
      return new AlmanacFragmentBinding((FrameLayout) rootView, binding_contentLayout,
          binding_headerLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
