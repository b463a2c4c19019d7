/*
 * Turns the fragment_alarm_clock_add layout into typed fields. inflate builds the view tree, bind
 * checks it for seven required child ids, and the constructor stores what bind found. Both inflate
 * overloads end in bind, so every path that creates an instance from a layout runs the same
 * missing-view check. getRoot returns the same LinearLayout that bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.PickerView;

/**
 * Binds fragment_alarm_clock_add, the normal alarm form: hour and minute wheels, the time left,
 * the switch, the repeat rule, the label and the ringtone.
 */
public final class FragmentAlarmClockAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final PickerView hourPicker;

  @NonNull
  public final EditText labelEdit;

  @NonNull
  public final PickerView minutePicker;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final TextView ringText;

  public FragmentAlarmClockAddBinding(@NonNull LinearLayout rootView, @NonNull Switch enableSwitch,
      @NonNull PickerView hourPicker, @NonNull EditText labelEdit, @NonNull PickerView minutePicker,
      @NonNull TextView remainText, @NonNull TextView repeatText, @NonNull TextView ringText) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.hourPicker = hourPicker;
    this.labelEdit = labelEdit;
    this.minutePicker = minutePicker;
    this.remainText = remainText;
    this.repeatText = repeatText;
    this.ringText = ringText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmClockAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmClockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater uses parent only to build the root's layout
    // params. The addView below is the step that attaches, and it runs only after inflation has
    // finished.
    View root = inflater.inflate(R.layout.fragment_alarm_clock_add, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmClockAddBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it set to the id that failed, and
    // the message after the block names that id. The order is enable_switch, hour_picker,
    // label_edit, minute_picker, remain_text, repeat_text, ring_text. If several are absent, only
    // the first in that order is reported.
    missingId: {
      id = R.id.enable_switch;
      Switch enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      PickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.label_edit;
      EditText labelEdit = ViewBindings.findChildViewById(rootView, id);
      if (labelEdit == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      PickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.remain_text;
      TextView remainText = ViewBindings.findChildViewById(rootView, id);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.repeat_text;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      id = R.id.ring_text;
      TextView ringText = ViewBindings.findChildViewById(rootView, id);
      if (ringText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. Casting the root to LinearLayout
      // throws ClassCastException if bind was given a view of another type.
      return new FragmentAlarmClockAddBinding((LinearLayout) rootView, enableSwitch, hourPicker,
          labelEdit, minutePicker, remainText, repeatText, ringText);
    }
    // The numeric id is turned into its type/entry resource name. For example, a missing
    // label_edit yields a message ending in id/label_edit. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
