/*
 * Wraps fragment_shop_web, a LinearLayout with a plain View and a FrameLayout. The inflate
 * overloads create the tree and pass its root to bind, which finds status_bar_view and then
 * web_container. This class places nothing in the container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_shop_web: a spacer as tall as the status bar above the web page container.
 */
public final class FragmentShopWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View; it holds no content of its own here.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final FrameLayout webContainer;

  public FragmentShopWebBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches it, so root stays the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_shop_web, parent, false);
    // A non-null parent is needed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static FragmentShopWebBinding bind(@NonNull View rootView) {
    int id;
    // If status_bar_view is missing, id stays at R.id.status_bar_view and web_container is not
    // searched.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast.
      return new FragmentShopWebBinding((LinearLayout) rootView, statusBarView, webContainer);
    }
    // Resolves the failing ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
