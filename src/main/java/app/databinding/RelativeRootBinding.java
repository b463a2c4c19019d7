/*
 * Wraps an existing RelativeLayout root with no bound children. bind only rejects null and casts,
 * and it throws ClassCastException for any other view type.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RelativeRootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeRootBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RelativeRootBinding((RelativeLayout) rootView);
  }
}
