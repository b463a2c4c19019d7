/*
 * Binds the fragment_home layout, whose root is a FrameLayout, to twenty-one child views held in
 * final fields. Either inflate overload creates the tree from that layout and passes it to bind.
 * bind looks the children up one by one, in the same order as the constructor parameters. It
 * builds the binding only if every lookup succeeds; otherwise it throws with the resource name of
 * the first id not found. The fields are assigned once and never reassigned, so one binding
 * instance always points at one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnMoreClass;

  /**
   * One of four RecyclerViews bound here. This class sets no adapter or layout manager on any of
   * them, so the user of the binding must configure each one before it shows items.
   */
  @NonNull
  public final RecyclerView frmHomeClassRecycleView;

  @NonNull
  public final QMUIRoundLinearLayout frmHomeDictLayout1;

  @NonNull
  public final QMUIRoundLinearLayout frmHomeDictLayout2;

  /**
   * The ViewPager2 and the TabLayout below are bound as separate views. Nothing in this class
   * connects the pager's pages to the tabs.
   */
  @NonNull
  public final ViewPager2 frmHomeSortViewPager;

  @NonNull
  public final TabLayout frmHomeTabLayout;

  @NonNull
  public final RecyclerView frmHomeTagRecycleView;

  @NonNull
  public final QMUIRoundLinearLayout frmHomeToolLayout;

  @NonNull
  public final RecyclerView frmHomeToolRecycleView;

  @NonNull
  public final TextView frmHomeToolTxt;

  @NonNull
  public final LinearLayout homeBgLin;

  @NonNull
  public final TextView homeDayText;

  @NonNull
  public final TextView homeDeathdayDesText;

  @NonNull
  public final TextView homeFestivalText;

  @NonNull
  public final TextView homeMonthDayText;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView homeTodayDesText;

  @NonNull
  public final LinearLayout homeTopDateLin;

  @NonNull
  public final TextView homeYiriDesText;

  @NonNull
  public final ImageView ivJi;

  @NonNull
  public final ImageView ivYi;

  /**
   * Takes the root plus the twenty-one children, in exactly the order bind passes them. Many
   * neighbouring arguments share a type, so swapping two TextView or RecyclerView arguments would
   * still compile but would bind the wrong views.
   */
  public HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnMoreClass,
      @NonNull RecyclerView frmHomeClassRecycleView,
      @NonNull QMUIRoundLinearLayout frmHomeDictLayout1,
      @NonNull QMUIRoundLinearLayout frmHomeDictLayout2, @NonNull ViewPager2 frmHomeSortViewPager,
      @NonNull TabLayout frmHomeTabLayout, @NonNull RecyclerView frmHomeTagRecycleView,
      @NonNull QMUIRoundLinearLayout frmHomeToolLayout,
      @NonNull RecyclerView frmHomeToolRecycleView, @NonNull TextView frmHomeToolTxt,
      @NonNull LinearLayout homeBgLin, @NonNull TextView homeDayText,
      @NonNull TextView homeDeathdayDesText, @NonNull TextView homeFestivalText,
      @NonNull TextView homeMonthDayText, @NonNull RecyclerView homeRv,
      @NonNull TextView homeTodayDesText, @NonNull LinearLayout homeTopDateLin,
      @NonNull TextView homeYiriDesText, @NonNull ImageView ivJi, @NonNull ImageView ivYi) {
    this.rootView = rootView;
    this.btnMoreClass = btnMoreClass;
    this.frmHomeClassRecycleView = frmHomeClassRecycleView;
    this.frmHomeDictLayout1 = frmHomeDictLayout1;
    this.frmHomeDictLayout2 = frmHomeDictLayout2;
    this.frmHomeSortViewPager = frmHomeSortViewPager;
    this.frmHomeTabLayout = frmHomeTabLayout;
    this.frmHomeTagRecycleView = frmHomeTagRecycleView;
    this.frmHomeToolLayout = frmHomeToolLayout;
    this.frmHomeToolRecycleView = frmHomeToolRecycleView;
    this.frmHomeToolTxt = frmHomeToolTxt;
    this.homeBgLin = homeBgLin;
    this.homeDayText = homeDayText;
    this.homeDeathdayDesText = homeDeathdayDesText;
    this.homeFestivalText = homeFestivalText;
    this.homeMonthDayText = homeMonthDayText;
    this.homeRv = homeRv;
    this.homeTodayDesText = homeTodayDesText;
    this.homeTopDateLin = homeTopDateLin;
    this.homeYiriDesText = homeYiriDesText;
    this.ivJi = ivJi;
    this.ivYi = ivYi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root's layout params come from the parent
    // while attaching stays under the flag's control.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // When any lookup fails, the break skips the constructor call and id keeps the failing id. For
    // example, a layout without home_rv gets through the first fifteen lookups and leaves the
    // block with id equal to R.id.home_rv.
    missingId: {
      id = R.id.btnMoreClass;
      // The generic lookup casts to the declared type on assignment. A view of the wrong type
      // under an id throws ClassCastException here rather than taking the missing-view path.
      TextView btnMoreClass = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreClass == null) {
        break missingId;
      }

      id = R.id.frm_home_class_recycleView;
      RecyclerView frmHomeClassRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeClassRecycleView == null) {
        break missingId;
      }

      id = R.id.frm_home_dict_layout1;
      QMUIRoundLinearLayout frmHomeDictLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeDictLayout1 == null) {
        break missingId;
      }

      id = R.id.frm_home_dict_layout2;
      QMUIRoundLinearLayout frmHomeDictLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeDictLayout2 == null) {
        break missingId;
      }

      id = R.id.frm_home_sort_viewPager;
      ViewPager2 frmHomeSortViewPager = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeSortViewPager == null) {
        break missingId;
      }

      id = R.id.frm_home_tab_layout;
      TabLayout frmHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.frm_home_tag_recycleView;
      RecyclerView frmHomeTagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeTagRecycleView == null) {
        break missingId;
      }

      id = R.id.frm_home_tool_layout;
      QMUIRoundLinearLayout frmHomeToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeToolLayout == null) {
        break missingId;
      }

      id = R.id.frm_home_tool_recycleView;
      RecyclerView frmHomeToolRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeToolRecycleView == null) {
        break missingId;
      }

      id = R.id.frm_home_tool_txt;
      TextView frmHomeToolTxt = ViewBindings.findChildViewById(rootView, id);
      if (frmHomeToolTxt == null) {
        break missingId;
      }

      id = R.id.home_bg_lin;
      LinearLayout homeBgLin = ViewBindings.findChildViewById(rootView, id);
      if (homeBgLin == null) {
        break missingId;
      }

      id = R.id.home_day_text;
      TextView homeDayText = ViewBindings.findChildViewById(rootView, id);
      if (homeDayText == null) {
        break missingId;
      }

      id = R.id.home_deathday_des_text;
      TextView homeDeathdayDesText = ViewBindings.findChildViewById(rootView, id);
      if (homeDeathdayDesText == null) {
        break missingId;
      }

      id = R.id.home_festival_text;
      TextView homeFestivalText = ViewBindings.findChildViewById(rootView, id);
      if (homeFestivalText == null) {
        break missingId;
      }

      id = R.id.home_month_day_text;
      TextView homeMonthDayText = ViewBindings.findChildViewById(rootView, id);
      if (homeMonthDayText == null) {
        break missingId;
      }

      id = R.id.home_rv;
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.home_today_des_text;
      TextView homeTodayDesText = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayDesText == null) {
        break missingId;
      }

      id = R.id.home_top_date_lin;
      LinearLayout homeTopDateLin = ViewBindings.findChildViewById(rootView, id);
      if (homeTopDateLin == null) {
        break missingId;
      }

      id = R.id.home_yiri_des_text;
      TextView homeYiriDesText = ViewBindings.findChildViewById(rootView, id);
      if (homeYiriDesText == null) {
        break missingId;
      }

      id = R.id.iv_ji;
      ImageView ivJi = ViewBindings.findChildViewById(rootView, id);
      if (ivJi == null) {
        break missingId;
      }

      id = R.id.iv_yi;
      ImageView ivYi = ViewBindings.findChildViewById(rootView, id);
      if (ivYi == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new HomeFragmentBinding((FrameLayout) rootView, btnMoreClass, frmHomeClassRecycleView,
          frmHomeDictLayout1, frmHomeDictLayout2, frmHomeSortViewPager, frmHomeTabLayout,
          frmHomeTagRecycleView, frmHomeToolLayout, frmHomeToolRecycleView, frmHomeToolTxt,
          homeBgLin, homeDayText, homeDeathdayDesText, homeFestivalText, homeMonthDayText, homeRv,
          homeTodayDesText, homeTopDateLin, homeYiriDesText, ivJi, ivYi);
    }
    // Builds the error text from the resource name of the last id tried. In the example above, the
    // name ends in "id/home_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
