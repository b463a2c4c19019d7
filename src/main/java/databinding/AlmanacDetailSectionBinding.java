/*
 * Maps the almanac_detail_section layout to eleven LinearLayout items, one image and twelve text
 * views, all required. AlmanacContentBinding builds it from its detail_section include. bind
 * performs twenty-four child lookups one after another and stops to throw on the first miss, so no
 * partly filled binding is ever returned. Callers read the fields directly; the class keeps
 * nothing else.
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
 * Holds the views of almanac_detail_section. Each field is looked up once in bind and is never
 * null after construction.
 */
public final class AlmanacDetailSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The item fields skip numbers: there is no item1, item9 or item11, while item12 has an extra
   * Alt variant. Each is a separate required view.
   */
  @NonNull
  public final LinearLayout almanacItem0;

  @NonNull
  public final LinearLayout almanacItem10;

  @NonNull
  public final LinearLayout almanacItem12;

  @NonNull
  public final LinearLayout almanacItem12Alt;

  @NonNull
  public final LinearLayout almanacItem2;

  @NonNull
  public final LinearLayout almanacItem3;

  @NonNull
  public final LinearLayout almanacItem4;

  @NonNull
  public final LinearLayout almanacItem5;

  @NonNull
  public final LinearLayout almanacItem6;

  @NonNull
  public final LinearLayout almanacItem7;

  @NonNull
  public final LinearLayout almanacItem8;

  @NonNull
  public final ImageView ivJiuGong;

  @NonNull
  public final TextView tvBlackRoad;

  @NonNull
  public final TextView tvClash;

  @NonNull
  public final TextView tvLu;

  @NonNull
  public final TextView tvMoonName;

  @NonNull
  public final TextView tvMoonPhase;

  @NonNull
  public final TextView tvNaYin;

  @NonNull
  public final TextView tvPengZu;

  @NonNull
  public final TextView tvSanHe;

  @NonNull
  public final TextView tvSixYao;

  @NonNull
  public final TextView tvTaiShen;

  @NonNull
  public final TextView tvXiu;

  @NonNull
  public final TextView tvYellowRoad;

  /**
   * Parameter order matches the field order and the order of lookups in bind. Since the arguments
   * are long runs of the same type, swapping two of them compiles silently and mixes up the views.
   */
  public AlmanacDetailSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout almanacItem0, @NonNull LinearLayout almanacItem10,
      @NonNull LinearLayout almanacItem12, @NonNull LinearLayout almanacItem12Alt,
      @NonNull LinearLayout almanacItem2, @NonNull LinearLayout almanacItem3,
      @NonNull LinearLayout almanacItem4, @NonNull LinearLayout almanacItem5,
      @NonNull LinearLayout almanacItem6, @NonNull LinearLayout almanacItem7,
      @NonNull LinearLayout almanacItem8, @NonNull ImageView ivJiuGong,
      @NonNull TextView tvBlackRoad, @NonNull TextView tvClash, @NonNull TextView tvLu,
      @NonNull TextView tvMoonName, @NonNull TextView tvMoonPhase, @NonNull TextView tvNaYin,
      @NonNull TextView tvPengZu, @NonNull TextView tvSanHe, @NonNull TextView tvSixYao,
      @NonNull TextView tvTaiShen, @NonNull TextView tvXiu, @NonNull TextView tvYellowRoad) {
    // The constructor does no checks of its own; the @NonNull annotations are lint hints only, so
    // a direct caller could pass null where bind never would.
    this.rootView = rootView;
    this.almanacItem0 = almanacItem0;
    this.almanacItem10 = almanacItem10;
    this.almanacItem12 = almanacItem12;
    this.almanacItem12Alt = almanacItem12Alt;
    this.almanacItem2 = almanacItem2;
    this.almanacItem3 = almanacItem3;
    this.almanacItem4 = almanacItem4;
    this.almanacItem5 = almanacItem5;
    this.almanacItem6 = almanacItem6;
    this.almanacItem7 = almanacItem7;
    this.almanacItem8 = almanacItem8;
    this.ivJiuGong = ivJiuGong;
    this.tvBlackRoad = tvBlackRoad;
    this.tvClash = tvClash;
    this.tvLu = tvLu;
    this.tvMoonName = tvMoonName;
    this.tvMoonPhase = tvMoonPhase;
    this.tvNaYin = tvNaYin;
    this.tvPengZu = tvPengZu;
    this.tvSanHe = tvSanHe;
    this.tvSixYao = tvSixYao;
    this.tvTaiShen = tvTaiShen;
    this.tvXiu = tvXiu;
    this.tvYellowRoad = tvYellowRoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated almanac_detail_section root; this class has no inflate method, so
   * inflation belongs to the caller or to the enclosing binding.
   */
  @NonNull
  public static AlmanacDetailSectionBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left by break, the
    // error path reads exactly the view that failed.
    int id;
    missingId: {
      // Lookups run in sorted-name order, not layout order: almanac_item10 and almanac_item12 are
      // checked before almanac_item2. If item10 and item2 were both missing, the exception would
      // name item10.
      id = R.id.almanac_item0;
      LinearLayout almanacItem0 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem0 == null) {
        break missingId;
      }

      id = R.id.almanac_item10;
      LinearLayout almanacItem10 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem10 == null) {
        break missingId;
      }

      id = R.id.almanac_item12;
      LinearLayout almanacItem12 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem12 == null) {
        break missingId;
      }

      // almanac_item12_alt is a separate id from almanac_item12 and is required on its own; a
      // layout with only one of the two fails here or just above.
      id = R.id.almanac_item12_alt;
      LinearLayout almanacItem12Alt = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem12Alt == null) {
        break missingId;
      }

      id = R.id.almanac_item2;
      LinearLayout almanacItem2 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem2 == null) {
        break missingId;
      }

      id = R.id.almanac_item3;
      LinearLayout almanacItem3 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem3 == null) {
        break missingId;
      }

      id = R.id.almanac_item4;
      LinearLayout almanacItem4 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem4 == null) {
        break missingId;
      }

      id = R.id.almanac_item5;
      LinearLayout almanacItem5 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem5 == null) {
        break missingId;
      }

      id = R.id.almanac_item6;
      LinearLayout almanacItem6 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem6 == null) {
        break missingId;
      }

      id = R.id.almanac_item7;
      LinearLayout almanacItem7 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem7 == null) {
        break missingId;
      }

      id = R.id.almanac_item8;
      LinearLayout almanacItem8 = ViewBindings.findChildViewById(rootView, id);
      if (almanacItem8 == null) {
        break missingId;
      }

      // This is the only ImageView in the section; because of the assignment type, a view of
      // another class under iv_jiu_gong throws ClassCastException instead of being skipped.
      id = R.id.iv_jiu_gong;
      ImageView ivJiuGong = ViewBindings.findChildViewById(rootView, id);
      if (ivJiuGong == null) {
        break missingId;
      }

      // From here on every lookup is a TextView, checked in alphabetical order of id from
      // tv_black_road to tv_yellow_road.
      id = R.id.tv_black_road;
      TextView tvBlackRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackRoad == null) {
        break missingId;
      }

      id = R.id.tv_clash;
      TextView tvClash = ViewBindings.findChildViewById(rootView, id);
      if (tvClash == null) {
        break missingId;
      }

      id = R.id.tv_lu;
      TextView tvLu = ViewBindings.findChildViewById(rootView, id);
      if (tvLu == null) {
        break missingId;
      }

      id = R.id.tv_moon_name;
      TextView tvMoonName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonName == null) {
        break missingId;
      }

      id = R.id.tv_moon_phase;
      TextView tvMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhase == null) {
        break missingId;
      }

      id = R.id.tv_na_yin;
      TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin == null) {
        break missingId;
      }

      id = R.id.tv_peng_zu;
      TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      id = R.id.tv_san_he;
      TextView tvSanHe = ViewBindings.findChildViewById(rootView, id);
      if (tvSanHe == null) {
        break missingId;
      }

      id = R.id.tv_six_yao;
      TextView tvSixYao = ViewBindings.findChildViewById(rootView, id);
      if (tvSixYao == null) {
        break missingId;
      }

      id = R.id.tv_tai_shen;
      TextView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tv_xiu;
      TextView tvXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiu == null) {
        break missingId;
      }

      id = R.id.tv_yellow_road;
      TextView tvYellowRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowRoad == null) {
        break missingId;
      }

      // Twenty-five arguments in all: the root cast to LinearLayout plus the twenty-four children
      // in lookup order. A non-LinearLayout root throws ClassCastException here even after every
      // child was found.
      return new AlmanacDetailSectionBinding((LinearLayout) rootView, almanacItem0, almanacItem10,
          almanacItem12, almanacItem12Alt, almanacItem2, almanacItem3, almanacItem4, almanacItem5,
          almanacItem6, almanacItem7, almanacItem8, ivJiuGong, tvBlackRoad, tvClash, tvLu,
          tvMoonName, tvMoonPhase, tvNaYin, tvPengZu, tvSanHe, tvSixYao, tvTaiShen, tvXiu, tvYellowRoad);
    }
    // The failed id is turned into its full resource name, of the form package:id/name, so the
    // message identifies, for example, tv_lu directly.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is the single exit for all twenty-four failure branches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
