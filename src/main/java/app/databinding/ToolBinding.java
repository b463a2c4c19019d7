/*
 * Holds a banner area's views: the root LinearLayout, a container LinearLayout, a RecyclerView and
 * an ImageView. The class offers only bind, which finds the three children in order and passes
 * them to the constructor. If any child is missing, bind throws with that child's ID.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of tool. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class ToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final ImageView ivBanner;

  public ToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerContainer,
      @NonNull RecyclerView bannerList, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerList = bannerList;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block knows which ID failed.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ToolBinding((LinearLayout) rootView, bannerContainer, bannerList, ivBanner);
    }
    // For example, if banner_container and banner_list are found but iv_banner is not, the message
    // names iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
