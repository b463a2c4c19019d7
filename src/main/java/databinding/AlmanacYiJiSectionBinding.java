/*
 * Wraps a view tree that has already been inflated and whose root is a LinearLayout. It exposes
 * two text views and an inner LinearLayout, each found by id. Only bind builds an instance. There
 * is no inflate, so the caller must pass a view inflated from the matching layout.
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
 * Holds the views of almanac_yi_ji_section. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class AlmanacYiJiSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final LinearLayout yiJiItem;

  public AlmanacYiJiSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJi,
      @NonNull TextView tvYi, @NonNull LinearLayout yiJiItem) {
    this.rootView = rootView;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
    this.yiJiItem = yiJiItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacYiJiSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break out of this block therefore
    // leaves id holding the first id that was not found. The order is tv_ji, tv_yi, yi_ji_item, so
    // if two are missing only the earlier one is reported.
    missingId: {
      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.yi_ji_item;
      LinearLayout yiJiItem = ViewBindings.findChildViewById(rootView, id);
      if (yiJiItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new AlmanacYiJiSectionBinding((LinearLayout) rootView, tvJi, tvYi, yiJiItem);
    }
    // getResourceName turns the numeric id back into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
