/*
 * Gives typed access to the remind_my layout. Both inflate overloads build the tree and pass it to
 * bind. bind resolves nine required children in a fixed order and fails on the first absent one.
 * The holder keeps the root and each child as final references, so callers read views from its
 * fields instead of searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds remind_my: the four add shortcuts (icon and label each) above the reminder list.
 */
public final class RemindMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final ImageView importantIcon;

  @NonNull
  public final TextView importantText;

  @NonNull
  public final ImageView memoryIcon;

  @NonNull
  public final TextView memoryText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView scheduleText;

  public RemindMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView birthdayIcon,
      @NonNull TextView birthdayText, @NonNull ImageView importantIcon,
      @NonNull TextView importantText, @NonNull ImageView memoryIcon, @NonNull TextView memoryText,
      @NonNull RecyclerView recyclerView, @NonNull ImageView scheduleIcon,
      @NonNull TextView scheduleText) {
    this.rootView = rootView;
    this.birthdayIcon = birthdayIcon;
    this.birthdayText = birthdayText;
    this.importantIcon = importantIcon;
    this.importantText = importantText;
    this.memoryIcon = memoryIcon;
    this.memoryText = memoryText;
    this.recyclerView = recyclerView;
    this.scheduleIcon = scheduleIcon;
    this.scheduleText = scheduleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root, so the layout_width
    // and layout_height set on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false because with true the inflater would return parent
    // instead of the inflated root. parent is still passed so the root gets layout params that
    // match it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.remind_my, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindMyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below with id still holding the id it just searched.
    // A complete set of hits returns from inside the block.
    missingId: {
      id = R.id.birthday_icon;
      ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.important_icon;
      ImageView importantIcon = ViewBindings.findChildViewById(rootView, id);
      if (importantIcon == null) {
        break missingId;
      }

      id = R.id.important_text;
      TextView importantText = ViewBindings.findChildViewById(rootView, id);
      if (importantText == null) {
        break missingId;
      }

      id = R.id.memory_icon;
      ImageView memoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (memoryIcon == null) {
        break missingId;
      }

      id = R.id.memory_text;
      TextView memoryText = ViewBindings.findChildViewById(rootView, id);
      if (memoryText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_icon;
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      // The cast requires the remind_my root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new RemindMyBinding((LinearLayout) rootView, birthdayIcon, birthdayText, importantIcon,
          importantText, memoryIcon, memoryText, recyclerView, scheduleIcon, scheduleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
