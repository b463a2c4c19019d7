/*
 * Holds typed references to the nine views of alarm_clock_add that callers use: date, period and
 * ring rows with their text views, a list, a switch and a title input. The inflate overloads
 * create the layout and pass its root to bind. bind finds the nine children in a fixed order and
 * constructs the holder only when every one is present. Each field is final and set once by the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds alarm_clock_add, the shift-cycle alarm form: a row per day of the cycle, the cycle
 * length, the start date, the title and the ringtone.
 */
public final class AlarmClockAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch remindSwitch;

  @NonNull
  public final LinearLayout ringLayout;

  @NonNull
  public final TextView ringText;

  @NonNull
  public final EditText titleInput;

  /**
   * Stores the given views unchecked; bind is the path that guarantees none is null.
   */
  public AlarmClockAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateLayout,
      @NonNull TextView dateText, @NonNull LinearLayout periodLayout, @NonNull TextView periodText,
      @NonNull RecyclerView recyclerView, @NonNull Switch remindSwitch,
      @NonNull LinearLayout ringLayout, @NonNull TextView ringText, @NonNull EditText titleInput) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.periodLayout = periodLayout;
    this.periodText = periodText;
    this.recyclerView = recyclerView;
    this.remindSwitch = remindSwitch;
    this.ringLayout = ringLayout;
    this.ringText = ringText;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmClockAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmClockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root, which is what bind and the cast
    // below expect.
    View root = inflater.inflate(R.layout.alarm_clock_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id. If any is absent, it throws
   * NullPointerException with that id's resource name instead of returning.
   */
  @NonNull
  public static AlarmClockAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the failed one. For example, with
    // ring_text missing, the seven earlier lookups pass, the message names ring_text, and
    // title_input is never checked.
    missingId: {
      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.period_layout;
      LinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.period_text;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remind_switch;
      Switch remindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remindSwitch == null) {
        break missingId;
      }

      id = R.id.ring_layout;
      LinearLayout ringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLayout == null) {
        break missingId;
      }

      id = R.id.ring_text;
      TextView ringText = ViewBindings.findChildViewById(rootView, id);
      if (ringText == null) {
        break missingId;
      }

      id = R.id.title_input;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException, not the missing-id message.
      return new AlarmClockAddBinding((LinearLayout) rootView, dateLayout, dateText, periodLayout,
          periodText, recyclerView, remindSwitch, ringLayout, ringText, titleInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
