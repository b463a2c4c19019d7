/*
 * Wraps a title bar whose root is a RelativeLayout. It holds a back image, two text views and a
 * nested ToolbarDateBinding for the date_bar subtree. There is no inflate, so bind must be given a
 * view already inflated from the matching layout. bind resolves date_bar first, hands that subtree
 * to ToolbarDateBinding.bind, then checks iv_back, tv_more and tv_title.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of good_day_title_bar. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class GoodDayTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the date_bar subtree, not the view itself.
   */
  @NonNull
  public final ToolbarDateBinding dateBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public GoodDayTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarDateBinding dateBar, @NonNull ImageView ivBack, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateBar = dateBar;
    this.ivBack = ivBack;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDayTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_bar;
      // Fetched as a plain View because only its subtree is used, through the nested bind below.
      View dateBar = ViewBindings.findChildViewById(rootView, id);
      if (dateBar == null) {
        break missingId;
      }
      // Runs before the other ids are checked. Exceptions from the nested bind propagate as they
      // are and do not go through this method's missing-id message.
      ToolbarDateBinding binding_dateBar = ToolbarDateBinding.bind(dateBar);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new GoodDayTitleBarBinding((RelativeLayout) rootView, binding_dateBar, ivBack, tvMore,
          tvTitle);
    }
    // Resolves the failed id to its resource name. An unknown id makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
