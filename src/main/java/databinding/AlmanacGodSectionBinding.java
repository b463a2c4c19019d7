/*
 * Maps almanac_god_section to two LinearLayout blocks and seven text views, all required.
 * AlmanacContentBinding creates it from its god_section include by calling bind. bind checks the
 * nine children in sorted-id order and returns a binding only when every one is found; otherwise
 * it throws, naming the first absent id.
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
 * Holds the views of almanac_god_section. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class AlmanacGodSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The two LinearLayout fields come first because empty_wu_block and gods_block sort ahead of
   * every tv_ id, and bind checks in that order.
   */
  @NonNull
  public final LinearLayout emptyWuBlock;

  @NonNull
  public final LinearLayout godsBlock;

  @NonNull
  public final TextView tvCaiGod;

  @NonNull
  public final TextView tvEmptyWu;

  @NonNull
  public final TextView tvFuGod;

  @NonNull
  public final TextView tvShengMen;

  @NonNull
  public final TextView tvXiGod;

  @NonNull
  public final TextView tvYangGod;

  @NonNull
  public final TextView tvYingGod;

  /**
   * As in bind's result, arguments are positional and mostly TextView, so swapping tvXiGod and
   * tvYangGod, say, compiles without warning and sends text to the wrong view.
   */
  public AlmanacGodSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyWuBlock, @NonNull LinearLayout godsBlock,
      @NonNull TextView tvCaiGod, @NonNull TextView tvEmptyWu, @NonNull TextView tvFuGod,
      @NonNull TextView tvShengMen, @NonNull TextView tvXiGod, @NonNull TextView tvYangGod,
      @NonNull TextView tvYingGod) {
    this.rootView = rootView;
    this.emptyWuBlock = emptyWuBlock;
    this.godsBlock = godsBlock;
    this.tvCaiGod = tvCaiGod;
    this.tvEmptyWu = tvEmptyWu;
    this.tvFuGod = tvFuGod;
    this.tvShengMen = tvShengMen;
    this.tvXiGod = tvXiGod;
    this.tvYangGod = tvYangGod;
    this.tvYingGod = tvYingGod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacGodSectionBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, when the labeled block is left early, it still points
    // at the view that could not be found.
    int id;
    missingId: {
      id = R.id.empty_wu_block;
      LinearLayout emptyWuBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyWuBlock == null) {
        break missingId;
      }

      id = R.id.gods_block;
      LinearLayout godsBlock = ViewBindings.findChildViewById(rootView, id);
      if (godsBlock == null) {
        break missingId;
      }

      id = R.id.tv_cai_god;
      TextView tvCaiGod = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiGod == null) {
        break missingId;
      }

      // tv_empty_wu is a separate id from empty_wu_block; a layout that has the block but not this
      // text view still fails here.
      id = R.id.tv_empty_wu;
      TextView tvEmptyWu = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWu == null) {
        break missingId;
      }

      id = R.id.tv_fu_god;
      TextView tvFuGod = ViewBindings.findChildViewById(rootView, id);
      if (tvFuGod == null) {
        break missingId;
      }

      id = R.id.tv_sheng_men;
      TextView tvShengMen = ViewBindings.findChildViewById(rootView, id);
      if (tvShengMen == null) {
        break missingId;
      }

      id = R.id.tv_xi_god;
      TextView tvXiGod = ViewBindings.findChildViewById(rootView, id);
      if (tvXiGod == null) {
        break missingId;
      }

      id = R.id.tv_yang_god;
      TextView tvYangGod = ViewBindings.findChildViewById(rootView, id);
      if (tvYangGod == null) {
        break missingId;
      }

      id = R.id.tv_ying_god;
      TextView tvYingGod = ViewBindings.findChildViewById(rootView, id);
      if (tvYingGod == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast demands a LinearLayout root and
      // throws ClassCastException for any other container.
      return new AlmanacGodSectionBinding((LinearLayout) rootView, emptyWuBlock, godsBlock,
          tvCaiGod, tvEmptyWu, tvFuGod, tvShengMen, tvXiGod, tvYangGod, tvYingGod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
