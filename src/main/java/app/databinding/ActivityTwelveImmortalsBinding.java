/*
 * Holds typed references to the activity_twelve_immortals views: an included toolbar, three
 * RecyclerViews and a TextView. The inflate overloads create the layout and pass the root to bind.
 * bind resolves the toolbar, then rv_top, rv_left, rv_center and tv_desc in that order. It builds
 * the holder only when all five are found, and the final fields keep the same views for the
 * binding's whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_twelve_immortals: the stage row, the stem column, the branch grid and the
 * reading of the chosen cell.
 */
public final class ActivityTwelveImmortalsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the view found under id tt; the field name differs from the id.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final TextView tvDesc;

  public ActivityTwelveImmortalsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding titleBar, @NonNull RecyclerView rvTop, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvCenter, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvTop = rvTop;
    this.rvLeft = rvLeft;
    this.rvCenter = rvCenter;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwelveImmortalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwelveImmortalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_twelve_immortals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityTwelveImmortalsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks on null, leaving id on the first failure.
    // If rv_left and tv_desc are both missing, only rv_left is reported.
    missingId: {
      id = R.id.tt;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the toolbar here means its errors come before any list lookup.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RecyclerView rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityTwelveImmortalsBinding((LinearLayout) rootView, binding_titleBar, rvTop,
          rvLeft, rvCenter, tvDesc);
    }
    // getResourceName turns the int id back into its full resource name so the message is
    // readable. It throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
