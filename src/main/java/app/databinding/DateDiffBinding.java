/*
 * Binds date_diff into six typed views under a LinearLayout root. There is a start and an end
 * date, each a LinearLayout container with its TextView, plus a difference TextView and a today
 * TextView. inflate creates the tree first, and bind throws at the first absent id, so either all
 * six views are available or no binding is made.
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

/**
 * Holds the views of date_diff. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class DateDiffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView differenceText;

  /**
   * The end_date_button id must name a LinearLayout or a subclass, or the generic assignment in
   * bind throws ClassCastException; startDateButton has the same rule.
   */
  @NonNull
  public final LinearLayout endDateButton;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final LinearLayout startDateButton;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView todayButton;

  /**
   * Stores the views unchecked; direct callers must pass seven non-null views, since only bind
   * verifies them.
   */
  public DateDiffBinding(@NonNull LinearLayout rootView, @NonNull TextView differenceText,
      @NonNull LinearLayout endDateButton, @NonNull TextView endDateText,
      @NonNull LinearLayout startDateButton, @NonNull TextView startDateText,
      @NonNull TextView todayButton) {
    this.rootView = rootView;
    this.differenceText = differenceText;
    this.endDateButton = endDateButton;
    this.endDateText = endDateText;
    this.startDateButton = startDateButton;
    this.startDateText = startDateText;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.date_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDiffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // difference_text is searched first, so when it and any later id are both missing, the
      // message names difference_text.
      id = R.id.difference_text;
      TextView differenceText = ViewBindings.findChildViewById(rootView, id);
      if (differenceText == null) {
        break missingId;
      }

      id = R.id.end_date_button;
      LinearLayout endDateButton = ViewBindings.findChildViewById(rootView, id);
      if (endDateButton == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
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

      id = R.id.today_button;
      TextView todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DateDiffBinding((LinearLayout) rootView, differenceText, endDateButton,
          endDateText, startDateButton, startDateText, todayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
