/*
 * Binds an existing view tree holding two TextViews, tv_date and tv_sub_date, and keeps them with
 * their LinearLayout root. There is no inflate method, and StarToolbarBinding calls bind on the
 * view it finds as layout_date.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds star_date: the date and its second line.
 */
public final class StarDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubDate;

  public StarDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvSubDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSubDate = tvSubDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static StarDateBinding bind(@NonNull View rootView) {
    // With tv_date present and tv_sub_date absent, id ends as R.id.tv_sub_date and that is the
    // name put into the message.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_date;
      TextView tvSubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDate == null) {
        break missingId;
      }

      // The cast means rootView itself must be a LinearLayout, not just contain the two TextViews.
      return new StarDateBinding((LinearLayout) rootView, tvDate, tvSubDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
