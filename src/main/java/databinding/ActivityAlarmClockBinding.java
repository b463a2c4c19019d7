/*
 * Turns the activity_alarm_clock tree into typed fields: the back button, the delete toggle, the
 * three add buttons and the RecyclerView. inflate builds the tree and passes it to bind, which
 * finds each id in a fixed order and builds the binding only once all of them are present;
 * otherwise it throws an exception that names the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds activity_alarm_clock: the alarm list with its header buttons and the three add buttons.
 */
public final class ActivityAlarmClockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addOnceButton;

  @NonNull
  public final TextView addRepeatButton;

  @NonNull
  public final TextView addWaterButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toggleDeleteButton;

  /**
   * Stores the views as given with no checks of its own; bind is the path that finds and tests
   * them.
   */
  public ActivityAlarmClockBinding(@NonNull LinearLayout rootView, @NonNull TextView addOnceButton,
      @NonNull TextView addRepeatButton, @NonNull TextView addWaterButton,
      @NonNull ImageView backButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView toggleDeleteButton) {
    this.rootView = rootView;
    this.addOnceButton = addOnceButton;
    this.addRepeatButton = addRepeatButton;
    this.addWaterButton = addWaterButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.toggleDeleteButton = toggleDeleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The top LinearLayout, the view a caller puts on screen.
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: no parent layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root that parent's layout params; the
    // addView below is what attaches it.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the failing id, which
    // the lines after the block turn into the message.
    missingId: {
      // The order of these lookups decides which id is reported. If add_water_button and
      // recycler_view are both missing, add_water_button is named, because it is checked first.
      id = R.id.add_once_button;
      TextView addOnceButton = ViewBindings.findChildViewById(rootView, id);
      if (addOnceButton == null) {
        break missingId;
      }

      id = R.id.add_repeat_button;
      TextView addRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (addRepeatButton == null) {
        break missingId;
      }

      id = R.id.add_water_button;
      TextView addWaterButton = ViewBindings.findChildViewById(rootView, id);
      if (addWaterButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so the RecyclerView type is taken from this assignment and a
      // view of another type at this id fails with a ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toggle_delete_button;
      TextView toggleDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeleteButton == null) {
        break missingId;
      }

      // Cast of the root: a top view other than a LinearLayout fails here.
      return new ActivityAlarmClockBinding((LinearLayout) rootView, addOnceButton, addRepeatButton,
          addWaterButton, backButton, recyclerView, toggleDeleteButton);
    }
    // getResourceName gives "package:type/name" for the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
