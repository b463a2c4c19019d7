/*
 * Binds the children of an already inflated view whose root is a LinearLayout, giving typed fields
 * for four images, the ll_prev and ll_next controls with their icons, the lunar_date and
 * tv_lunar_date layouts, tv_huangli_day and tv_jr. Only bind is offered, so the caller supplies
 * the view. bind checks each id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

public final class LunarDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds data_four. The numbered fields follow the number word in the id, not their declaration
   * order.
   */
  @NonNull
  public final ImageView lunarImage4;

  @NonNull
  public final ImageView lunarImage1;

  @NonNull
  public final ImageView lunarImage3;

  @NonNull
  public final ImageView lunarImage2;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout nextButton;

  @NonNull
  public final RelativeLayout previousButton;

  @NonNull
  public final LinearLayout pickDateButton;

  @NonNull
  public final TextView ganZhiText;

  /**
   * Typed ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvJr;

  @NonNull
  public final LinearLayout tvLunarDate;

  /**
   * The four ImageView parameters arrive as four, one, three, two, matching the alphabetical order
   * of the ids. Because all four share a type, swapping them compiles but binds the numbered
   * fields to the wrong views. llNext, llPrev, lunarDate and tvHuangliDay are stored as
   * nextButton, previousButton, pickDateButton and ganZhiText.
   */
  public LunarDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataFour,
      @NonNull ImageView dataOne, @NonNull ImageView dataThree, @NonNull ImageView dataTwo,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull RelativeLayout llNext,
      @NonNull RelativeLayout llPrev, @NonNull LinearLayout lunarDate,
      @NonNull TextView tvHuangliDay, @NonNull ImageView tvJr, @NonNull LinearLayout tvLunarDate) {
    this.rootView = rootView;
    this.lunarImage4 = dataFour;
    this.lunarImage1 = dataOne;
    this.lunarImage3 = dataThree;
    this.lunarImage2 = dataTwo;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.nextButton = llNext;
    this.previousButton = llPrev;
    // Holds lunar_date, a different LinearLayout from tvLunarDate, which holds tv_lunar_date.
    this.pickDateButton = lunarDate;
    this.ganZhiText = tvHuangliDay;
    this.tvJr = tvJr;
    this.tvLunarDate = tvLunarDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run top to bottom and each sets id first, so if both data_four and tv_jr are
    // missing, the message names data_four.
    missingId: {
      id = R.id.data_four;
      ImageView dataFour = ViewBindings.findChildViewById(rootView, id);
      if (dataFour == null) {
        break missingId;
      }

      id = R.id.data_one;
      ImageView dataOne = ViewBindings.findChildViewById(rootView, id);
      if (dataOne == null) {
        break missingId;
      }

      id = R.id.data_three;
      ImageView dataThree = ViewBindings.findChildViewById(rootView, id);
      if (dataThree == null) {
        break missingId;
      }

      id = R.id.data_two;
      ImageView dataTwo = ViewBindings.findChildViewById(rootView, id);
      if (dataTwo == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ll_next;
      RelativeLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_prev;
      RelativeLayout llPrev = ViewBindings.findChildViewById(rootView, id);
      if (llPrev == null) {
        break missingId;
      }

      id = R.id.lunar_date;
      LinearLayout lunarDate = ViewBindings.findChildViewById(rootView, id);
      if (lunarDate == null) {
        break missingId;
      }

      // The text view comes from tv_huangli_day and is stored as ganZhiText.
      id = R.id.tv_huangli_day;
      TextView tvHuangliDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangliDay == null) {
        break missingId;
      }

      id = R.id.tv_jr;
      ImageView tvJr = ViewBindings.findChildViewById(rootView, id);
      if (tvJr == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      LinearLayout tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after
      // every lookup has passed.
      return new LunarDayBinding((LinearLayout) rootView, dataFour, dataOne, dataThree, dataTwo,
          ivNext, ivPrev, llNext, llPrev, lunarDate, tvHuangliDay, tvJr, tvLunarDate);
    }
    // This is reached only through a break. getResourceName gives the package:type/entry form of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
