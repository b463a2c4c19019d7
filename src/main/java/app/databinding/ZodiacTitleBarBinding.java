/*
 * Gives typed access to a RelativeLayout title bar: three TextViews, one ImageView and a nested
 * date section. bind looks up the children in order. For the date section it finds the view and
 * passes it to ZodiacDateBinding.bind, keeping the resulting binding instead of a raw view. Either
 * bind can throw, and the message names the first missing ID at whichever level the failure
 * happened.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds zodiac_title_bar: home button, sign name, today's dates and the expand label.
 */
public final class ZodiacTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvZodiacName;

  @NonNull
  public final TextView tvBackZodiac;

  /**
   * A nested binding, not a view; its own root and its two date TextViews are reached through it.
   */
  @NonNull
  public final ZodiacDateBinding toolbarDate;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvExpand;

  /**
   * tvZodiacName, tvBackZodiac and tvExpand are all TextViews, so bind must pass them in this
   * order to avoid a silent swap.
   */
  public ZodiacTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvZodiacName,
      @NonNull TextView tvBackZodiac, @NonNull ZodiacDateBinding toolbarDate,
      @NonNull ImageView ivHome, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.tvZodiacName = tvZodiacName;
    this.tvBackZodiac = tvBackZodiac;
    this.toolbarDate = toolbarDate;
    this.ivHome = ivHome;
    this.tvExpand = tvExpand;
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
  public static ZodiacTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_zodiac_name;
      TextView tvZodiacName = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacName == null) {
        break missingId;
      }

      id = R.id.tv_back_zodiac;
      TextView tvBackZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvBackZodiac == null) {
        break missingId;
      }

      id = R.id.toolbar_date;
      // Fetched as a plain View because ZodiacDateBinding.bind casts and checks it itself.
      View toolbarDate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDate == null) {
        break missingId;
      }
      // Runs before iv_home is looked up. If the date section lacks tv_solar_date, that exception
      // escapes from here and names tv_solar_date, and iv_home is never checked.
      ZodiacDateBinding binding_toolbarDate = ZodiacDateBinding.bind(toolbarDate);

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw toolbarDate view. The root must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ZodiacTitleBarBinding((RelativeLayout) rootView, tvZodiacName, tvBackZodiac,
          binding_toolbarDate, ivHome, tvExpand);
    }
    // Reached only for this layout's own lookups; failures inside the date section have already
    // thrown from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
