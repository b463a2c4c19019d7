/*
 * Holds six TextViews, named in pairs of a text and its explain text, under one LinearLayout root.
 * bind searches the root for the six ids one after another. The first lookup that comes back null
 * sends control past the return, to code that turns the id into a resource name and throws. The
 * constructor only stores what bind found.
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
 * Holds the views of monder_chong_sha. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class MonderChongShaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chongShaExplainText;

  @NonNull
  public final TextView chongShaText;

  @NonNull
  public final TextView riChongExplainText;

  @NonNull
  public final TextView riChongText;

  @NonNull
  public final TextView zhengChongExplainText;

  @NonNull
  public final TextView zhengChongText;

  public MonderChongShaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chongShaExplainText, @NonNull TextView chongShaText,
      @NonNull TextView riChongExplainText, @NonNull TextView riChongText,
      @NonNull TextView zhengChongExplainText, @NonNull TextView zhengChongText) {
    this.rootView = rootView;
    this.chongShaExplainText = chongShaExplainText;
    this.chongShaText = chongShaText;
    this.riChongExplainText = riChongExplainText;
    this.riChongText = riChongText;
    this.zhengChongExplainText = zhengChongExplainText;
    this.zhengChongText = zhengChongText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all six ids resolve below rootView. ViewBindings.findChildViewById
   * searches the root's children, not the root itself, so an id set on the root would not count.
   */
  @NonNull
  public static MonderChongShaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chong_sha_explain_text;
      TextView chongShaExplainText = ViewBindings.findChildViewById(rootView, id);
      if (chongShaExplainText == null) {
        break missingId;
      }

      id = R.id.chong_sha_text;
      TextView chongShaText = ViewBindings.findChildViewById(rootView, id);
      if (chongShaText == null) {
        break missingId;
      }

      id = R.id.ri_chong_explain_text;
      TextView riChongExplainText = ViewBindings.findChildViewById(rootView, id);
      if (riChongExplainText == null) {
        break missingId;
      }

      id = R.id.ri_chong_text;
      TextView riChongText = ViewBindings.findChildViewById(rootView, id);
      if (riChongText == null) {
        break missingId;
      }

      id = R.id.zheng_chong_explain_text;
      TextView zhengChongExplainText = ViewBindings.findChildViewById(rootView, id);
      if (zhengChongExplainText == null) {
        break missingId;
      }

      id = R.id.zheng_chong_text;
      TextView zhengChongText = ViewBindings.findChildViewById(rootView, id);
      if (zhengChongText == null) {
        break missingId;
      }

      // Reached only after all six checks pass. The cast needs the root to be a LinearLayout;
      // otherwise ClassCastException is thrown instead of the NullPointerException below.
      return new MonderChongShaBinding((LinearLayout) rootView, chongShaExplainText, chongShaText,
          riChongExplainText, riChongText, zhengChongExplainText, zhengChongText);
    }
    // For example, if ri_chong_text is missing, the first three lookups have passed and id was
    // last set to it. The message then ends with that view's full resource name (package, type and
    // entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
