/*
 * Wraps fragment_home_qifu, a FrameLayout with two image views and an included header. The inflate
 * overloads create the tree and pass its root to bind, which looks up consult_button, then
 * home_top, then wechat_banner. The header is found as a plain View and wrapped by
 * HomeTopBinding2.bind, so that class resolves the header's children before this binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_home_qifu, the prayer home: the header (login, horoscope bars, quick entries and
 * tools) and the two WeChat consultation entries.
 */
public final class FragmentHomeQifuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView consultButton;

  /**
   * A nested binding for the included header rather than a view; the header's root is reached
   * through its getRoot.
   */
  @NonNull
  public final HomeTopBinding2 homeTop;

  @NonNull
  public final ImageView wechatBanner;

  public FragmentHomeQifuBinding(@NonNull FrameLayout rootView, @NonNull ImageView consultButton,
      @NonNull HomeTopBinding2 homeTop, @NonNull ImageView wechatBanner) {
    this.rootView = rootView;
    this.consultButton = consultButton;
    this.homeTop = homeTop;
    this.wechatBanner = wechatBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeQifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeQifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is the layout's own root and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_home_qifu, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static FragmentHomeQifuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search; if home_top is missing, the break leaves id at
    // R.id.home_top and wechat_banner is not searched.
    missingId: {
      id = R.id.consult_button;
      ImageView consultButton = ViewBindings.findChildViewById(rootView, id);
      if (consultButton == null) {
        break missingId;
      }

      id = R.id.home_top;
      View homeTop = ViewBindings.findChildViewById(rootView, id);
      if (homeTop == null) {
        break missingId;
      }
      // The header is wrapped before wechat_banner is checked; the outer binding is built only
      // after all three are resolved.
      HomeTopBinding2 binding_homeTop = HomeTopBinding2.bind(homeTop);

      id = R.id.wechat_banner;
      ImageView wechatBanner = ViewBindings.findChildViewById(rootView, id);
      if (wechatBanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentHomeQifuBinding((FrameLayout) rootView, consultButton, binding_homeTop,
          wechatBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
