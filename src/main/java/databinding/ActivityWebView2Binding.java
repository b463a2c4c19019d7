/*
 * Gives typed access to the activity_web_view2 layout, including three included sub-layouts that
 * each get their own binding object. bind walks the required ids in a fixed order. For each
 * include it finds the include's root view and hands it to the nested binding's bind, so a view
 * missing inside an include fails there, with that nested layout's id in the message. The inflate
 * overloads only create the tree and defer to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_web_view2, the page of WebView2Activity: the web container under the title bar,
 * the loading and error views, the action button and the refresh button.
 */
public final class ActivityWebView2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final WebErrorBinding errorLayout;

  @NonNull
  public final WebLoadingBinding loadingLayout;

  @NonNull
  public final WebToolbarBinding toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final FrameLayout webContainer;

  public ActivityWebView2Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull WebErrorBinding errorLayout, @NonNull WebLoadingBinding loadingLayout,
      @NonNull WebToolbarBinding toolbar, @NonNull TextView tvAction,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view; parent, if given, only supplies
    // layout params, and the view is added below when requested.
    View root = inflater.inflate(R.layout.activity_web_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityWebView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Include roots are fetched as plain View because they are only handed on to the nested
      // binding's bind.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Binding the include here, before the next lookup, means a failure inside the error layout
      // is thrown before tv_action or web_container are checked.
      WebErrorBinding binding_errorLayout = WebErrorBinding.bind(errorLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      WebLoadingBinding binding_loadingLayout = WebLoadingBinding.bind(loadingLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WebToolbarBinding binding_toolbar = WebToolbarBinding.bind(toolbar);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind accepts only a tree whose root is a FrameLayout; any
      // other root throws ClassCastException after every child was found.
      return new ActivityWebView2Binding((FrameLayout) rootView, btnRefresh, binding_errorLayout,
          binding_loadingLayout, binding_toolbar, tvAction, webContainer);
    }
    // Because lookups stop at the first miss, the reported view is the first absent one in this
    // order: btn_refresh, error_layout, loading_layout, toolbar, tv_action, web_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
