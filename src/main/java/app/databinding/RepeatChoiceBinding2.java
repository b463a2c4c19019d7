/*
 * Resolves the repeat_choice2 layout into one holder of twenty child views: seven option
 * TextViews, three LinearLayout panels, seven weekday labels, a WheelView and two button-like
 * TextViews. Both inflate overloads end in bind, so inflated trees pass the same checks as trees
 * bound directly. Lookups run in alphabetical id order and stop at the first absent view, which is
 * the only one named in the thrown exception.
 */
package app.databinding;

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
import com.welnolia.tianji.ui.view.WheelView;

/**
 * Binds repeat_choice2, the repeat-rule popup of RepeatChoiceDialog: the option list, the weekday
 * panel and the month/day wheel, of which one is shown at a time.
 */
public final class RepeatChoiceBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView dayRepeatItem;

  @NonNull
  public final TextView holidayItem;

  @NonNull
  public final TextView monthRepeatItem;

  @NonNull
  public final TextView noRepeatItem;

  @NonNull
  public final LinearLayout optionsPanel;

  @NonNull
  public final TextView panelToggleButton;

  @NonNull
  public final LinearLayout weekPanel;

  @NonNull
  public final TextView weekRepeatItem;

  /**
   * weekday0Text to weekday6Text are separate fields, not an array, so code that handles every
   * weekday must list all seven.
   */
  @NonNull
  public final TextView weekday0Text;

  @NonNull
  public final TextView weekday1Text;

  @NonNull
  public final TextView weekday2Text;

  @NonNull
  public final TextView weekday3Text;

  @NonNull
  public final TextView weekday4Text;

  @NonNull
  public final TextView weekday5Text;

  @NonNull
  public final TextView weekday6Text;

  @NonNull
  public final LinearLayout wheelPanel;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final TextView workdayItem;

  @NonNull
  public final TextView yearRepeatItem;

  /**
   * Takes twenty-one parameters: the root first, then the children in the order bind resolves
   * them. Most share the TextView type, so a reordered call still compiles.
   */
  public RepeatChoiceBinding2(@NonNull LinearLayout rootView, @NonNull TextView confirmButton,
      @NonNull TextView dayRepeatItem, @NonNull TextView holidayItem,
      @NonNull TextView monthRepeatItem, @NonNull TextView noRepeatItem,
      @NonNull LinearLayout optionsPanel, @NonNull TextView panelToggleButton,
      @NonNull LinearLayout weekPanel, @NonNull TextView weekRepeatItem,
      @NonNull TextView weekday0Text, @NonNull TextView weekday1Text,
      @NonNull TextView weekday2Text, @NonNull TextView weekday3Text,
      @NonNull TextView weekday4Text, @NonNull TextView weekday5Text,
      @NonNull TextView weekday6Text, @NonNull LinearLayout wheelPanel,
      @NonNull WheelView wheelView, @NonNull TextView workdayItem,
      @NonNull TextView yearRepeatItem) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dayRepeatItem = dayRepeatItem;
    this.holidayItem = holidayItem;
    this.monthRepeatItem = monthRepeatItem;
    this.noRepeatItem = noRepeatItem;
    this.optionsPanel = optionsPanel;
    this.panelToggleButton = panelToggleButton;
    this.weekPanel = weekPanel;
    this.weekRepeatItem = weekRepeatItem;
    this.weekday0Text = weekday0Text;
    this.weekday1Text = weekday1Text;
    this.weekday2Text = weekday2Text;
    this.weekday3Text = weekday3Text;
    this.weekday4Text = weekday4Text;
    this.weekday5Text = weekday5Text;
    this.weekday6Text = weekday6Text;
    this.wheelPanel = wheelPanel;
    this.wheelView = wheelView;
    this.workdayItem = workdayItem;
    this.yearRepeatItem = yearRepeatItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatChoiceBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the root do not become layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatChoiceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. With true, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.repeat_choice2, parent, false);
    if (attachToParent) {
      // Adding after inflation appends the root as the last child of parent. A null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatChoiceBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then searches, so after a break id holds the view that was not
    // found, which is all the code after the block uses.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.day_repeat_item;
      TextView dayRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (dayRepeatItem == null) {
        break missingId;
      }

      id = R.id.holiday_item;
      TextView holidayItem = ViewBindings.findChildViewById(rootView, id);
      if (holidayItem == null) {
        break missingId;
      }

      id = R.id.month_repeat_item;
      TextView monthRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (monthRepeatItem == null) {
        break missingId;
      }

      id = R.id.no_repeat_item;
      TextView noRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (noRepeatItem == null) {
        break missingId;
      }

      id = R.id.options_panel;
      LinearLayout optionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (optionsPanel == null) {
        break missingId;
      }

      id = R.id.panel_toggle_button;
      TextView panelToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (panelToggleButton == null) {
        break missingId;
      }

      id = R.id.week_panel;
      LinearLayout weekPanel = ViewBindings.findChildViewById(rootView, id);
      if (weekPanel == null) {
        break missingId;
      }

      id = R.id.week_repeat_item;
      TextView weekRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (weekRepeatItem == null) {
        break missingId;
      }

      // The seven weekday lookups run in sequence. If weekday3_text is absent, weekday4_text to
      // weekday6_text and everything after them are never searched.
      id = R.id.weekday0_text;
      TextView weekday0Text = ViewBindings.findChildViewById(rootView, id);
      if (weekday0Text == null) {
        break missingId;
      }

      id = R.id.weekday1_text;
      TextView weekday1Text = ViewBindings.findChildViewById(rootView, id);
      if (weekday1Text == null) {
        break missingId;
      }

      id = R.id.weekday2_text;
      TextView weekday2Text = ViewBindings.findChildViewById(rootView, id);
      if (weekday2Text == null) {
        break missingId;
      }

      id = R.id.weekday3_text;
      TextView weekday3Text = ViewBindings.findChildViewById(rootView, id);
      if (weekday3Text == null) {
        break missingId;
      }

      id = R.id.weekday4_text;
      TextView weekday4Text = ViewBindings.findChildViewById(rootView, id);
      if (weekday4Text == null) {
        break missingId;
      }

      id = R.id.weekday5_text;
      TextView weekday5Text = ViewBindings.findChildViewById(rootView, id);
      if (weekday5Text == null) {
        break missingId;
      }

      id = R.id.weekday6_text;
      TextView weekday6Text = ViewBindings.findChildViewById(rootView, id);
      if (weekday6Text == null) {
        break missingId;
      }

      id = R.id.wheel_panel;
      LinearLayout wheelPanel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPanel == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // findChildViewById is generic, so the type is enforced only by the implicit cast at this
      // assignment. A wheel_view of another class throws ClassCastException instead of being
      // reported as missing.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.workday_item;
      TextView workdayItem = ViewBindings.findChildViewById(rootView, id);
      if (workdayItem == null) {
        break missingId;
      }

      id = R.id.year_repeat_item;
      TextView yearRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (yearRepeatItem == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout, the field's type. A tree with
      // another root fails here with ClassCastException.
      return new RepeatChoiceBinding2((LinearLayout) rootView, confirmButton, dayRepeatItem,
          holidayItem, monthRepeatItem, noRepeatItem, optionsPanel, panelToggleButton, weekPanel,
          weekRepeatItem, weekday0Text, weekday1Text, weekday2Text, weekday3Text, weekday4Text,
          weekday5Text, weekday6Text, wheelPanel, wheelView, workdayItem, yearRepeatItem);
    }
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve, so this line
    // depends on id being a generated R.id value, which every step above assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
