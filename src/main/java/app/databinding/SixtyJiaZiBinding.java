/*
 * Binds the activity_sixty_jia_zi layout: a LinearLayout root holding a RecyclerView and an
 * included title bar, which is wrapped in a nested ToolbarBinding. bind finds the RecyclerView
 * first, then the view with id tt, and throws naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SixtyJiaZiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView sixtyJiaZiRv;

  /**
   * A nested binding built from the view under id tt, not a view itself.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  public SixtyJiaZiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sixtyJiaZiRv,
      @NonNull ToolbarBinding titleBar) {
    this.rootView = rootView;
    this.sixtyJiaZiRv = sixtyJiaZiRv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SixtyJiaZiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SixtyJiaZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sixty_jia_zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SixtyJiaZiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sixty_jia_zi_rv;
      RecyclerView sixtyJiaZiRv = ViewBindings.findChildViewById(rootView, id);
      if (sixtyJiaZiRv == null) {
        break missingId;
      }

      id = R.id.tt;
      // Held as a plain View because ToolbarBinding.bind takes it and builds the typed nested
      // binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new SixtyJiaZiBinding((LinearLayout) rootView, sixtyJiaZiRv, binding_titleBar);
    }
    // id is sixty_jia_zi_rv or tt, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
