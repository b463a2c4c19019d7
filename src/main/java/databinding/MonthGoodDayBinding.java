/*
 * Lets a page reach the views of the month_good_day layout without calling findViewById again and
 * again: five LinearLayout sections, four title TextViews and the included title bar. A binding is
 * built in three steps. inflate builds the view tree, bind looks up each required child by id in a
 * fixed order, and the constructor stores the found views in public final fields. If a required
 * view is absent, bind stops at the first one and throws instead of returning a partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of month_good_day. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class MonthGoodDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHouseMoving;

  @NonNull
  public final LinearLayout llMarriage;

  @NonNull
  public final LinearLayout llMeeting;

  @NonNull
  public final LinearLayout llOpening;

  @NonNull
  public final LinearLayout llTravel;

  /**
   * Holds the binding of the included title-bar layout, not a raw view, so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final GoodDayTitleBarBinding titleBar;

  @NonNull
  public final TextView tvHouseMovingTitle;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvOpeningTitle;

  @NonNull
  public final TextView tvTravelTitle;

  /**
   * Stores the views as given and checks none of them; bind is the path that makes sure each one
   * was actually found.
   */
  public MonthGoodDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHouseMoving,
      @NonNull LinearLayout llMarriage, @NonNull LinearLayout llMeeting,
      @NonNull LinearLayout llOpening, @NonNull LinearLayout llTravel,
      @NonNull GoodDayTitleBarBinding titleBar, @NonNull TextView tvHouseMovingTitle,
      @NonNull TextView tvMeetingTitle, @NonNull TextView tvOpeningTitle,
      @NonNull TextView tvTravelTitle) {
    this.rootView = rootView;
    this.llHouseMoving = llHouseMoving;
    this.llMarriage = llMarriage;
    this.llMeeting = llMeeting;
    this.llOpening = llOpening;
    this.llTravel = llTravel;
    this.titleBar = titleBar;
    this.tvHouseMovingTitle = tvHouseMovingTitle;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvOpeningTitle = tvOpeningTitle;
    this.tvTravelTitle = tvTravelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthGoodDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the root keeps default layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthGoodDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root and not the parent.
    // The parent is passed only so the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.month_good_day, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthGoodDayBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Labelled block: every failed lookup breaks out to the error code below it, so only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.ll_house_moving;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      LinearLayout llHouseMoving = ViewBindings.findChildViewById(rootView, id);
      if (llHouseMoving == null) {
        break missingId;
      }

      id = R.id.ll_marriage;
      LinearLayout llMarriage = ViewBindings.findChildViewById(rootView, id);
      if (llMarriage == null) {
        break missingId;
      }

      id = R.id.ll_meeting;
      LinearLayout llMeeting = ViewBindings.findChildViewById(rootView, id);
      if (llMeeting == null) {
        break missingId;
      }

      id = R.id.ll_opening;
      LinearLayout llOpening = ViewBindings.findChildViewById(rootView, id);
      if (llOpening == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to GoodDayTitleBarBinding.bind, so a view
      // missing inside the title bar is reported by that call, not by this block.
      GoodDayTitleBarBinding binding_titleBar = GoodDayTitleBarBinding.bind(titleBar);

      id = R.id.tv_house_moving_title;
      TextView tvHouseMovingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseMovingTitle == null) {
        break missingId;
      }

      id = R.id.tv_meeting_title;
      TextView tvMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      id = R.id.tv_opening_title;
      TextView tvOpeningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_title;
      TextView tvTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new MonthGoodDayBinding((LinearLayout) rootView, llHouseMoving, llMarriage, llMeeting,
          llOpening, llTravel, binding_titleBar, tvHouseMovingTitle, tvMeetingTitle, tvOpeningTitle,
          tvTravelTitle);
    }
    // Turns the numeric id back into its resource name in package:type/entry form. For example, a
    // missing ll_marriage gives a name ending in id/ll_marriage.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it. Only the first missing view in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
