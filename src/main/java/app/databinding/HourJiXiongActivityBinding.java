/*
 * Binds a LinearLayout root holding a RecyclerView, a NestedScrollView and an included title bar
 * wrapped as a TitleBarBinding3. inflate creates the tree unattached. bind checks the three
 * children in the order list, scroll view, title bar, and throws on the first one that is absent.
 * findChildViewById searches the root's whole subtree, so the list is found by id whether or not
 * it sits inside the scroll view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of hour_ji_xiong_activity. Each field is looked up once in bind and is never
 * null after construction.
 */
public final class HourJiXiongActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarBinding3 titleBar;

  public HourJiXiongActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarBinding3 titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourJiXiongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourJiXiongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root joins it through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hour_ji_xiong_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourJiXiongActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The generic lookup is assigned to NestedScrollView, so a view of another class under
      // scroll_view fails with ClassCastException instead of the missing-view message.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built last, after both other children were found, so a missing list
      // or scroll view means TitleBarBinding3.bind is never called.
      TitleBarBinding3 binding_titleBar = TitleBarBinding3.bind(titleBar);

      return new HourJiXiongActivityBinding((LinearLayout) rootView, recyclerView, scrollView,
          binding_titleBar);
    }
    // Example: with only scroll_view absent, id holds R.id.scroll_view here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
