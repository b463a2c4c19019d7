/*
 * Binds four TextViews, one each for the year, month, day and hour ids, under a LinearLayout root.
 * bind resolves them in day, hour, month, year order, which follows the fields rather than time.
 * That is also the order in which a missing view is reported. The constructor just stores what
 * bind found.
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
 * Holds the views of monder_kong_wang. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class MonderKongWangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayKongWangText;

  @NonNull
  public final TextView hourKongWangText;

  @NonNull
  public final TextView monthKongWangText;

  @NonNull
  public final TextView yearKongWangText;

  public MonderKongWangBinding(@NonNull LinearLayout rootView, @NonNull TextView dayKongWangText,
      @NonNull TextView hourKongWangText, @NonNull TextView monthKongWangText,
      @NonNull TextView yearKongWangText) {
    this.rootView = rootView;
    this.dayKongWangText = dayKongWangText;
    this.hourKongWangText = hourKongWangText;
    this.monthKongWangText = monthKongWangText;
    this.yearKongWangText = yearKongWangText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonderKongWangBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check jump to one shared error path. The block cannot
    // end by falling through, because its last statement returns.
    missingId: {
      id = R.id.day_kong_wang_text;
      TextView dayKongWangText = ViewBindings.findChildViewById(rootView, id);
      if (dayKongWangText == null) {
        break missingId;
      }

      id = R.id.hour_kong_wang_text;
      TextView hourKongWangText = ViewBindings.findChildViewById(rootView, id);
      if (hourKongWangText == null) {
        break missingId;
      }

      id = R.id.month_kong_wang_text;
      TextView monthKongWangText = ViewBindings.findChildViewById(rootView, id);
      if (monthKongWangText == null) {
        break missingId;
      }

      id = R.id.year_kong_wang_text;
      TextView yearKongWangText = ViewBindings.findChildViewById(rootView, id);
      if (yearKongWangText == null) {
        break missingId;
      }

      return new MonderKongWangBinding((LinearLayout) rootView, dayKongWangText, hourKongWangText,
          monthKongWangText, yearKongWangText);
    }
    // Only one missing id is reported per call. If both the month and year texts are absent, the
    // message names month_kong_wang_text, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
