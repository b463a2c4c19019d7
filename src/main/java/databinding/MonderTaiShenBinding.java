/*
 * Holds the two TextViews of its layout, a tai_shen text and its explain text, under a
 * LinearLayout root. bind finds both or throws a NullPointerException naming the one not found. It
 * checks the explain text first.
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
 * Holds the views of monder_tai_shen. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class MonderTaiShenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView taiShenExplainText;

  @NonNull
  public final TextView taiShenText;

  public MonderTaiShenBinding(@NonNull LinearLayout rootView, @NonNull TextView taiShenExplainText,
      @NonNull TextView taiShenText) {
    this.rootView = rootView;
    this.taiShenExplainText = taiShenExplainText;
    this.taiShenText = taiShenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonderTaiShenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tai_shen_explain_text;
      TextView taiShenExplainText = ViewBindings.findChildViewById(rootView, id);
      if (taiShenExplainText == null) {
        break missingId;
      }

      // Reached only when tai_shen_explain_text was found. If this second lookup fails, the
      // message names tai_shen_text.
      id = R.id.tai_shen_text;
      TextView taiShenText = ViewBindings.findChildViewById(rootView, id);
      if (taiShenText == null) {
        break missingId;
      }

      // The fields are final and set once here, so a binding never changes which views it refers
      // to.
      return new MonderTaiShenBinding((LinearLayout) rootView, taiShenExplainText, taiShenText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
