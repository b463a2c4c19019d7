/*
 * Gives typed access to a title and a subtitle TextView under a LinearLayout root. Only bind is
 * offered, so the caller hands in a tree that is already inflated; the search stops at the first
 * missing id and throws.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of almanac_title_bar. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class AlmanacTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public AlmanacTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_subtitle;
      // findChildViewById is generic, so a view with this id that is not a TextView fails here
      // with ClassCastException rather than yielding null.
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AlmanacTitleBarBinding((LinearLayout) rootView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
