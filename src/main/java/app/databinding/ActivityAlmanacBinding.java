/*
 * Binds the views of activity_almanac so callers reach them as typed fields. Either inflate
 * overload inflates the layout without attaching, optionally adds it to parent, and passes the
 * root to bind. bind searches each required id in turn, wraps the included title bar in its own
 * AlmanacTitleBarBinding, and builds the instance only when all five are found. A missing id jumps
 * out of the labeled block to a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of activity_almanac. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class ActivityAlmanacBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final AlmanacTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvToday;

  public ActivityAlmanacBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout llContainer, @NonNull AlmanacTitleBarBinding titleBar,
      @NonNull TextView tvDate, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_almanac, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      AlmanacTitleBarBinding binding_titleBar = AlmanacTitleBarBinding.bind(titleBar);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type.
      return new ActivityAlmanacBinding((LinearLayout) rootView, ivBack, llContainer,
          binding_titleBar, tvDate, tvToday);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
