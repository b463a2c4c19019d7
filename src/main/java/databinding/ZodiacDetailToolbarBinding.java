/*
 * Wraps the zodiac_detail_toolbar layout: a RelativeLayout root with the back image, the selector
 * layout, the star-name text and an included date block. bind finds iv_back, ll_select_star,
 * date_layout and tv_star_name in that order. It builds a ZodiacDetailDateBinding for the date
 * block before looking up the last view, and the constructor stores all of them.
 * ZodiacDetailBinding calls this bind for its included toolbar.
 */
package databinding;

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
 * Binds zodiac_detail_toolbar: back button, sign picker and today's dates.
 */
public final class ZodiacDetailToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectStar;

  @NonNull
  public final ZodiacDetailDateBinding dateLayout;

  @NonNull
  public final TextView tvStarName;

  public ZodiacDetailToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSelectStar, @NonNull ZodiacDetailDateBinding dateLayout,
      @NonNull TextView tvStarName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSelectStar = llSelectStar;
    this.dateLayout = dateLayout;
    this.tvStarName = tvStarName;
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
  public static ZodiacDetailToolbarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the error path can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_select_star;
      LinearLayout llSelectStar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectStar == null) {
        break missingId;
      }

      id = R.id.date_layout;
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      // A view missing inside the date block throws from ZodiacDetailDateBinding.bind before
      // tv_star_name is even checked.
      ZodiacDetailDateBinding binding_dateLayout = ZodiacDetailDateBinding.bind(dateLayout);

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout; a LinearLayout or any other type throws
      // ClassCastException.
      return new ZodiacDetailToolbarBinding((RelativeLayout) rootView, ivBack, llSelectStar,
          binding_dateLayout, tvStarName);
    }
    // For example, a missing star-name text gives a name ending in id/tv_star_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
