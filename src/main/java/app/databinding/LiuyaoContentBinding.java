/*
 * Binds a LinearLayout-rooted tree to two child views: an AlignTextView found under
 * tv_liuyao_content and a TextView found under tv_liuyao_title. Only bind is provided, so the tree
 * must be built elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.AlignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiuyaoContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlignTextView liuYaoExplainText;

  @NonNull
  public final TextView liuYaoText;

  /**
   * Parameters map to fields by position: tvLiuyaoContent becomes liuYaoExplainText and
   * tvLiuyaoTitle becomes liuYaoText.
   */
  public LiuyaoContentBinding(@NonNull LinearLayout rootView,
      @NonNull AlignTextView tvLiuyaoContent, @NonNull TextView tvLiuyaoTitle) {
    this.rootView = rootView;
    this.liuYaoExplainText = tvLiuyaoContent;
    this.liuYaoText = tvLiuyaoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiuyaoContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_liuyao_content;
      // Looked up first, so if both ids are absent the error names tv_liuyao_content.
      AlignTextView tvLiuyaoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuyaoContent == null) {
        break missingId;
      }

      id = R.id.tv_liuyao_title;
      TextView tvLiuyaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuyaoTitle == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LiuyaoContentBinding((LinearLayout) rootView, tvLiuyaoContent, tvLiuyaoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
