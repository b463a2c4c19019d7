/*
 * Maps the notify-setting layout onto typed fields: a row LinearLayout, a Switch, a nested
 * TitleBarBinding and a status TextView. The inflate overloads inflate the tree and call bind.
 * bind checks the four IDs in order and builds the binding only when all are found, reporting the
 * first absent ID in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.TitleBarBinding;
import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_notify_setting: the row of the almanac notification with its state and switch.
 */
public final class ActivityNotifySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout notifyToggle;

  /**
   * Typed as android.widget.Switch, so the view with the switch_notify ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNotifyStatus;

  public ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notifyToggle, @NonNull Switch switchNotify,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvNotifyStatus) {
    this.rootView = rootView;
    this.notifyToggle = notifyToggle;
    this.switchNotify = switchNotify;
    this.titleBar = titleBar;
    this.tvNotifyStatus = tvNotifyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the tree. Attaching happens just below and fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notify_toggle;
      LinearLayout notifyToggle = ViewBindings.findChildViewById(rootView, id);
      if (notifyToggle == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      Switch switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind receives the found view only after its null check, and runs before
      // tv_notify_status is looked up.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_notify_status;
      TextView tvNotifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyStatus == null) {
        break missingId;
      }

      return new ActivityNotifySettingBinding((LinearLayout) rootView, notifyToggle, switchNotify,
          binding_titleBar, tvNotifyStatus);
    }
    // Example: if only tv_notify_status is missing, the three earlier lookups succeed and the
    // message names tv_notify_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
