/*
 * Gives typed access to a panel's eleven children: one LinearLayout entry, four TextViews and six
 * ImageViews. The class offers only bind, which looks them up in a fixed order and hands them all,
 * with the cast root, to the constructor. The first child found missing stops the lookups and is
 * named in a NullPointerException. Every field is final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of yiji. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class YijiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout almanacEntry;

  @NonNull
  public final TextView almanacMore;

  @NonNull
  public final ImageView ivGoldWave;

  @NonNull
  public final ImageView ivLuck;

  /**
   * The four lunar images are ordered first, fourth, second, third wherever they appear here; this
   * is not numeric order.
   */
  @NonNull
  public final ImageView ivLunarFirst;

  @NonNull
  public final ImageView ivLunarFourth;

  @NonNull
  public final ImageView ivLunarSecond;

  @NonNull
  public final ImageView ivLunarThird;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  /**
   * The six ImageView parameters and the four TextView parameters can each be swapped without a
   * compile error. bind must pass them in exactly this order.
   */
  public YijiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout almanacEntry,
      @NonNull TextView almanacMore, @NonNull ImageView ivGoldWave, @NonNull ImageView ivLuck,
      @NonNull ImageView ivLunarFirst, @NonNull ImageView ivLunarFourth,
      @NonNull ImageView ivLunarSecond, @NonNull ImageView ivLunarThird, @NonNull TextView tvGanZhi,
      @NonNull TextView tvJi, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.almanacEntry = almanacEntry;
    this.almanacMore = almanacMore;
    this.ivGoldWave = ivGoldWave;
    this.ivLuck = ivLuck;
    this.ivLunarFirst = ivLunarFirst;
    this.ivLunarFourth = ivLunarFourth;
    this.ivLunarSecond = ivLunarSecond;
    this.ivLunarThird = ivLunarThird;
    this.tvGanZhi = tvGanZhi;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YijiBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing child.
    int id;
    missingId: {
      // The lookups run in this order, so with several children missing only the earliest is
      // reported.
      id = R.id.almanac_entry;
      LinearLayout almanacEntry = ViewBindings.findChildViewById(rootView, id);
      if (almanacEntry == null) {
        break missingId;
      }

      id = R.id.almanac_more;
      TextView almanacMore = ViewBindings.findChildViewById(rootView, id);
      if (almanacMore == null) {
        break missingId;
      }

      id = R.id.iv_gold_wave;
      ImageView ivGoldWave = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldWave == null) {
        break missingId;
      }

      id = R.id.iv_luck;
      ImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      // The lunar images are checked as first, fourth, second, third. If both iv_lunar_second and
      // iv_lunar_fourth are missing, the message names iv_lunar_fourth, because it is checked
      // first.
      id = R.id.iv_lunar_first;
      ImageView ivLunarFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarFirst == null) {
        break missingId;
      }

      id = R.id.iv_lunar_fourth;
      ImageView ivLunarFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarFourth == null) {
        break missingId;
      }

      id = R.id.iv_lunar_second;
      ImageView ivLunarSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarSecond == null) {
        break missingId;
      }

      id = R.id.iv_lunar_third;
      ImageView ivLunarThird = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarThird == null) {
        break missingId;
      }

      id = R.id.tv_gan_zhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The arguments follow the constructor order, including the first, fourth, second, third
      // order of the lunar images; the compiler would accept any swap between them.
      return new YijiBinding((LinearLayout) rootView, almanacEntry, almanacMore, ivGoldWave, ivLuck,
          ivLunarFirst, ivLunarFourth, ivLunarSecond, ivLunarThird, tvGanZhi, tvJi, tvYi);
    }
    // getResourceName renders the failed ID as package:id/entry. It throws
    // Resources.NotFoundException if these resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
