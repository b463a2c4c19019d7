/*
 * Binds the fragment_schedule_edit layout. Under its LinearLayout root are start and end date
 * rows, remind and repeat choice rows, a remind CheckBox, address and inviter TextViews, an
 * EditText for content and a save Button. Both inflate overloads create the tree and call bind,
 * which finds the fifteen child views by id in order and only then constructs the binding. A
 * missing id stops the search and raises a NullPointerException naming it, so bind never returns a
 * half-filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScheduleEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * baseR4 and baseR5 are plain ImageViews found under ids of the same name.
   */
  @NonNull
  public final ImageView baseR4;

  @NonNull
  public final ImageView baseR5;

  /**
   * Each datetime TextView sits beside a separate LinearLayout row field (llEndDatetime,
   * llStartDatetime), so the caller can handle the row and its text independently.
   */
  @NonNull
  public final TextView endDatetime;

  @NonNull
  public final LinearLayout llEndDatetime;

  @NonNull
  public final LinearLayout llScheduleRemindChoice;

  @NonNull
  public final LinearLayout llScheduleRepeatChoice;

  @NonNull
  public final LinearLayout llStartDatetime;

  /**
   * A CheckBox, so a view of another class under remind_check fails the cast in bind.
   */
  @NonNull
  public final CheckBox remindCheck;

  @NonNull
  public final TextView remindChoice;

  @NonNull
  public final TextView repeatChoice;

  /**
   * Typed Button, and bind casts the view under id save to it.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final TextView schedulAddr;

  @NonNull
  public final TextView schedulInviter;

  /**
   * The only EditText field; every other text-bearing field is a TextView.
   */
  @NonNull
  public final EditText scheduleContent;

  @NonNull
  public final TextView startDatetime;

  /**
   * Arguments follow the same id-name order as the lookups in bind and are stored unchanged.
   */
  public ScheduleEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView baseR4,
      @NonNull ImageView baseR5, @NonNull TextView endDatetime,
      @NonNull LinearLayout llEndDatetime, @NonNull LinearLayout llScheduleRemindChoice,
      @NonNull LinearLayout llScheduleRepeatChoice, @NonNull LinearLayout llStartDatetime,
      @NonNull CheckBox remindCheck, @NonNull TextView remindChoice, @NonNull TextView repeatChoice,
      @NonNull Button save, @NonNull TextView schedulAddr, @NonNull TextView schedulInviter,
      @NonNull EditText scheduleContent, @NonNull TextView startDatetime) {
    this.rootView = rootView;
    this.baseR4 = baseR4;
    this.baseR5 = baseR5;
    this.endDatetime = endDatetime;
    this.llEndDatetime = llEndDatetime;
    this.llScheduleRemindChoice = llScheduleRemindChoice;
    this.llScheduleRepeatChoice = llScheduleRepeatChoice;
    this.llStartDatetime = llStartDatetime;
    this.remindCheck = remindCheck;
    this.remindChoice = remindChoice;
    this.repeatChoice = repeatChoice;
    this.save = save;
    this.schedulAddr = schedulAddr;
    this.schedulInviter = schedulInviter;
    this.scheduleContent = scheduleContent;
    this.startDatetime = startDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call even when attachToParent is true, so the parent gives layout
    // params only. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleEditBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it names the one that failed. With
    // remind_choice and save both missing, the search stops at remind_choice and save is never
    // looked up.
    int id;
    missingId: {
      id = R.id.baseR4;
      ImageView baseR4 = ViewBindings.findChildViewById(rootView, id);
      if (baseR4 == null) {
        break missingId;
      }

      id = R.id.baseR5;
      ImageView baseR5 = ViewBindings.findChildViewById(rootView, id);
      if (baseR5 == null) {
        break missingId;
      }

      id = R.id.end_datetime;
      TextView endDatetime = ViewBindings.findChildViewById(rootView, id);
      if (endDatetime == null) {
        break missingId;
      }

      id = R.id.ll_end_datetime;
      LinearLayout llEndDatetime = ViewBindings.findChildViewById(rootView, id);
      if (llEndDatetime == null) {
        break missingId;
      }

      id = R.id.ll_schedule_remind_choice;
      LinearLayout llScheduleRemindChoice = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleRemindChoice == null) {
        break missingId;
      }

      id = R.id.ll_schedule_repeat_choice;
      LinearLayout llScheduleRepeatChoice = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleRepeatChoice == null) {
        break missingId;
      }

      id = R.id.ll_start_datetime;
      LinearLayout llStartDatetime = ViewBindings.findChildViewById(rootView, id);
      if (llStartDatetime == null) {
        break missingId;
      }

      id = R.id.remind_check;
      CheckBox remindCheck = ViewBindings.findChildViewById(rootView, id);
      if (remindCheck == null) {
        break missingId;
      }

      id = R.id.remind_choice;
      TextView remindChoice = ViewBindings.findChildViewById(rootView, id);
      if (remindChoice == null) {
        break missingId;
      }

      id = R.id.repeat_choice;
      TextView repeatChoice = ViewBindings.findChildViewById(rootView, id);
      if (repeatChoice == null) {
        break missingId;
      }

      id = R.id.save;
      // The generic return is cast at this assignment, so a non-Button view here throws
      // ClassCastException instead of breaking out.
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.schedul_addr;
      TextView schedulAddr = ViewBindings.findChildViewById(rootView, id);
      if (schedulAddr == null) {
        break missingId;
      }

      id = R.id.schedul_inviter;
      TextView schedulInviter = ViewBindings.findChildViewById(rootView, id);
      if (schedulInviter == null) {
        break missingId;
      }

      id = R.id.schedule_content;
      EditText scheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContent == null) {
        break missingId;
      }

      id = R.id.start_datetime;
      TextView startDatetime = ViewBindings.findChildViewById(rootView, id);
      if (startDatetime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. Throws ClassCastException if the root is
      // not a LinearLayout.
      return new ScheduleEditBinding((LinearLayout) rootView, baseR4, baseR5, endDatetime,
          llEndDatetime, llScheduleRemindChoice, llScheduleRepeatChoice, llStartDatetime,
          remindCheck, remindChoice, repeatChoice, save, schedulAddr, schedulInviter,
          scheduleContent, startDatetime);
    }
    // getResourceName expands the int id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
