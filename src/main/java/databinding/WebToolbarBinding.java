/*
 * Wraps the web_toolbar layout: a LinearLayout root, a RelativeLayout container and, inside the
 * root, the back, close and share images and the title text. There is only bind, so the caller
 * passes a root that is already inflated. bind looks up iv_back, iv_close, iv_share,
 * toolbar_container and tv_title in that order, and the constructor stores them. The first id not
 * found stops bind with a NullPointerException.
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
 * Binds web_toolbar, the web page's title bar: back, title, share and close, with its line below.
 */
public final class WebToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView tvTitle;

  public WebToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull RelativeLayout toolbarContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.toolbarContainer = toolbarContainer;
    this.tvTitle = tvTitle;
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
  public static WebToolbarBinding bind(@NonNull View rootView) {
    // Reassigned before each of the five lookups so the failing one can be named.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The search starts under this root only, so views with the same id in other layouts, such
      // as iv_back elsewhere, do not clash.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // The container is looked up separately from the images; finding it says nothing about
      // whether the images sit inside it.
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WebToolbarBinding((LinearLayout) rootView, ivBack, ivClose, ivShare,
          toolbarContainer, tvTitle);
    }
    // For example, a missing share icon gives a name ending in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
