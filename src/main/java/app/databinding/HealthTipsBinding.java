/*
 * Binds a LinearLayout root that contains a container layout and an included title bar. The title
 * bar is exposed as its own ToolbarBinding rather than as a plain view. inflate creates the tree,
 * and bind resolves the container first, then the title bar view. bind then wraps that view with
 * ToolbarBinding.bind before building this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of health_tips. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class HealthTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ToolbarBinding titleBar;

  public HealthTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContainer,
      @NonNull ToolbarBinding titleBar) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent by hand only when asked; parent must then be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.health_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The included title bar is fetched as a plain View because the next step builds its own
      // binding from it, rather than storing it directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only after both lookups succeeded; if layout_container is missing, the block is
      // left early and ToolbarBinding.bind is never called.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      return new HealthTipsBinding((LinearLayout) rootView, layoutContainer, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
