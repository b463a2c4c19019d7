/*
 * Exposes the three header controls of activity_remind as typed fields: two TextViews and an
 * ImageView under a LinearLayout root. inflate builds the tree and calls bind. bind checks
 * btn_add, btn_back and btn_history in that order and throws a NullPointerException naming the
 * first that is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds activity_remind: the header buttons; RemindMyFragment goes into vp_remind.
 */
public final class ActivityRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnHistory;

  public ActivityRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull TextView btnHistory) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. Attaching happens next when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // Typed as ImageView while the other two buttons are TextViews, so a btn_back view of
      // another class makes bind throw ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      return new ActivityRemindBinding((LinearLayout) rootView, btnAdd, btnBack, btnHistory);
    }
    // Example: if btn_add is found but btn_back is not, id still holds R.id.btn_back and
    // btn_history is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
