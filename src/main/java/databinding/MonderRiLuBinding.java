/*
 * Bundles two pairs of TextViews, hu_lu and jin_lu, each with a detail and an explain text, under
 * a LinearLayout root. bind fills the four fields in one pass over the ids. It either returns a
 * complete binding or throws; there is no partly bound result.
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
 * Holds the views of monder_ri_lu. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class MonderRiLuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView huLuDetailText;

  @NonNull
  public final TextView huLuExplainText;

  @NonNull
  public final TextView jinLuDetailText;

  @NonNull
  public final TextView jinLuExplainText;

  public MonderRiLuBinding(@NonNull LinearLayout rootView, @NonNull TextView huLuDetailText,
      @NonNull TextView huLuExplainText, @NonNull TextView jinLuDetailText,
      @NonNull TextView jinLuExplainText) {
    this.rootView = rootView;
    this.huLuDetailText = huLuDetailText;
    this.huLuExplainText = huLuExplainText;
    this.jinLuDetailText = jinLuDetailText;
    this.jinLuExplainText = jinLuExplainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonderRiLuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup takes its type from the local it is assigned to. A view with this id that is
      // not a TextView throws ClassCastException here instead of taking the missing-view path.
      id = R.id.hu_lu_detail_text;
      TextView huLuDetailText = ViewBindings.findChildViewById(rootView, id);
      if (huLuDetailText == null) {
        break missingId;
      }

      id = R.id.hu_lu_explain_text;
      TextView huLuExplainText = ViewBindings.findChildViewById(rootView, id);
      if (huLuExplainText == null) {
        break missingId;
      }

      id = R.id.jin_lu_detail_text;
      TextView jinLuDetailText = ViewBindings.findChildViewById(rootView, id);
      if (jinLuDetailText == null) {
        break missingId;
      }

      id = R.id.jin_lu_explain_text;
      TextView jinLuExplainText = ViewBindings.findChildViewById(rootView, id);
      if (jinLuExplainText == null) {
        break missingId;
      }

      return new MonderRiLuBinding((LinearLayout) rootView, huLuDetailText, huLuExplainText,
          jinLuDetailText, jinLuExplainText);
    }
    // For example, a layout with every view except jin_lu_explain_text passes three checks and
    // leaves the block at the fourth. The message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
