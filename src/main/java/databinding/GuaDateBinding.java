/*
 * Wraps a LinearLayout root and its two date TextViews so callers read them as final fields
 * instead of searching the view tree. bind resolves both ids under the root and throws on the
 * first one not found. GuaTitleBarBinding calls this bind on its date_layout child.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds gua_date: two date lines.
 */
public final class GuaDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvToolbarDate;

  @NonNull
  public final TextView tvToolbarDate2;

  public GuaDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToolbarDate,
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

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static GuaDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves the labeled block, id
    // therefore still names the view that was not found. For example, if only tv_toolbar_date
    // exists, the message names tv_toolbar_date2.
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

      return new GuaDateBinding((LinearLayout) rootView, tvToolbarDate, tvToolbarDate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
