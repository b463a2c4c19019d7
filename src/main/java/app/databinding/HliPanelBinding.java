/*
 * Gives typed access to a panel whose LinearLayout root holds twenty-four required children:
 * eleven LinearLayouts, twelve TextViews and one ImageView. The class offers bind only and no
 * inflate method, so a caller must already hold the inflated root, for example from an included
 * layout. bind looks up each child by id in a fixed order. It either returns a fully populated
 * binding or throws at the first id it cannot find, so no partly filled instance is ever built.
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
 * Holds the views of hli_panel. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class HliPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chongLayout;

  @NonNull
  public final TextView chongText;

  /**
   * No TextView field shares this prefix; it is the only layout here without a same-named text.
   */
  @NonNull
  public final LinearLayout dayInfoLayout;

  /**
   * Two TextViews, heiHuangLuckText and heiHuangStarText, share this prefix, the only group here
   * with more than one text field.
   */
  @NonNull
  public final LinearLayout heiHuangLayout;

  @NonNull
  public final TextView heiHuangLuckText;

  @NonNull
  public final TextView heiHuangStarText;

  @NonNull
  public final ImageView jiuGongImage;

  @NonNull
  public final LinearLayout moonLayout;

  @NonNull
  public final TextView moonNameText;

  @NonNull
  public final LinearLayout moonPhaseLayout;

  @NonNull
  public final TextView moonPhaseText;

  @NonNull
  public final LinearLayout naYinLayout;

  @NonNull
  public final TextView naYinText;

  @NonNull
  public final LinearLayout pengZuLayout;

  @NonNull
  public final TextView pengZuText;

  /**
   * Has no same-prefixed LinearLayout field, unlike the chong, moon_phase, na_yin, sun_lu,
   * tai_shen, xiu and yao texts.
   */
  @NonNull
  public final TextView sanHeText;

  @NonNull
  public final LinearLayout sunLuLayout;

  @NonNull
  public final TextView sunLuText;

  @NonNull
  public final LinearLayout taiShenLayout;

  @NonNull
  public final TextView taiShenText;

  @NonNull
  public final LinearLayout xiuLayout;

  @NonNull
  public final TextView xiuText;

  @NonNull
  public final LinearLayout yaoLayout;

  @NonNull
  public final TextView yaoText;

  /**
   * Takes the root, then all twenty-four children in alphabetical field order, the same order bind
   * passes them in. Many parameters share a type, so two swapped arguments would compile and leave
   * the wrong view in a field.
   */
  public HliPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chongLayout,
      @NonNull TextView chongText, @NonNull LinearLayout dayInfoLayout,
      @NonNull LinearLayout heiHuangLayout, @NonNull TextView heiHuangLuckText,
      @NonNull TextView heiHuangStarText, @NonNull ImageView jiuGongImage,
      @NonNull LinearLayout moonLayout, @NonNull TextView moonNameText,
      @NonNull LinearLayout moonPhaseLayout, @NonNull TextView moonPhaseText,
      @NonNull LinearLayout naYinLayout, @NonNull TextView naYinText,
      @NonNull LinearLayout pengZuLayout, @NonNull TextView pengZuText, @NonNull TextView sanHeText,
      @NonNull LinearLayout sunLuLayout, @NonNull TextView sunLuText,
      @NonNull LinearLayout taiShenLayout, @NonNull TextView taiShenText,
      @NonNull LinearLayout xiuLayout, @NonNull TextView xiuText, @NonNull LinearLayout yaoLayout,
      @NonNull TextView yaoText) {
    this.rootView = rootView;
    this.chongLayout = chongLayout;
    this.chongText = chongText;
    this.dayInfoLayout = dayInfoLayout;
    this.heiHuangLayout = heiHuangLayout;
    this.heiHuangLuckText = heiHuangLuckText;
    this.heiHuangStarText = heiHuangStarText;
    this.jiuGongImage = jiuGongImage;
    this.moonLayout = moonLayout;
    this.moonNameText = moonNameText;
    this.moonPhaseLayout = moonPhaseLayout;
    this.moonPhaseText = moonPhaseText;
    this.naYinLayout = naYinLayout;
    this.naYinText = naYinText;
    this.pengZuLayout = pengZuLayout;
    this.pengZuText = pengZuText;
    this.sanHeText = sanHeText;
    this.sunLuLayout = sunLuLayout;
    this.sunLuText = sunLuText;
    this.taiShenLayout = taiShenLayout;
    this.taiShenText = taiShenText;
    this.xiuLayout = xiuLayout;
    this.xiuText = xiuText;
    this.yaoLayout = yaoLayout;
    this.yaoText = yaoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each call repeats every lookup down the tree, so keeping one instance per root avoids running
   * twenty-four searches again.
   */
  @NonNull
  public static HliPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ids are tried in the same order as the fields. Each is assigned before its lookup, so the
      // failure path after the block knows which one was absent.
      id = R.id.chong_layout;
      LinearLayout chongLayout = ViewBindings.findChildViewById(rootView, id);
      if (chongLayout == null) {
        break missingId;
      }

      id = R.id.chong_text;
      TextView chongText = ViewBindings.findChildViewById(rootView, id);
      if (chongText == null) {
        break missingId;
      }

      id = R.id.day_info_layout;
      LinearLayout dayInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayInfoLayout == null) {
        break missingId;
      }

      id = R.id.hei_huang_layout;
      LinearLayout heiHuangLayout = ViewBindings.findChildViewById(rootView, id);
      if (heiHuangLayout == null) {
        break missingId;
      }

      id = R.id.hei_huang_luck_text;
      TextView heiHuangLuckText = ViewBindings.findChildViewById(rootView, id);
      if (heiHuangLuckText == null) {
        break missingId;
      }

      id = R.id.hei_huang_star_text;
      TextView heiHuangStarText = ViewBindings.findChildViewById(rootView, id);
      if (heiHuangStarText == null) {
        break missingId;
      }

      id = R.id.jiu_gong_image;
      // The generic return of findChildViewById is assigned to ImageView without a class check. A
      // view of another class under jiu_gong_image therefore fails here with ClassCastException,
      // not with the missing-view message.
      ImageView jiuGongImage = ViewBindings.findChildViewById(rootView, id);
      if (jiuGongImage == null) {
        break missingId;
      }

      id = R.id.moon_layout;
      LinearLayout moonLayout = ViewBindings.findChildViewById(rootView, id);
      if (moonLayout == null) {
        break missingId;
      }

      id = R.id.moon_name_text;
      // Example: if moon_name_text is absent but moon_layout exists, the first eight lookups
      // succeed and the ninth returns null. The exception then names moon_name_text, and none of
      // the remaining fifteen lookups is tried.
      TextView moonNameText = ViewBindings.findChildViewById(rootView, id);
      if (moonNameText == null) {
        break missingId;
      }

      id = R.id.moon_phase_layout;
      LinearLayout moonPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseLayout == null) {
        break missingId;
      }

      id = R.id.moon_phase_text;
      TextView moonPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseText == null) {
        break missingId;
      }

      id = R.id.na_yin_layout;
      LinearLayout naYinLayout = ViewBindings.findChildViewById(rootView, id);
      if (naYinLayout == null) {
        break missingId;
      }

      id = R.id.na_yin_text;
      TextView naYinText = ViewBindings.findChildViewById(rootView, id);
      if (naYinText == null) {
        break missingId;
      }

      id = R.id.peng_zu_layout;
      LinearLayout pengZuLayout = ViewBindings.findChildViewById(rootView, id);
      if (pengZuLayout == null) {
        break missingId;
      }

      id = R.id.peng_zu_text;
      TextView pengZuText = ViewBindings.findChildViewById(rootView, id);
      if (pengZuText == null) {
        break missingId;
      }

      id = R.id.san_he_text;
      // Looked up directly, with no layout lookup just before it, unlike the neighbouring text
      // fields.
      TextView sanHeText = ViewBindings.findChildViewById(rootView, id);
      if (sanHeText == null) {
        break missingId;
      }

      id = R.id.sun_lu_layout;
      LinearLayout sunLuLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunLuLayout == null) {
        break missingId;
      }

      id = R.id.sun_lu_text;
      TextView sunLuText = ViewBindings.findChildViewById(rootView, id);
      if (sunLuText == null) {
        break missingId;
      }

      id = R.id.tai_shen_layout;
      LinearLayout taiShenLayout = ViewBindings.findChildViewById(rootView, id);
      if (taiShenLayout == null) {
        break missingId;
      }

      id = R.id.tai_shen_text;
      TextView taiShenText = ViewBindings.findChildViewById(rootView, id);
      if (taiShenText == null) {
        break missingId;
      }

      id = R.id.xiu_layout;
      LinearLayout xiuLayout = ViewBindings.findChildViewById(rootView, id);
      if (xiuLayout == null) {
        break missingId;
      }

      id = R.id.xiu_text;
      TextView xiuText = ViewBindings.findChildViewById(rootView, id);
      if (xiuText == null) {
        break missingId;
      }

      id = R.id.yao_layout;
      LinearLayout yaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaoLayout == null) {
        break missingId;
      }

      id = R.id.yao_text;
      TextView yaoText = ViewBindings.findChildViewById(rootView, id);
      if (yaoText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of another
      // ViewGroup type with every child present therefore fails here with ClassCastException.
      return new HliPanelBinding((LinearLayout) rootView, chongLayout, chongText, dayInfoLayout,
          heiHuangLayout, heiHuangLuckText, heiHuangStarText, jiuGongImage, moonLayout,
          moonNameText, moonPhaseLayout, moonPhaseText, naYinLayout, naYinText, pengZuLayout,
          pengZuText, sanHeText, sunLuLayout, sunLuText, taiShenLayout, taiShenText, xiuLayout,
          xiuText, yaoLayout, yaoText);
    }
    // Reached only through a break, with id holding the missing child's id; getResourceName
    // expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
