/*
 * Binds the item_list_course row layout into thirteen typed child fields under a LinearLayout
 * root. The fields form a match-prefixed set and an unprefixed set, plus the two containers
 * normalLayout and matchLayout. inflate creates the row from the layout resource, and bind
 * resolves every child by id before building the object, so an adapter can fill either set from
 * one binding without repeated searches. Both sets are required: a layout that omits any of these
 * ids fails in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds item_list_course, one course row. The normal layout (audio and video) shows the cover
 * beside the text; the match layout (text and news) shows the title over a wide cover.
 */
public final class CourseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids (this one is tv_course_count), so the missing-view
   * message names the id, not the field.
   */
  @NonNull
  public final TextView countText;

  /**
   * The iv_logo view must be an ImageFilterView or a subclass, or the generic assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView cover;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView matchCountText;

  @NonNull
  public final ImageFilterView matchCover;

  /**
   * matchLayout is found under lin_course_txttype and normalLayout under lin_course_videoaudio;
   * both must be LinearLayouts and both must exist.
   */
  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView matchPriceText;

  @NonNull
  public final TextView matchTitleText;

  @NonNull
  public final TextView matchTypeText;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Stores the views as given, without checks; only bind guarantees each one was found, so direct
   * callers must pass non-null views.
   */
  public CourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ImageFilterView cover, @NonNull TextView introText, @NonNull TextView matchCountText,
      @NonNull ImageFilterView matchCover, @NonNull LinearLayout matchLayout,
      @NonNull TextView matchPriceText, @NonNull TextView matchTitleText,
      @NonNull TextView matchTypeText, @NonNull LinearLayout normalLayout,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.countText = countText;
    this.cover = cover;
    this.introText = introText;
    this.matchCountText = matchCountText;
    this.matchCover = matchCover;
    this.matchLayout = matchLayout;
    this.matchPriceText = matchPriceText;
    this.matchTitleText = matchTitleText;
    this.matchTypeText = matchTypeText;
    this.normalLayout = normalLayout;
    this.priceText = priceText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_list_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not layout order, so when several ids are
      // missing the first by field name is reported; with tv_desc and tv_type both absent, the
      // message names tv_desc.
      id = R.id.tv_course_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      TextView matchCountText = ViewBindings.findChildViewById(rootView, id);
      if (matchCountText == null) {
        break missingId;
      }

      id = R.id.bg_logo;
      ImageFilterView matchCover = ViewBindings.findChildViewById(rootView, id);
      if (matchCover == null) {
        break missingId;
      }

      id = R.id.lin_course_txttype;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView matchPriceText = ViewBindings.findChildViewById(rootView, id);
      if (matchPriceText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView matchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (matchTitleText == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView matchTypeText = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeText == null) {
        break missingId;
      }

      id = R.id.lin_course_videoaudio;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      // priceText comes from tv_fufei, while matchPriceText above comes from tv_price.
      id = R.id.tv_fufei;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // titleText is the view with id tv_left.
      id = R.id.tv_left;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseItemBinding((LinearLayout) rootView, countText, cover, introText,
          matchCountText, matchCover, matchLayout, matchPriceText, matchTitleText, matchTypeText,
          normalLayout, priceText, titleText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
