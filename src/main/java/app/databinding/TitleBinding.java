/*
 * Collects the seven child views of a RelativeLayout header: four ImageViews, two TextViews and
 * one plain View. The class offers only bind, so the caller passes a view that is already
 * inflated. bind looks the children up in a fixed order, stops at the first one missing, and
 * otherwise passes them all with the cast root to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of title. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class TitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarEntry;

  @NonNull
  public final ImageView collapsedIcon;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final ImageView ivRemind;

  /**
   * Typed only as View, so its lookup accepts any view that carries this ID. Subclass methods need
   * a cast.
   */
  @NonNull
  public final View topBarBg;

  @NonNull
  public final TextView tvDate;

  /**
   * Four parameters are ImageViews and two are TextViews, so swapping arguments of the same type
   * would compile and mislabel the views; bind passes them in this order.
   */
  public TitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView calendarEntry,
      @NonNull ImageView collapsedIcon, @NonNull TextView collapsedTitle,
      @NonNull ImageView ivDateArrow, @NonNull ImageView ivRemind, @NonNull View topBarBg,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarEntry = calendarEntry;
    this.collapsedIcon = collapsedIcon;
    this.collapsedTitle = collapsedTitle;
    this.ivDateArrow = ivDateArrow;
    this.ivRemind = ivRemind;
    this.topBarBg = topBarBg;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Holds the current ID so the code after the block can report which lookup failed.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. For example, if both
      // collapsed_icon and tv_date are missing, only collapsed_icon is named.
      id = R.id.calendar_entry;
      ImageView calendarEntry = ViewBindings.findChildViewById(rootView, id);
      if (calendarEntry == null) {
        break missingId;
      }

      id = R.id.collapsed_icon;
      ImageView collapsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsedIcon == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.iv_date_arrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.top_bar_bg;
      View topBarBg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TitleBinding((RelativeLayout) rootView, calendarEntry, collapsedIcon,
          collapsedTitle, ivDateArrow, ivRemind, topBarBg, tvDate);
    }
    // getResourceName gives the package:id/entry form of the failed ID. It throws
    // Resources.NotFoundException if these resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
