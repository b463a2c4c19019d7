/*
 * Holds typed references to the activity_si_zhu_txt_detail views: an included toolbar and one
 * TextView. bind first finds the view with id tt and wraps it in ToolbarBinding, then finds
 * tv_content. It builds the holder only when both are present, and the inflate overloads reach the
 * same bind after creating the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_si_zhu_txt_detail: title bar and the item's text.
 */
public final class ActivitySiZhuTxtDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  public ActivitySiZhuTxtDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding titleBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiZhuTxtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gives the root no layout params from a parent. They are set when
    // the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiZhuTxtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_si_zhu_txt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivitySiZhuTxtDetailBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the failure path can report it.
    int id;
    missingId: {
      id = R.id.tt;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A root of another type passes both lookups and
      // then throws ClassCastException.
      return new ActivitySiZhuTxtDetailBinding((LinearLayout) rootView, binding_titleBar,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
