/*
 * Binds an already inflated item view: a LinearLayout root with an ImageView, an AlignTextView and
 * a title TextView. There is no inflate method, so the caller inflates the item and passes its
 * root to bind, which checks each child by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.AlignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JiuGongItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView jiuGongImage;

  @NonNull
  public final AlignTextView jiuXingContentText;

  @NonNull
  public final TextView jiuXingTitleText;

  /**
   * Parameter names follow the ids while the fields use other names: ivJiuGong goes to
   * jiuGongImage, tvJiuGongContent to jiuXingContentText, and tvJiuGongTitle to jiuXingTitleText.
   */
  public JiuGongItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJiuGong,
      @NonNull AlignTextView tvJiuGongContent, @NonNull TextView tvJiuGongTitle) {
    this.rootView = rootView;
    this.jiuGongImage = ivJiuGong;
    this.jiuXingContentText = tvJiuGongContent;
    this.jiuXingTitleText = tvJiuGongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiuGongItemBinding bind(@NonNull View rootView) {
    // The last id assigned before a break names the missing view. For example, a missing
    // tv_jiu_gong_content stops the search before the title lookup.
    int id;
    missingId: {
      id = R.id.iv_jiu_gong;
      ImageView ivJiuGong = ViewBindings.findChildViewById(rootView, id);
      if (ivJiuGong == null) {
        break missingId;
      }

      id = R.id.tv_jiu_gong_content;
      // The view under tv_jiu_gong_content must be an AlignTextView, or this assignment throws
      // ClassCastException.
      AlignTextView tvJiuGongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuGongContent == null) {
        break missingId;
      }

      id = R.id.tv_jiu_gong_title;
      TextView tvJiuGongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuGongTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item root is not a LinearLayout.
      return new JiuGongItemBinding((LinearLayout) rootView, ivJiuGong, tvJiuGongContent,
          tvJiuGongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
