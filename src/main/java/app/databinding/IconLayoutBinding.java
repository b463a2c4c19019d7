/*
 * Gives typed access to a LinearLayout root with ten required LinearLayout children, each found by
 * an icon_ prefixed id. Only bind is offered, so a caller supplies an already inflated root and
 * this class never inflates or attaches anything itself. bind tries the ids one after another. It
 * either returns a binding holding all ten or throws for the first one it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds icon_layout, the ten tool entries of the prayer home header.
 */
public final class IconLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names drop the icon_ prefix and add Layout: id icon_bazi fills baziLayout, and the other
   * nine follow the same pattern.
   */
  @NonNull
  public final LinearLayout baziLayout;

  @NonNull
  public final LinearLayout haomaLayout;

  @NonNull
  public final LinearLayout hehunLayout;

  @NonNull
  public final LinearLayout jiemengLayout;

  @NonNull
  public final LinearLayout liurenLayout;

  @NonNull
  public final LinearLayout liuyaoLayout;

  @NonNull
  public final LinearLayout qimenLayout;

  @NonNull
  public final LinearLayout qimingLayout;

  @NonNull
  public final LinearLayout zeriLayout;

  @NonNull
  public final LinearLayout ziweiLayout;

  /**
   * All eleven parameters are LinearLayout, so the compiler cannot catch two swapped arguments.
   * bind passes them in the same alphabetical order as the fields.
   */
  public IconLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baziLayout,
      @NonNull LinearLayout haomaLayout, @NonNull LinearLayout hehunLayout,
      @NonNull LinearLayout jiemengLayout, @NonNull LinearLayout liurenLayout,
      @NonNull LinearLayout liuyaoLayout, @NonNull LinearLayout qimenLayout,
      @NonNull LinearLayout qimingLayout, @NonNull LinearLayout zeriLayout,
      @NonNull LinearLayout ziweiLayout) {
    this.rootView = rootView;
    this.baziLayout = baziLayout;
    this.haomaLayout = haomaLayout;
    this.hehunLayout = hehunLayout;
    this.jiemengLayout = jiemengLayout;
    this.liurenLayout = liurenLayout;
    this.liuyaoLayout = liuyaoLayout;
    this.qimenLayout = qimenLayout;
    this.qimingLayout = qimingLayout;
    this.zeriLayout = zeriLayout;
    this.ziweiLayout = ziweiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static IconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup. The block is left at the first null, so the code
      // after it reports exactly the id that failed.
      id = R.id.icon_bazi;
      LinearLayout baziLayout = ViewBindings.findChildViewById(rootView, id);
      if (baziLayout == null) {
        break missingId;
      }

      id = R.id.icon_haoma;
      LinearLayout haomaLayout = ViewBindings.findChildViewById(rootView, id);
      if (haomaLayout == null) {
        break missingId;
      }

      id = R.id.icon_hehun;
      LinearLayout hehunLayout = ViewBindings.findChildViewById(rootView, id);
      if (hehunLayout == null) {
        break missingId;
      }

      id = R.id.icon_jiemeng;
      LinearLayout jiemengLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiemengLayout == null) {
        break missingId;
      }

      id = R.id.icon_liuren;
      LinearLayout liurenLayout = ViewBindings.findChildViewById(rootView, id);
      if (liurenLayout == null) {
        break missingId;
      }

      id = R.id.icon_liuyao;
      LinearLayout liuyaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liuyaoLayout == null) {
        break missingId;
      }

      id = R.id.icon_qimen;
      LinearLayout qimenLayout = ViewBindings.findChildViewById(rootView, id);
      if (qimenLayout == null) {
        break missingId;
      }

      id = R.id.icon_qiming;
      LinearLayout qimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (qimingLayout == null) {
        break missingId;
      }

      // Example: if only icon_zeri is absent, the first eight lookups succeed and the ninth
      // returns null. icon_ziwei is never tried, and the message names icon_zeri.
      id = R.id.icon_zeri;
      LinearLayout zeriLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeriLayout == null) {
        break missingId;
      }

      id = R.id.icon_ziwei;
      LinearLayout ziweiLayout = ViewBindings.findChildViewById(rootView, id);
      if (ziweiLayout == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A non-LinearLayout root with every
      // child present fails here with ClassCastException, while one missing a child fails earlier
      // with the missing-view message.
      return new IconLayoutBinding((LinearLayout) rootView, baziLayout, haomaLayout, hehunLayout,
          jiemengLayout, liurenLayout, liuyaoLayout, qimenLayout, qimingLayout, zeriLayout,
          ziweiLayout);
    }
    // getResourceName expands the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
