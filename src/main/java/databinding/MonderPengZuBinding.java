/*
 * Keeps the gan and zhi text and explain views as final fields of one object rooted at a
 * LinearLayout. bind finds the four ids under the root and throws on the first one missing. It
 * then passes the views to the public constructor, which stores them unchecked.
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
 * Holds the views of monder_peng_zu. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class MonderPengZuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pengZuGanExplainText;

  @NonNull
  public final TextView pengZuGanText;

  @NonNull
  public final TextView pengZuZhiExplainText;

  @NonNull
  public final TextView pengZuZhiText;

  public MonderPengZuBinding(@NonNull LinearLayout rootView, @NonNull TextView pengZuGanExplainText,
      @NonNull TextView pengZuGanText, @NonNull TextView pengZuZhiExplainText,
      @NonNull TextView pengZuZhiText) {
    this.rootView = rootView;
    this.pengZuGanExplainText = pengZuGanExplainText;
    this.pengZuGanText = pengZuGanText;
    this.pengZuZhiExplainText = pengZuZhiExplainText;
    this.pengZuZhiText = pengZuZhiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonderPengZuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Explain views are looked up before their value views, first for gan and then for zhi. An
      // absent explain text is therefore reported even when its partner is also absent.
      id = R.id.peng_zu_gan_explain_text;
      TextView pengZuGanExplainText = ViewBindings.findChildViewById(rootView, id);
      if (pengZuGanExplainText == null) {
        break missingId;
      }

      id = R.id.peng_zu_gan_text;
      TextView pengZuGanText = ViewBindings.findChildViewById(rootView, id);
      if (pengZuGanText == null) {
        break missingId;
      }

      id = R.id.peng_zu_zhi_explain_text;
      TextView pengZuZhiExplainText = ViewBindings.findChildViewById(rootView, id);
      if (pengZuZhiExplainText == null) {
        break missingId;
      }

      id = R.id.peng_zu_zhi_text;
      TextView pengZuZhiText = ViewBindings.findChildViewById(rootView, id);
      if (pengZuZhiText == null) {
        break missingId;
      }

      return new MonderPengZuBinding((LinearLayout) rootView, pengZuGanExplainText, pengZuGanText,
          pengZuZhiExplainText, pengZuZhiText);
    }
    // Resolves the numeric id through the root's Resources, so the message shows a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
