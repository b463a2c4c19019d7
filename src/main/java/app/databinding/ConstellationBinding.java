/*
 * Wraps the constellation layout, whose root LinearLayout is the only view it exposes; inflate
 * creates the tree and bind just casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds constellation, the page of one star-sign period; ConstellationFragment looks its views
 * up by id.
 */
public final class ConstellationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ConstellationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // receives the LinearLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstellationBinding bind(@NonNull View rootView) {
    // No child is looked up, so this bind never reports a missing view; it only throws
    // ClassCastException if rootView is not a LinearLayout.
    return new ConstellationBinding((LinearLayout) rootView);
  }
}
