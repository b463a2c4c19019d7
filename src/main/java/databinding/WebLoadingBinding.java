/*
 * Wraps the web_loading layout: a FrameLayout root holding loading_view. There is only bind, so
 * the root must already be inflated by the caller. bind checks for loading_view, and the
 * constructor keeps both views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds web_loading, shown while a web page loads.
 */
public final class WebLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  public WebLoadingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static WebLoadingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path reports after a break.
    int id;
    missingId: {
      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException at this cast.
      return new WebLoadingBinding((FrameLayout) rootView, loadingView);
    }
    // With loading_view absent, the resulting name ends in id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
