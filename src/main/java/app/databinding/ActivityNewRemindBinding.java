/*
 * Binds the activity_new_remind layout, which has five required children: a back image, a Toolbar,
 * a tv_ok text, a ViewPager and a SlidingTabLayout. Both inflate methods end in bind, which
 * resolves every child by id and passes the results to the constructor. The binding then holds
 * only these final references and keeps no state of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ViewPager vpWebView;

  @NonNull
  public final SlidingTabLayout webTabLayout;

  public ActivityNewRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Toolbar toolbar, @NonNull TextView tvOk, @NonNull ViewPager vpWebView,
      @NonNull SlidingTabLayout webTabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.toolbar = toolbar;
    this.tvOk = tvOk;
    this.vpWebView = vpWebView;
    this.webTabLayout = webTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root.
    // Attaching happens only through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in the listed order. The first null breaks out of the labeled block with
   * id still naming that view, and the exception reports its resource name. A root that is not a
   * LinearLayout fails at the cast in the return statement, after all five lookups have succeeded.
   */
  @NonNull
  public static ActivityNewRemindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vp_web_view;
      ViewPager vpWebView = ViewBindings.findChildViewById(rootView, id);
      if (vpWebView == null) {
        break missingId;
      }

      id = R.id.web_tab_layout;
      SlidingTabLayout webTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (webTabLayout == null) {
        break missingId;
      }

      return new ActivityNewRemindBinding((LinearLayout) rootView, back, toolbar, tvOk, vpWebView,
          webTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
