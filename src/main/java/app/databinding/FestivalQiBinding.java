/*
 * Wraps the festival_qi layout so callers get its views as typed final fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * eight children in a fixed order and passes them, with the cast root, to the constructor. bind
 * can also be called on a tree inflated elsewhere. The title bar is found as a plain View and then
 * wrapped by ToolbarBinding.bind, so that class resolves the toolbar's own children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welnolia.tianji.R;

/**
 * Holds the views of festival_qi. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class FestivalQiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHoliday;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutHolidayDetail;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A nested binding for the included toolbar, not a view; the toolbar's root view is reached
   * through its getRoot.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHolidayName;

  @NonNull
  public final ViewPager viewPager;

  public FestivalQiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHoliday,
      @NonNull LinearLayout layoutCountdown, @NonNull LinearLayout layoutHolidayDetail,
      @NonNull SlidingTabLayout tabLayout, @NonNull ToolbarBinding titleBar,
      @NonNull TextView tvDays, @NonNull TextView tvHolidayName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivHoliday = ivHoliday;
    this.layoutCountdown = layoutCountdown;
    this.layoutHolidayDetail = layoutHolidayDetail;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDays = tvDays;
    this.tvHolidayName = tvHolidayName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalQiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params suit that container, while false keeps the
    // inflater from attaching; attaching by hand below means root stays the layout's own root
    // instead of becoming the parent.
    View root = inflater.inflate(R.layout.festival_qi, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalQiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, if tv_days is absent while the five earlier views exist, the
    // block exits with id equal to R.id.tv_days and the last two views are never searched.
    missingId: {
      id = R.id.iv_holiday;
      ImageView ivHoliday = ViewBindings.findChildViewById(rootView, id);
      if (ivHoliday == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_holiday_detail;
      LinearLayout layoutHolidayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolidayDetail == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because the include is wrapped by ToolbarBinding below rather than
      // kept as a widget.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_holiday_name;
      TextView tvHolidayName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a differently typed view passed to
      // bind fails here with a ClassCastException.
      return new FestivalQiBinding((LinearLayout) rootView, ivHoliday, layoutCountdown,
          layoutHolidayDetail, tabLayout, binding_titleBar, tvDays, tvHolidayName, viewPager);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
