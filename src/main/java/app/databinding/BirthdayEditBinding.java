/*
 * Holds typed references to the views of the fragment_birthday_edit layout so callers can reach
 * them without repeated view lookups. Callers either use inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a root they already have. bind looks up each of
 * the eleven required child views in a fixed order and builds the binding only if all of them are
 * present. The first missing view stops the lookup with a NullPointerException that names its id.
 * The fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was created from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

public final class BirthdayEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText birthdayComment;

  @NonNull
  public final TextView birthdayDatetime;

  @NonNull
  public final EditText birthdayPerson;

  @NonNull
  public final ImageView lunarIcon;

  @NonNull
  public final LinearLayout llBirthdayDatetime;

  @NonNull
  public final LinearLayout llEditRoot;

  @NonNull
  public final LinearLayout llRemindChoice;

  @NonNull
  public final EditText personMobile;

  @NonNull
  public final CheckBox remindCheck;

  @NonNull
  public final TextView remindChoice;

  @NonNull
  public final Button save;

  /**
   * Performs no checks of its own; bind is the path that has already rejected a null for every
   * argument.
   */
  public BirthdayEditBinding(@NonNull LinearLayout rootView, @NonNull EditText birthdayComment,
      @NonNull TextView birthdayDatetime, @NonNull EditText birthdayPerson,
      @NonNull ImageView lunarIcon, @NonNull LinearLayout llBirthdayDatetime,
      @NonNull LinearLayout llEditRoot, @NonNull LinearLayout llRemindChoice,
      @NonNull EditText personMobile, @NonNull CheckBox remindCheck,
      @NonNull TextView remindChoice, @NonNull Button save) {
    this.rootView = rootView;
    this.birthdayComment = birthdayComment;
    this.birthdayDatetime = birthdayDatetime;
    this.birthdayPerson = birthdayPerson;
    this.lunarIcon = lunarIcon;
    this.llBirthdayDatetime = llBirthdayDatetime;
    this.llEditRoot = llEditRoot;
    this.llRemindChoice = llRemindChoice;
    this.personMobile = personMobile;
    this.remindCheck = remindCheck;
    this.remindChoice = remindChoice;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static BirthdayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and bind receives the right view; the parent is still used to resolve layout
    // params.
    View root = inflater.inflate(R.layout.fragment_birthday_edit, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw while id still holds the failing lookup. For example, if birthday_person is
    // absent, the two earlier lookups succeed, id is R.id.birthday_person, and the message names
    // that resource.
    missingId: {
      id = R.id.birthday_comment;
      EditText birthdayComment = ViewBindings.findChildViewById(rootView, id);
      if (birthdayComment == null) {
        break missingId;
      }

      id = R.id.birthday_datetime;
      TextView birthdayDatetime = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDatetime == null) {
        break missingId;
      }

      id = R.id.birthday_person;
      EditText birthdayPerson = ViewBindings.findChildViewById(rootView, id);
      if (birthdayPerson == null) {
        break missingId;
      }

      // The lunarIcon field is filled from the gong_nongli id, not from an id that matches the
      // field name.
      id = R.id.gong_nongli;
      ImageView lunarIcon = ViewBindings.findChildViewById(rootView, id);
      if (lunarIcon == null) {
        break missingId;
      }

      id = R.id.ll_birthday_datetime;
      LinearLayout llBirthdayDatetime = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayDatetime == null) {
        break missingId;
      }

      id = R.id.ll_edit_root;
      LinearLayout llEditRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEditRoot == null) {
        break missingId;
      }

      id = R.id.ll_remind_choice;
      LinearLayout llRemindChoice = ViewBindings.findChildViewById(rootView, id);
      if (llRemindChoice == null) {
        break missingId;
      }

      id = R.id.person_mobile;
      EditText personMobile = ViewBindings.findChildViewById(rootView, id);
      if (personMobile == null) {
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

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new BirthdayEditBinding((LinearLayout) rootView, birthdayComment, birthdayDatetime,
          birthdayPerson, lunarIcon, llBirthdayDatetime, llEditRoot, llRemindChoice,
          personMobile, remindCheck, remindChoice, save);
    }
    // Turns the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
