/*
 * Wraps the toolbar_date layout: a LinearLayout root with two TextViews. There is only bind, so
 * the caller must already hold the inflated root, for instance an included layout. bind finds
 * tv_toolbar_date and then tv_toolbar_date2, and the constructor stores them. A missing id throws
 * NullPointerException naming it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of toolbar_date. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class ToolbarDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvToolbarDate;

  @NonNull
  public final TextView tvToolbarDate2;

  public ToolbarDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToolbarDate,
      @NonNull TextView tvToolbarDate2) {
    this.rootView = rootView;
    this.tvToolbarDate = tvToolbarDate;
    this.tvToolbarDate2 = tvToolbarDate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDateBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path knows which view was absent.
    int id;
    missingId: {
      id = R.id.tv_toolbar_date;
      TextView tvToolbarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarDate == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_date2;
      TextView tvToolbarDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarDate2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ToolbarDateBinding((LinearLayout) rootView, tvToolbarDate, tvToolbarDate2);
    }
    // For example, a missing second date view gives a name ending in id/tv_toolbar_date2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
