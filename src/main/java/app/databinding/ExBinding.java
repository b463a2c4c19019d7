package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of ex. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class ExBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ExBinding((LinearLayout) rootView);
  }
}
