/*
 * Maps the almanac_current_hour layout to one LinearLayout card, an image and five text views.
 * AlmanacHourSectionBinding creates it from its current_hour include. bind runs seven lookups in a
 * fixed order and builds the object only when all of them succeed.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of almanac_current_hour. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class AlmanacCurrentHourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout hourCard;

  @NonNull
  public final ImageView ivLuck;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvHourInfo;

  @NonNull
  public final TextView tvShiChen;

  @NonNull
  public final TextView tvStarGod;

  @NonNull
  public final TextView tvTime;

  public AlmanacCurrentHourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hourCard,
      @NonNull ImageView ivLuck, @NonNull TextView tvDirection, @NonNull TextView tvHourInfo,
      @NonNull TextView tvShiChen, @NonNull TextView tvStarGod, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.hourCard = hourCard;
    this.ivLuck = ivLuck;
    this.tvDirection = tvDirection;
    this.tvHourInfo = tvHourInfo;
    this.tvShiChen = tvShiChen;
    this.tvStarGod = tvStarGod;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacCurrentHourBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block because the exception path after it must read the
    // value set by the last lookup.
    int id;
    missingId: {
      // Lookups follow id name order, so if hour_card and tv_time were both missing, hour_card is
      // the one reported.
      id = R.id.hour_card;
      // The result is assigned straight to a LinearLayout; findChildViewById is generic, so a view
      // of another class under this id fails with ClassCastException here rather than later at
      // use.
      LinearLayout hourCard = ViewBindings.findChildViewById(rootView, id);
      if (hourCard == null) {
        break missingId;
      }

      id = R.id.iv_luck;
      ImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_hour_info;
      TextView tvHourInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHourInfo == null) {
        break missingId;
      }

      id = R.id.tv_shi_chen;
      TextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      id = R.id.tv_star_god;
      TextView tvStarGod = ViewBindings.findChildViewById(rootView, id);
      if (tvStarGod == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which is what backs the @NonNull
      // fields; the root itself must be a LinearLayout for the cast to succeed.
      return new AlmanacCurrentHourBinding((LinearLayout) rootView, hourCard, ivLuck, tvDirection,
          tvHourInfo, tvShiChen, tvStarGod, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
