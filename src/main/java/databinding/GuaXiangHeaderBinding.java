/*
 * Gathers the header's back button, right-hand label, title, explanation text and the title bar's
 * RelativeLayout into one object with final fields. bind finds all five ids under the header's
 * LinearLayout root, in the order the fields are declared, and throws on the first missing one.
 * The title bar's views are looked up directly from the header root. No nested binding is used,
 * unlike GuaTitleBarBinding's date block.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds gua_xiang_header: the title bar (inside a FrameLayout, whose height the screen may grow)
 * and the hexagram's explanation.
 */
public final class GuaXiangHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final RelativeLayout titleBarLayout;

  public GuaXiangHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvExplain,
      @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvExplain = tvExplain;
    this.titleBarLayout = titleBarLayout;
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
  public static GuaXiangHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The lookup takes its type, RelativeLayout, from the local it is assigned to. A view of
      // another class with this id therefore fails with ClassCastException rather than reaching
      // the break.
      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      return new GuaXiangHeaderBinding((LinearLayout) rootView, ivBack, tvRight, tvTitle, tvExplain,
          titleBarLayout);
    }
    // id holds the last id tried, so the message names the view that ended the block. This line is
    // reached only by a break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
