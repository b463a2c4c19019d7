/*
 * Holds typed references to the views of the fragment_calendar layout, whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order, wraps some of
 * those children in their own binding classes, and only then calls the constructor, so every view
 * it looked up is non-null in the result. If any child is absent, binding stops with a
 * NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.calendarview.CalendarView;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.CalendarLinearLayout;
import com.welnolia.tianji.ui.view.StickyScrollView;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarLinearLayout calendarLayout;

  /**
   * Holds the child with id calendarView, which the constructor receives as its third argument.
   */
  @NonNull
  public final CalendarView monthCalendar;

  /**
   * Holds the child with id calendarView_2. Both calendar arguments are CalendarView, so swapping
   * them at a call site still compiles and silently swaps monthCalendar and weekCalendar.
   */
  @NonNull
  public final CalendarView weekCalendar;

  /**
   * Built by ExBinding.bind on the child with id ex, not on the root.
   */
  @NonNull
  public final ExBinding exPanel;

  /**
   * Wraps the child with id jiri; the constructor receives it as jiriPanel.
   */
  @NonNull
  public final JiriBinding luckDayLayout;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llBottomAd;

  /**
   * Holds the child with id ll_calendar2.
   */
  @NonNull
  public final LinearLayout smallHeader;

  /**
   * Holds the child with id ll_calendar_content.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout llScrollRoot;

  /**
   * Wraps the child with id part.
   */
  @NonNull
  public final PartBinding holidayLayout;

  /**
   * Holds the child with id sv_calendar.
   */
  @NonNull
  public final StickyScrollView scrollView;

  /**
   * Wraps the child with id sx.
   */
  @NonNull
  public final SxBinding zodiacLayout;

  /**
   * Wraps the child with id thins; that same child is the root of this ThingsBinding.
   */
  @NonNull
  public final ThingsBinding tipLayout;

  /**
   * Wraps the child with id tool.
   */
  @NonNull
  public final ToolBinding bannerLayout;

  /**
   * Wraps the child with id tt.
   */
  @NonNull
  public final TitleBinding topBar;

  /**
   * Wraps the child with id yiji.
   */
  @NonNull
  public final YijiBinding almanacLayout;

  /**
   * Parameters follow the alphabetical order of the layout ids, not the field order above, and
   * several are stored under a different field name. bind builds its argument list in exactly this
   * order. The constructor only stores references and does no checks of its own.
   */
  public CalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLinearLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull CalendarView calendarView2, @NonNull ExBinding exPanel,
      @NonNull JiriBinding jiriPanel, @NonNull View lineBottom, @NonNull LinearLayout llBottomAd,
      @NonNull LinearLayout llCalendar2, @NonNull LinearLayout llCalendarContent,
      @NonNull RelativeLayout llScrollRoot, @NonNull PartBinding partPanel,
      @NonNull StickyScrollView svCalendar, @NonNull SxBinding sxPanel,
      @NonNull ThingsBinding thinsPanel, @NonNull ToolBinding toolPanel,
      @NonNull TitleBinding ttPanel, @NonNull YijiBinding yijiPanel) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.monthCalendar = calendarView;
    this.weekCalendar = calendarView2;
    this.exPanel = exPanel;
    this.luckDayLayout = jiriPanel;
    this.lineBottom = lineBottom;
    this.llBottomAd = llBottomAd;
    this.smallHeader = llCalendar2;
    this.contentLayout = llCalendarContent;
    this.llScrollRoot = llScrollRoot;
    this.holidayLayout = partPanel;
    this.scrollView = svCalendar;
    this.zodiacLayout = sxPanel;
    this.tipLayout = thinsPanel;
    this.bannerLayout = toolPanel;
    this.topBar = ttPanel;
    this.almanacLayout = yijiPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params for the root from
    // parent while leaving the insertion to the next step. It also means attachToParent true needs
    // a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths after any addView, so a missing child throws when the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id before it tests the result, and the lookups run top to bottom, so the id
    // reported is the first absent one in this order. For example, if both ex and yiji are
    // missing, the message names ex.
    missingId: {
      id = R.id.calendar_layout;
      CalendarLinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarView_2;
      CalendarView calendarView2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarView2 == null) {
        break missingId;
      }

      id = R.id.ex;
      View ex = ViewBindings.findChildViewById(rootView, id);
      if (ex == null) {
        break missingId;
      }
      // The nested binding is built as soon as its child is found, so any exception from
      // ExBinding.bind propagates before later ids such as jiri are checked.
      ExBinding exPanel = ExBinding.bind(ex);

      id = R.id.jiri;
      View jiri = ViewBindings.findChildViewById(rootView, id);
      if (jiri == null) {
        break missingId;
      }
      JiriBinding jiriPanel = JiriBinding.bind(jiri);

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_ad;
      LinearLayout llBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAd == null) {
        break missingId;
      }

      id = R.id.ll_calendar2;
      LinearLayout llCalendar2 = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar2 == null) {
        break missingId;
      }

      id = R.id.ll_calendar_content;
      LinearLayout llCalendarContent = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContent == null) {
        break missingId;
      }

      id = R.id.ll_scroll_root;
      RelativeLayout llScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (llScrollRoot == null) {
        break missingId;
      }

      id = R.id.part;
      View part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }
      PartBinding partPanel = PartBinding.bind(part);

      id = R.id.sv_calendar;
      StickyScrollView svCalendar = ViewBindings.findChildViewById(rootView, id);
      if (svCalendar == null) {
        break missingId;
      }

      id = R.id.sx;
      View sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }
      SxBinding sxPanel = SxBinding.bind(sx);

      id = R.id.thins;
      View thins = ViewBindings.findChildViewById(rootView, id);
      if (thins == null) {
        break missingId;
      }
      // ThingsBinding.bind, defined below, casts this child to RelativeLayout and checks its own
      // children, throwing its own NullPointerException if, for example, tv_things is missing.
      ThingsBinding thinsPanel = ThingsBinding.bind(thins);

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      ToolBinding toolPanel = ToolBinding.bind(tool);

      id = R.id.tt;
      View tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }
      TitleBinding ttPanel = TitleBinding.bind(tt);

      id = R.id.yiji;
      View yiji = ViewBindings.findChildViewById(rootView, id);
      if (yiji == null) {
        break missingId;
      }
      YijiBinding yijiPanel = YijiBinding.bind(yiji);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new CalendarBinding((LinearLayout) rootView, calendarLayout, calendarView, calendarView2,
          exPanel, jiriPanel, lineBottom, llBottomAd, llCalendar2, llCalendarContent, llScrollRoot,
          partPanel, svCalendar, sxPanel, thinsPanel, toolPanel, ttPanel, yijiPanel);
    }
    // This is reached only through a break, since the block ends in a return. getResourceName
    // gives the package:type/entry form, for example "<package>:id/calendarView_2" when that was
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
