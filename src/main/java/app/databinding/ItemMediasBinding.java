/*
 * View binding for one row layout: inflate builds the tree from R.layout.item_medias, and bind
 * finds five children by id and keeps them in final fields beside the FrameLayout root. bind looks
 * the ids up in a fixed order inside a labeled block. The first lookup that returns null jumps
 * out, and id still holds that view's id for the error message. getRoot returns the root for use
 * as an item view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds item_medias, one episode row: title, trial badge, duration and listeners.
 */
public final class ItemMediasBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tryBadge;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsers;

  public ItemMediasBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView tryBadge, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull TextView tvUsers) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tryBadge = tryBadge;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvUsers = tvUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with true it would return the parent rather
    // than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_medias, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediasBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so only the first missing view is reported.
    missingId: {
      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.try_badge;
      TextView tryBadge = ViewBindings.findChildViewById(rootView, id);
      if (tryBadge == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemMediasBinding((FrameLayout) rootView, layoutItem, tryBadge, tvDuration,
          tvTitle, tvUsers);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
