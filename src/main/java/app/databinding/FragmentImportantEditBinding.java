/*
 * Wraps fragment_important_edit, a LinearLayout with an editable text field and two rows. Each row
 * is a LinearLayout paired with a TextView. The inflate overloads create the tree and pass its
 * root to bind. bind finds five views in a fixed order and builds the binding. The first missing
 * view ends the lookups with a NullPointerException carrying its resource name. Each row's
 * LinearLayout and its TextView are held as separate fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds fragment_important_edit: the content, the date and time, and the remind time of an
 * important-day reminder.
 */
public final class FragmentImportantEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView remindText;

  public FragmentImportantEditBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateText,
      @NonNull LinearLayout remindLayout, @NonNull TextView remindText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.remindLayout = remindLayout;
    this.remindText = remindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportantEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_important_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantEditBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, a missing date_text with content_edit and date_layout
    // present leaves id at R.id.date_text and skips both remind lookups.
    missingId: {
      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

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

      id = R.id.remind_layout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new FragmentImportantEditBinding((LinearLayout) rootView, contentEdit, dateLayout,
          dateText, remindLayout, remindText);
    }
    // The resource name makes the failure message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
