/*
 * Binds the liu_he and san_he text and explain views, four TextViews in all, to a LinearLayout
 * root so they can be read as fields. bind runs four lookups in field order. Each lookup writes id
 * before searching, which lets the shared throw at the end report which one failed.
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
 * Holds the views of monder_sheng_xiao. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class MonderShengXiaoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView liuHeExplainText;

  @NonNull
  public final TextView liuHeText;

  @NonNull
  public final TextView sanHeExplainText;

  @NonNull
  public final TextView sanHeText;

  public MonderShengXiaoBinding(@NonNull LinearLayout rootView, @NonNull TextView liuHeExplainText,
      @NonNull TextView liuHeText, @NonNull TextView sanHeExplainText,
      @NonNull TextView sanHeText) {
    this.rootView = rootView;
    this.liuHeExplainText = liuHeExplainText;
    this.liuHeText = liuHeText;
    this.sanHeExplainText = sanHeExplainText;
    this.sanHeText = sanHeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups search only below rootView. Passing a view nested inside the layout finds just the
   * ids under that view, and the cast on success still needs a LinearLayout.
   */
  @NonNull
  public static MonderShengXiaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liu_he_explain_text;
      TextView liuHeExplainText = ViewBindings.findChildViewById(rootView, id);
      if (liuHeExplainText == null) {
        break missingId;
      }

      id = R.id.liu_he_text;
      TextView liuHeText = ViewBindings.findChildViewById(rootView, id);
      if (liuHeText == null) {
        break missingId;
      }

      id = R.id.san_he_explain_text;
      TextView sanHeExplainText = ViewBindings.findChildViewById(rootView, id);
      if (sanHeExplainText == null) {
        break missingId;
      }

      id = R.id.san_he_text;
      TextView sanHeText = ViewBindings.findChildViewById(rootView, id);
      if (sanHeText == null) {
        break missingId;
      }

      return new MonderShengXiaoBinding((LinearLayout) rootView, liuHeExplainText, liuHeText,
          sanHeExplainText, sanHeText);
    }
    // Every id in the block is assigned before any break can happen, so id is one of the four ids
    // whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
