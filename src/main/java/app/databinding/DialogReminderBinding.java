/*
 * Binds dialog_reminder: inflate creates a LinearLayout tree, and bind resolves eight children
 * before building the object. These are a close ImageView, delete and edit TextViews, and five
 * TextViews for title, time, remind info, remind state and extra info. All eight are required; the
 * first missing id ends bind with a NullPointerException, and nothing is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds dialog_reminder, the bottom sheet that shows one reminder with edit and delete. The remind
 * info, remind state and extra info each sit in a row of their own, which the dialogs hide whole.
 */
public final class DialogReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ImageView here; btn_close must resolve to an ImageView or a subclass, or the generic
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Delete and edit are typed TextView, so any TextView subclass, Button included, passes bind
   * under these ids.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvRemindInfo;

  @NonNull
  public final TextView tvRemindState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores all nine arguments unchecked; only bind guarantees they were found, so direct callers
   * must pass non-null views.
   */
  public DialogReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull TextView tvExtraInfo,
      @NonNull TextView tvRemindInfo, @NonNull TextView tvRemindState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvExtraInfo = tvExtraInfo;
    this.tvRemindInfo = tvRemindInfo;
    this.tvRemindState = tvRemindState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run alphabetically by field name, starting with btn_close; with both tv_time and
      // tv_title missing, the message names tv_time.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_remind_info;
      TextView tvRemindInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindInfo == null) {
        break missingId;
      }

      id = R.id.tv_remind_state;
      TextView tvRemindState = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogReminderBinding((LinearLayout) rootView, btnClose, btnDelete, btnEdit,
          tvExtraInfo, tvRemindInfo, tvRemindState, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
