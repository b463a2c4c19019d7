/*
 * Turns the activity_alarm_clock_add tree into typed fields. inflate builds the tree and passes it
 * to bind, which looks up the tab group, the title text and the OK text in that order before
 * building the object; a missing one ends bind with an exception naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds activity_alarm_clock_add: the title, the save button and the three alarm-kind tabs; the
 * fragments go into fram_content.
 */
public final class ActivityAlarmClockAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvOk;

  /**
   * Only stores the views; bind is where each is found and checked.
   */
  public ActivityAlarmClockAddBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup tabGroup,
      @NonNull TextView titleText, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.titleText = titleText;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_alarm_clock_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it at the missing one. If title_text is
    // missing, tab_group has already passed and id is title_text's id when the block ends.
    missingId: {
      id = R.id.tab_group;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's top view isn't a LinearLayout.
      return new ActivityAlarmClockAddBinding((LinearLayout) rootView, tabGroup, titleText, tvOk);
    }
    // The message carries the full "package:type/name" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
