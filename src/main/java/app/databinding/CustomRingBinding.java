/*
 * Builds one object that gives a screen its list and its title bar without later id searches.
 * inflate creates the LinearLayout tree from custom_ring, and bind resolves recycler_view and the
 * title_bar include, wrapping the include in a TitleBarRightBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds custom_ring: the title bar include and the ringtone list.
 */
public final class CustomRingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed TitleBarRightBinding, while the holiday binding wraps the same title_bar id in
   * ToolbarBinding; the id alone does not decide which binding applies.
   */
  @NonNull
  public final TitleBarRightBinding titleBar;

  public CustomRingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarRightBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is searched first, so if both it and title_bar are missing, the message
      // names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs only once the include is found, and can itself throw for views
      // missing inside it.
      TitleBarRightBinding binding_titleBar = TitleBarRightBinding.bind(titleBar);

      return new CustomRingBinding((LinearLayout) rootView, recyclerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
