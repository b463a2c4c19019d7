/*
 * Binds the children of an already inflated view whose root is a RelativeLayout; CalendarBinding
 * applies it to its child with id thins. bind checks three children, takes the root itself as the
 * container, checks the text view, and then builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

public final class ThingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button clickAndSeeBtn;

  /**
   * Holds iv_close.
   */
  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final LinearLayout llThings;

  /**
   * This is the same object as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final RelativeLayout tipContainer;

  @NonNull
  public final TextView tvThings;

  public ThingsBinding(@NonNull RelativeLayout rootView, @NonNull Button clickAndSeeBtn,
      @NonNull ImageView ivClose, @NonNull LinearLayout llThings, @NonNull RelativeLayout thins,
      @NonNull TextView tvThings) {
    this.rootView = rootView;
    this.clickAndSeeBtn = clickAndSeeBtn;
    this.ivTipClose = ivClose;
    this.llThings = llThings;
    this.tipContainer = thins;
    this.tvThings = tvThings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id before it is tested, so the message names the first absent child in this
    // order.
    missingId: {
      id = R.id.btn_click_and_see;
      Button clickAndSeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickAndSeeBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_things;
      LinearLayout llThings = ViewBindings.findChildViewById(rootView, id);
      if (llThings == null) {
        break missingId;
      }

      // The container is the root itself, which is never searched for among its children. This
      // cast runs after the first three lookups, so a root of another type that has those children
      // fails here with ClassCastException before tv_things is checked.
      RelativeLayout thins = (RelativeLayout) rootView;

      id = R.id.tv_things;
      TextView tvThings = ViewBindings.findChildViewById(rootView, id);
      if (tvThings == null) {
        break missingId;
      }

      return new ThingsBinding((RelativeLayout) rootView, clickAndSeeBtn, ivClose, llThings, thins,
          tvThings);
    }
    // This is reached only through a break, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
