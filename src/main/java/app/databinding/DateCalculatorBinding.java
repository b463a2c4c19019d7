/*
 * Binds date_calculator into ten typed views under a LinearLayout root. These are a backward and a
 * forward pair, each an ImageView icon with a TextView label, an EditText for days, a reset
 * TextView, two result TextViews, and a start-date LinearLayout with its TextView. inflate creates
 * the tree, and bind looks up all ten by id in alphabetical field order before building the
 * object. Any missing id stops bind with a NullPointerException before the object exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of date_calculator. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class DateCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backwardIcon;

  @NonNull
  public final TextView backwardLabel;

  /**
   * The only editable view; days_input must resolve to an EditText or a subclass, or the generic
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText daysInput;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final TextView forwardLabel;

  /**
   * Typed TextView, so any TextView subclass with id reset_button passes bind.
   */
  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView resultDateText;

  @NonNull
  public final TextView resultLunarText;

  /**
   * A LinearLayout, not a Button; bind requires this container under start_date_button and finds
   * startDateText separately.
   */
  @NonNull
  public final LinearLayout startDateButton;

  @NonNull
  public final TextView startDateText;

  /**
   * Stores the views unchecked; all eleven arguments must be non-null when this is called directly
   * instead of through bind.
   */
  public DateCalculatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView backwardIcon,
      @NonNull TextView backwardLabel, @NonNull EditText daysInput, @NonNull ImageView forwardIcon,
      @NonNull TextView forwardLabel, @NonNull TextView resetButton,
      @NonNull TextView resultDateText, @NonNull TextView resultLunarText,
      @NonNull LinearLayout startDateButton, @NonNull TextView startDateText) {
    this.rootView = rootView;
    this.backwardIcon = backwardIcon;
    this.backwardLabel = backwardLabel;
    this.daysInput = daysInput;
    this.forwardIcon = forwardIcon;
    this.forwardLabel = forwardLabel;
    this.resetButton = resetButton;
    this.resultDateText = resultDateText;
    this.resultLunarText = resultLunarText;
    this.startDateButton = startDateButton;
    this.startDateText = startDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.date_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCalculatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field names alphabetically, so with both days_input and reset_button
      // missing, the message names days_input.
      id = R.id.backward_icon;
      ImageView backwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (backwardIcon == null) {
        break missingId;
      }

      id = R.id.backward_label;
      TextView backwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (backwardLabel == null) {
        break missingId;
      }

      id = R.id.days_input;
      EditText daysInput = ViewBindings.findChildViewById(rootView, id);
      if (daysInput == null) {
        break missingId;
      }

      id = R.id.forward_icon;
      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.forward_label;
      TextView forwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (forwardLabel == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.result_date_text;
      TextView resultDateText = ViewBindings.findChildViewById(rootView, id);
      if (resultDateText == null) {
        break missingId;
      }

      id = R.id.result_lunar_text;
      TextView resultLunarText = ViewBindings.findChildViewById(rootView, id);
      if (resultLunarText == null) {
        break missingId;
      }

      id = R.id.start_date_button;
      LinearLayout startDateButton = ViewBindings.findChildViewById(rootView, id);
      if (startDateButton == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DateCalculatorBinding((LinearLayout) rootView, backwardIcon, backwardLabel,
          daysInput, forwardIcon, forwardLabel, resetButton, resultDateText, resultLunarText,
          startDateButton, startDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
