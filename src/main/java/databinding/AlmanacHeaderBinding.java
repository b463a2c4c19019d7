/*
 * Maps almanac_header to three LinearLayout buttons, four ImageViews and a text view, all
 * required. bind checks eight ids one after another and, if all are present, wraps them with the
 * root. Unlike the section bindings, this one includes no nested layouts, so any failure names an
 * id directly in this header.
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
 * Holds the views of almanac_header. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class AlmanacHeaderBinding implements ViewBinding {
  /**
   * This field holds the view passed to bind, so getRoot returns that same object rather than a
   * copy or a parent.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three btn fields are typed LinearLayout, so any click handling is attached to a container,
   * not a Button widget.
   */
  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final ImageView ivLunarChar1;

  @NonNull
  public final ImageView ivLunarChar2;

  @NonNull
  public final ImageView ivLunarChar3;

  @NonNull
  public final ImageView ivLunarChar4;

  @NonNull
  public final TextView tvGanZhi;

  /**
   * The constructor is public and performs no checks. The four ImageViews share a type, so their
   * order here is the only thing keeping ivLunarChar1 through ivLunarChar4 in place.
   */
  public AlmanacHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCalendar,
      @NonNull LinearLayout btnNext, @NonNull LinearLayout btnPrevious,
      @NonNull ImageView ivLunarChar1, @NonNull ImageView ivLunarChar2,
      @NonNull ImageView ivLunarChar3, @NonNull ImageView ivLunarChar4,
      @NonNull TextView tvGanZhi) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivLunarChar1 = ivLunarChar1;
    this.ivLunarChar2 = ivLunarChar2;
    this.ivLunarChar3 = ivLunarChar3;
    this.ivLunarChar4 = ivLunarChar4;
    this.tvGanZhi = tvGanZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_calendar;
      LinearLayout btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      LinearLayout btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // The four lunar-char images are checked in number order; if char2 and char4 were both
      // missing, char2 would be reported.
      id = R.id.iv_lunar_char1;
      ImageView ivLunarChar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarChar1 == null) {
        break missingId;
      }

      id = R.id.iv_lunar_char2;
      ImageView ivLunarChar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarChar2 == null) {
        break missingId;
      }

      id = R.id.iv_lunar_char3;
      ImageView ivLunarChar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarChar3 == null) {
        break missingId;
      }

      id = R.id.iv_lunar_char4;
      ImageView ivLunarChar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarChar4 == null) {
        break missingId;
      }

      id = R.id.tv_gan_zhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. It runs only after all eight lookups pass, so a
      // wrongly typed root surfaces as ClassCastException, not as a missing-view error.
      return new AlmanacHeaderBinding((LinearLayout) rootView, btnCalendar, btnNext, btnPrevious,
          ivLunarChar1, ivLunarChar2, ivLunarChar3, ivLunarChar4, tvGanZhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
