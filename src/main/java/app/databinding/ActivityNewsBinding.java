/*
 * Binds the activity_news layout: a frame layout, a text view and an included tt section, which is
 * wrapped in its own TtAdBinding. Both inflate methods reach bind. bind resolves the three ids in
 * order and throws, naming the first one it cannot find. Each of the three children is also
 * exposed under a second field name that holds the same object.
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

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebLayout;

  @NonNull
  public final TextView mianfeiAddTxt;

  /**
   * Holds a binding for the included layout rather than a plain view; its own fields reach the
   * views inside the tt section.
   */
  @NonNull
  public final TtAdBinding tt;

  // The names NewsActivity uses for the same views.
  @NonNull public final TtAdBinding cardDetailHead;
  @NonNull public final TextView viewD3;
  @NonNull public final FrameLayout mFl;

  public ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebLayout,
      @NonNull TextView mianfeiAddTxt, @NonNull TtAdBinding tt) {
    this.rootView = rootView;
    this.flWebLayout = flWebLayout;
    this.mianfeiAddTxt = mianfeiAddTxt;
    this.tt = tt;
    // The alias fields share the constructor parameters, so cardDetailHead is the same TtAdBinding
    // instance as tt, not a second binding of the included views.
    this.cardDetailHead = tt;
    this.viewD3 = mianfeiAddTxt;
    this.mFl = flWebLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. With attachToParent true, the
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_web_layout;
      FrameLayout flWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (flWebLayout == null) {
        break missingId;
      }

      id = R.id.mianfei_add_txt;
      TextView mianfeiAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (mianfeiAddTxt == null) {
        break missingId;
      }

      // Only the included section's root is looked up here. It is found by the id on the include
      // element, and its children are resolved by TtAdBinding.bind on the next step.
      id = R.id.tt;
      View tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }
      // Builds the nested binding only after the view is known to be non-null, so a missing tt
      // section is reported by this method under the id tt.
      TtAdBinding binding_tt = TtAdBinding.bind(tt);

      return new ActivityNewsBinding((LinearLayout) rootView, flWebLayout, mianfeiAddTxt,
          binding_tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
