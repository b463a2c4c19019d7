/*
 * Wraps the web_error layout: a FrameLayout root holding error_view. There is only bind, so the
 * caller supplies a root that is already inflated. bind checks for error_view, and the constructor
 * keeps both views.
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
 * Binds web_error, shown when a web page fails to load.
 */
public final class WebErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  public WebErrorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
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
  public static WebErrorBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path can name it if the view is absent.
    int id;
    missingId: {
      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root here must be a FrameLayout; another type throws
      // ClassCastException.
      return new WebErrorBinding((FrameLayout) rootView, errorView);
    }
    // With error_view absent, the message ends in id/error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
