/*
 * View binding for jishen_panel with no inflate methods, so the caller supplies an already
 * inflated root. bind resolves nine child views by id, seven TextViews and two LinearLayouts, and
 * stores them next to the LinearLayout root. The lookups run one after another inside a labeled
 * block. The first that returns null breaks out with id naming that view, and bind then throws
 * instead of returning a partly filled binding.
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
 * Holds the views of jishen_panel. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class JishenPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView caiGodText;

  /**
   * A LinearLayout rather than a TextView, so a caller can attach a listener to the whole group.
   */
  @NonNull
  public final LinearLayout emptyWuClickArea;

  @NonNull
  public final TextView emptyWuText;

  @NonNull
  public final TextView fuGodText;

  /**
   * The second of the two LinearLayout groups, typed like emptyWuClickArea.
   */
  @NonNull
  public final LinearLayout godsClickArea;

  @NonNull
  public final TextView shengMenText;

  @NonNull
  public final TextView xiGodText;

  @NonNull
  public final TextView yangGodText;

  @NonNull
  public final TextView yinGodText;

  public JishenPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView caiGodText,
      @NonNull LinearLayout emptyWuClickArea, @NonNull TextView emptyWuText,
      @NonNull TextView fuGodText, @NonNull LinearLayout godsClickArea,
      @NonNull TextView shengMenText, @NonNull TextView xiGodText, @NonNull TextView yangGodText,
      @NonNull TextView yinGodText) {
    this.rootView = rootView;
    this.caiGodText = caiGodText;
    this.emptyWuClickArea = emptyWuClickArea;
    this.emptyWuText = emptyWuText;
    this.fuGodText = fuGodText;
    this.godsClickArea = godsClickArea;
    this.shengMenText = shengMenText;
    this.xiGodText = xiGodText;
    this.yangGodText = yangGodText;
    this.yinGodText = yinGodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JishenPanelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before it searches, so after a break id always names the view
    // that failed.
    missingId: {
      id = R.id.cai_god_text;
      TextView caiGodText = ViewBindings.findChildViewById(rootView, id);
      if (caiGodText == null) {
        break missingId;
      }

      id = R.id.empty_wu_click_area;
      // The LinearLayout type is inferred from this assignment, so a child of another class under
      // this id throws ClassCastException rather than breaking.
      LinearLayout emptyWuClickArea = ViewBindings.findChildViewById(rootView, id);
      if (emptyWuClickArea == null) {
        break missingId;
      }

      id = R.id.empty_wu_text;
      TextView emptyWuText = ViewBindings.findChildViewById(rootView, id);
      if (emptyWuText == null) {
        break missingId;
      }

      id = R.id.fu_god_text;
      TextView fuGodText = ViewBindings.findChildViewById(rootView, id);
      if (fuGodText == null) {
        break missingId;
      }

      id = R.id.gods_click_area;
      LinearLayout godsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (godsClickArea == null) {
        break missingId;
      }

      id = R.id.sheng_men_text;
      TextView shengMenText = ViewBindings.findChildViewById(rootView, id);
      if (shengMenText == null) {
        break missingId;
      }

      id = R.id.xi_god_text;
      TextView xiGodText = ViewBindings.findChildViewById(rootView, id);
      if (xiGodText == null) {
        break missingId;
      }

      id = R.id.yang_god_text;
      TextView yangGodText = ViewBindings.findChildViewById(rootView, id);
      if (yangGodText == null) {
        break missingId;
      }

      id = R.id.yin_god_text;
      TextView yinGodText = ViewBindings.findChildViewById(rootView, id);
      if (yinGodText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order, so a
      // new view must be added to the fields, the constructor and this call together.
      return new JishenPanelBinding((LinearLayout) rootView, caiGodText, emptyWuClickArea,
          emptyWuText, fuGodText, godsClickArea, shengMenText, xiGodText, yangGodText, yinGodText);
    }
    // getResourceName gives the readable resource name of the id that failed for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
