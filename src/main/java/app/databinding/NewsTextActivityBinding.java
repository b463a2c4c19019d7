/*
 * View binding for news_text_activity: inflate builds the layout, and bind resolves a nested
 * TtAdBinding, a FrameLayout and a TextView by id beside the LinearLayout root. The included head
 * is found as a plain View and wrapped by TtAdBinding.bind before the other lookups. All lookups
 * run in order inside a labeled block, and the first missing id ends bind with an exception naming
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds news_text_activity: the title bar, the web page of an article and the link button
 * under it.
 */
public final class NewsTextActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the included head layout, not a view; its children are reached through
   * its own fields.
   */
  @NonNull
  public final TtAdBinding cardDetailHead;

  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final TextView viewD3;

  public NewsTextActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TtAdBinding cardDetailHead, @NonNull FrameLayout mFl, @NonNull TextView viewD3) {
    this.rootView = rootView;
    this.cardDetailHead = cardDetailHead;
    this.mFl = mFl;
    this.viewD3 = viewD3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the inflated root; with true it would return the
    // parent.
    View root = inflater.inflate(R.layout.news_text_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTextActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_detail_head;
      // The include is found as a plain View, since only TtAdBinding.bind needs its real type.
      View cardDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailHead == null) {
        break missingId;
      }
      // The nested binding is built before mFl and viewD3 are checked, so it is made even when
      // bind then throws.
      TtAdBinding binding_cardDetailHead = TtAdBinding.bind(cardDetailHead);

      id = R.id.m_fl;
      FrameLayout mFl = ViewBindings.findChildViewById(rootView, id);
      if (mFl == null) {
        break missingId;
      }

      id = R.id.view_d3;
      TextView viewD3 = ViewBindings.findChildViewById(rootView, id);
      if (viewD3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new NewsTextActivityBinding((LinearLayout) rootView, binding_cardDetailHead, mFl,
          viewD3);
    }
    // id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
