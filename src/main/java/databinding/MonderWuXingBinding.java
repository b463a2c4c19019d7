/*
 * Binds the eight TextViews of its layout to a LinearLayout root: two gan_zhi texts, two na_yin
 * texts, and value-and-explain pairs for shi_er_shen and xing_xiu. bind makes eight lookups in a
 * fixed order, stopping at the first null, and hands all eight to the constructor in that order.
 * The constructor only stores references, so its argument order must match the field order
 * exactly.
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
 * Holds the views of monder_wu_xing. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class MonderWuXingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ganZhiFirstText;

  @NonNull
  public final TextView ganZhiSecondText;

  @NonNull
  public final TextView naYinText;

  @NonNull
  public final TextView naYinWuXingText;

  @NonNull
  public final TextView shiErShenExplainText;

  @NonNull
  public final TextView shiErShenText;

  @NonNull
  public final TextView xingXiuExplainText;

  @NonNull
  public final TextView xingXiuText;

  public MonderWuXingBinding(@NonNull LinearLayout rootView, @NonNull TextView ganZhiFirstText,
      @NonNull TextView ganZhiSecondText, @NonNull TextView naYinText,
      @NonNull TextView naYinWuXingText, @NonNull TextView shiErShenExplainText,
      @NonNull TextView shiErShenText, @NonNull TextView xingXiuExplainText,
      @NonNull TextView xingXiuText) {
    this.rootView = rootView;
    this.ganZhiFirstText = ganZhiFirstText;
    this.ganZhiSecondText = ganZhiSecondText;
    this.naYinText = naYinText;
    this.naYinWuXingText = naYinWuXingText;
    this.shiErShenExplainText = shiErShenExplainText;
    this.shiErShenText = shiErShenText;
    this.xingXiuExplainText = xingXiuExplainText;
    this.xingXiuText = xingXiuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * At most eight lookups run before success. A failure at the first, gan_zhi_first_text, costs
   * one lookup and the throw.
   */
  @NonNull
  public static MonderWuXingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gan_zhi_first_text;
      TextView ganZhiFirstText = ViewBindings.findChildViewById(rootView, id);
      if (ganZhiFirstText == null) {
        break missingId;
      }

      id = R.id.gan_zhi_second_text;
      TextView ganZhiSecondText = ViewBindings.findChildViewById(rootView, id);
      if (ganZhiSecondText == null) {
        break missingId;
      }

      id = R.id.na_yin_text;
      TextView naYinText = ViewBindings.findChildViewById(rootView, id);
      if (naYinText == null) {
        break missingId;
      }

      // na_yin_text and na_yin_wu_xing_text are distinct ids and both must be present. A missing
      // second one is reported by its own name.
      id = R.id.na_yin_wu_xing_text;
      TextView naYinWuXingText = ViewBindings.findChildViewById(rootView, id);
      if (naYinWuXingText == null) {
        break missingId;
      }

      id = R.id.shi_er_shen_explain_text;
      TextView shiErShenExplainText = ViewBindings.findChildViewById(rootView, id);
      if (shiErShenExplainText == null) {
        break missingId;
      }

      id = R.id.shi_er_shen_text;
      TextView shiErShenText = ViewBindings.findChildViewById(rootView, id);
      if (shiErShenText == null) {
        break missingId;
      }

      id = R.id.xing_xiu_explain_text;
      TextView xingXiuExplainText = ViewBindings.findChildViewById(rootView, id);
      if (xingXiuExplainText == null) {
        break missingId;
      }

      id = R.id.xing_xiu_text;
      TextView xingXiuText = ViewBindings.findChildViewById(rootView, id);
      if (xingXiuText == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which matches the constructor's parameter order.
      // All are TextViews, so the compiler cannot catch a swapped pair, and the cast needs the
      // root to be a LinearLayout.
      return new MonderWuXingBinding((LinearLayout) rootView, ganZhiFirstText, ganZhiSecondText,
          naYinText, naYinWuXingText, shiErShenExplainText, shiErShenText, xingXiuExplainText,
          xingXiuText);
    }
    // For example, with only xing_xiu_text absent, seven checks pass and the eighth breaks. id
    // still holds that last id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
