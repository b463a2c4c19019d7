/*
 * Binds the divination layout, which combines four included panels with two plain LinearLayouts.
 * bind resolves each id in order and wraps each panel root in that panel's own binding as soon as
 * it is found. Several fields are named differently from the ids they come from, so the
 * id-to-field mapping is fixed only by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DivinationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the view with id hli; godsLayout comes from jishen, hourLayout from liuyao,
   * yiJiLayout from yiji, and spaceView from ll_down_down.
   */
  @NonNull
  public final HliPanelBinding detailLayout;

  @NonNull
  public final JishenPanelBinding godsLayout;

  @NonNull
  public final LiuyaoPanelBinding hourLayout;

  @NonNull
  public final LinearLayout spaceView;

  @NonNull
  public final LinearLayout llDownRoot;

  @NonNull
  public final YijiPanelBinding yiJiLayout;

  /**
   * The parameters take id-based names and the fields do not, so the order of arguments in bind
   * decides which panel lands in which field. The three LinearLayout parameters share a type, so a
   * swap would still compile.
   */
  public DivinationBinding(@NonNull LinearLayout rootView, @NonNull HliPanelBinding hli,
      @NonNull JishenPanelBinding jishen, @NonNull LiuyaoPanelBinding liuyao,
      @NonNull LinearLayout llDownDown, @NonNull LinearLayout llDownRoot,
      @NonNull YijiPanelBinding yiji) {
    this.rootView = rootView;
    this.detailLayout = hli;
    this.godsLayout = jishen;
    this.hourLayout = liuyao;
    this.spaceView = llDownDown;
    this.llDownRoot = llDownRoot;
    this.yiJiLayout = yiji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivinationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.hli;
      // Each panel follows the same two steps. First the include's root is found, and a null here
      // breaks out with this id. Only then is the panel's own bind called, so its exceptions come
      // from that binding and not from this method.
      View hli = ViewBindings.findChildViewById(rootView, id);
      if (hli == null) {
        break missingId;
      }
      HliPanelBinding binding_hli = HliPanelBinding.bind(hli);

      id = R.id.jishen;
      View jishen = ViewBindings.findChildViewById(rootView, id);
      if (jishen == null) {
        break missingId;
      }
      JishenPanelBinding binding_jishen = JishenPanelBinding.bind(jishen);

      id = R.id.liuyao;
      View liuyao = ViewBindings.findChildViewById(rootView, id);
      if (liuyao == null) {
        break missingId;
      }
      LiuyaoPanelBinding binding_liuyao = LiuyaoPanelBinding.bind(liuyao);

      id = R.id.ll_down_down;
      LinearLayout llDownDown = ViewBindings.findChildViewById(rootView, id);
      if (llDownDown == null) {
        break missingId;
      }

      id = R.id.ll_down_root;
      LinearLayout llDownRoot = ViewBindings.findChildViewById(rootView, id);
      if (llDownRoot == null) {
        break missingId;
      }

      id = R.id.yiji;
      View yiji = ViewBindings.findChildViewById(rootView, id);
      if (yiji == null) {
        break missingId;
      }
      YijiPanelBinding binding_yiji = YijiPanelBinding.bind(yiji);

      // The root cast runs only after every lookup has passed, so a root that is not a
      // LinearLayout surfaces as a ClassCastException here.
      return new DivinationBinding((LinearLayout) rootView, binding_hli, binding_jishen,
          binding_liuyao, llDownDown, llDownRoot, binding_yiji);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
