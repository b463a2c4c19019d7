/*
 * Binds the hei_huang_dao name and explain TextViews under a LinearLayout root. bind looks up the
 * explain text, then the name text, and throws on the first one missing. The constructor stores
 * both without checks.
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
 * Holds the views of monder_zhi_shen. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class MonderZhiShenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView heiHuangDaoExplainText;

  @NonNull
  public final TextView heiHuangDaoNameText;

  public MonderZhiShenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heiHuangDaoExplainText, @NonNull TextView heiHuangDaoNameText) {
    this.rootView = rootView;
    this.heiHuangDaoExplainText = heiHuangDaoExplainText;
    this.heiHuangDaoNameText = heiHuangDaoNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonderZhiShenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hei_huang_dao_explain_text;
      TextView heiHuangDaoExplainText = ViewBindings.findChildViewById(rootView, id);
      if (heiHuangDaoExplainText == null) {
        break missingId;
      }

      // Reached only if the explain text was found. A message naming hei_huang_dao_name_text
      // therefore means the first lookup passed.
      id = R.id.hei_huang_dao_name_text;
      TextView heiHuangDaoNameText = ViewBindings.findChildViewById(rootView, id);
      if (heiHuangDaoNameText == null) {
        break missingId;
      }

      // The arguments are in lookup order, explain then name, matching the parameters. Both are
      // TextViews, so swapping them would compile.
      return new MonderZhiShenBinding((LinearLayout) rootView, heiHuangDaoExplainText,
          heiHuangDaoNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
