/*
 * Collects the title bar's back ImageView, title and right-hand TextViews, plus a nested
 * GuaDateBinding for its date block. bind looks the four ids up under the given root in a fixed
 * order and stops at the first that is missing. Only after date_layout is found does it build the
 * date binding from that view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds gua_title_bar: back button, title, a right-hand label and today's dates.
 */
public final class GuaTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final GuaDateBinding dateLayout;

  public GuaTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView ivBack, @NonNull TextView tvRight, @NonNull GuaDateBinding dateLayout) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.dateLayout = dateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static GuaTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      id = R.id.date_layout;
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      // Delegates the date children to GuaDateBinding.bind, which requires date_layout to be a
      // LinearLayout holding both date TextViews. If one of those is missing, the exception comes
      // from that nested bind and names the inner id rather than date_layout.
      GuaDateBinding binding_dateLayout = GuaDateBinding.bind(dateLayout);

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when every id is found.
      return new GuaTitleBarBinding((RelativeLayout) rootView, tvTitle, ivBack, tvRight,
          binding_dateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
