/*
 * Gives typed access to the repeat_choice layout: two TextViews used as buttons and nine TextViews
 * named grid1 to grid9. inflate creates the tree and forwards it to bind, while bind on its own
 * can wrap a tree produced elsewhere if its root is a LinearLayout. All eleven children must be
 * present, or bind throws before any holder exists, so a partly filled holder never reaches
 * callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds repeat_choice, the nine remind-time cells of RepeatChoicePopup with its two buttons.
 */
public final class RepeatChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView grid1;

  @NonNull
  public final TextView grid2;

  @NonNull
  public final TextView grid3;

  @NonNull
  public final TextView grid4;

  @NonNull
  public final TextView grid5;

  @NonNull
  public final TextView grid6;

  @NonNull
  public final TextView grid7;

  @NonNull
  public final TextView grid8;

  @NonNull
  public final TextView grid9;

  /**
   * Takes the eleven children in the same order bind finds them. The constructor only copies
   * references and performs no lookups, so it also accepts views built in code.
   */
  public RepeatChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView grid1, @NonNull TextView grid2,
      @NonNull TextView grid3, @NonNull TextView grid4, @NonNull TextView grid5,
      @NonNull TextView grid6, @NonNull TextView grid7, @NonNull TextView grid8,
      @NonNull TextView grid9) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.grid4 = grid4;
    this.grid5 = grid5;
    this.grid6 = grid6;
    this.grid7 = grid7;
    this.grid8 = grid8;
    this.grid9 = grid9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repeat_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatChoiceBinding bind(@NonNull View rootView) {
    // Lookups check the two buttons first, then grid1 to grid9. findChildViewById searches the
    // descendants of rootView, not rootView itself, so a root carrying one of these ids would not
    // satisfy its check.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.grid1;
      TextView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid2;
      TextView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid3;
      TextView grid3 = ViewBindings.findChildViewById(rootView, id);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.grid4;
      TextView grid4 = ViewBindings.findChildViewById(rootView, id);
      if (grid4 == null) {
        break missingId;
      }

      id = R.id.grid5;
      TextView grid5 = ViewBindings.findChildViewById(rootView, id);
      if (grid5 == null) {
        break missingId;
      }

      id = R.id.grid6;
      TextView grid6 = ViewBindings.findChildViewById(rootView, id);
      if (grid6 == null) {
        break missingId;
      }

      id = R.id.grid7;
      TextView grid7 = ViewBindings.findChildViewById(rootView, id);
      if (grid7 == null) {
        break missingId;
      }

      id = R.id.grid8;
      TextView grid8 = ViewBindings.findChildViewById(rootView, id);
      if (grid8 == null) {
        break missingId;
      }

      id = R.id.grid9;
      TextView grid9 = ViewBindings.findChildViewById(rootView, id);
      if (grid9 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Every child here is a
      // TextView, so swapping two arguments would still compile but bind the wrong cells.
      return new RepeatChoiceBinding((LinearLayout) rootView, btnCancel, btnConfirm, grid1, grid2,
          grid3, grid4, grid5, grid6, grid7, grid8, grid9);
    }
    // Reached only through a break. getResourceName yields the full package:type/entry form, so a
    // missing grid7 gives a message ending in id/grid7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
