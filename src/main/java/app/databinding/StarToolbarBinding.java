/*
 * Binds a RelativeLayout-rooted view tree with five required children. One of them is bound again
 * by StarDateBinding, so the holder keeps a nested binding rather than a plain view for
 * layout_date. Both binds fail in the same way, but a gap inside the date block is reported by
 * StarDateBinding's own exception.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds star_toolbar_layout: back button, star-sign picker, today's dates and the detail label.
 */
public final class StarToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStarName;

  /**
   * Its root is the view found as layout_date, and its fields reach tv_date and tv_sub_date inside
   * that block.
   */
  @NonNull
  public final StarDateBinding layoutDate;

  @NonNull
  public final LinearLayout btnSelectStar;

  @NonNull
  public final ImageView ivBack;

  public StarToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvStarName, @NonNull StarDateBinding layoutDate,
      @NonNull LinearLayout btnSelectStar, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvStarName = tvStarName;
    this.layoutDate = layoutDate;
    this.btnSelectStar = btnSelectStar;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static StarToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.layout_date;
      // Fetched as a plain View because only StarDateBinding.bind needs a specific type, and the
      // nested call casts it to LinearLayout.
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      // Runs before btn_select_star and iv_back are checked. A missing tv_date inside the date
      // block throws from here, and the later ids are never searched.
      StarDateBinding binding_layoutDate = StarDateBinding.bind(layoutDate);

      id = R.id.btn_select_star;
      LinearLayout btnSelectStar = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectStar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new StarToolbarBinding((RelativeLayout) rootView, tvDetail, tvStarName,
          binding_layoutDate, btnSelectStar, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
