/*
 * Gives typed access to the fragment_memorialday_edit tree: two row containers, their text views
 * and two editable fields. inflate produces the tree and forwards it to bind. bind resolves seven
 * ids one after another and returns a holder only when all are present, reporting the first absent
 * id through a NullPointerException. The constructor does no checks of its own, so code that calls
 * it directly must pass the right views.
 */
package databinding;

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
 * Binds fragment_memorialday_edit: the name, the date, the remind time (repeat row), the repeat
 * text and the memo of a memorial day.
 */
public final class FragmentMemorialdayEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Row container for the date. dateText is looked up separately under date_text.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  /**
   * memoEdit and nameEdit are EditTexts, so their current input is read from the views. The
   * binding stores no text.
   */
  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView remindText;

  /**
   * repeatLayout and repeatText come from separate ids, so both must exist in the layout.
   * remindText is a third, independent text view.
   */
  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final TextView repeatText;

  public FragmentMemorialdayEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateText, @NonNull EditText memoEdit,
      @NonNull EditText nameEdit, @NonNull TextView remindText, @NonNull LinearLayout repeatLayout,
      @NonNull TextView repeatText) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.memoEdit = memoEdit;
    this.nameEdit = nameEdit;
    this.remindText = remindText;
    this.repeatLayout = repeatLayout;
    this.repeatText = repeatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemorialdayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemorialdayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below, by hand.
    View root = inflater.inflate(R.layout.fragment_memorialday_edit, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemorialdayEditBinding bind(@NonNull View rootView) {
    int id;
    // The order is date_layout, date_text, memo_edit, name_edit, remind_text, repeat_layout,
    // repeat_text. id holds the current one, so a break reports the first missing id in that
    // order.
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

      id = R.id.memo_edit;
      EditText memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.repeat_layout;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.repeat_text;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMemorialdayEditBinding((LinearLayout) rootView, dateLayout, dateText,
          memoEdit, nameEdit, remindText, repeatLayout, repeatText);
    }
    // Converts the missing numeric id into its resource name. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
