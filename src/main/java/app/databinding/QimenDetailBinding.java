/*
 * Binds the activity_qimen_detail layout: a LinearLayout root with a TabLayout, a ViewPager2 and
 * an included view wrapped in its own ToolbarBinding. Inflating builds the tree and passes it to
 * bind. bind finds the two widgets by id, then finds the included root under tt and hands it to
 * ToolbarBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QimenDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout qimenTabLayout;

  @NonNull
  public final ViewPager2 qimenViewPager;

  /**
   * Holds the nested binding returned for the view found under tt, not the raw view.
   */
  @NonNull
  public final ToolbarBinding tt;

  public QimenDetailBinding(@NonNull LinearLayout rootView, @NonNull TabLayout qimenTabLayout,
      @NonNull ViewPager2 qimenViewPager, @NonNull ToolbarBinding tt) {
    this.rootView = rootView;
    this.qimenTabLayout = qimenTabLayout;
    this.qimenViewPager = qimenViewPager;
    this.tt = tt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QimenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QimenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_qimen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QimenDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.qimen_tab_layout;
      TabLayout qimenTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (qimenTabLayout == null) {
        break missingId;
      }

      id = R.id.qimen_view_pager;
      ViewPager2 qimenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (qimenViewPager == null) {
        break missingId;
      }

      id = R.id.tt;
      // Fetched as a plain View because it is only checked for presence here before being handed
      // to ToolbarBinding.bind.
      View tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }
      ToolbarBinding binding__tt = ToolbarBinding.bind(tt);

      // Nothing here links the tab layout to the pager; that wiring is left to the caller.
      return new QimenDetailBinding((LinearLayout) rootView, qimenTabLayout, qimenViewPager,
          binding__tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
