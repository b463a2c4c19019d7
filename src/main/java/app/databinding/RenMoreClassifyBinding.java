/*
 * Turns the ren_more_classify layout into a typed holder, either by inflating it through the
 * inflate overloads or by binding an existing tree with bind. Only two children are required, the
 * RecyclerView and then the CommonTitleBar, checked in that order.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds ren_more_classify: a title bar over the list of consultation categories.
 */
public final class RenMoreClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  public RenMoreClassifyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleBar titleBar) {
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
  public static RenMoreClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenMoreClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the inflater would then
    // return parent, not the layout root that bind must receive.
    View root = inflater.inflate(R.layout.ren_more_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenMoreClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new RenMoreClassifyBinding((LinearLayout) rootView, recyclerView, titleBar);
    }
    // Converts the numeric id left by the failing lookup into its resource name. When
    // recycler_view is found but title_bar is not, the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
