/*
 * View binding for ling_qian_activity: inflate builds the layout, and bind resolves a nested title
 * bar binding, a RecyclerView, a LinearLayout and four TextViews into final fields next to the
 * LinearLayout root. The title bar is looked up as a plain View and wrapped by
 * TitleBarBinding3.bind, so its own children are reached through titleBar rather than here. The
 * other lookups follow in a fixed order inside a labeled block, and the first missing id ends bind
 * with an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds ling_qian_activity: the stick's title and verse, the reading rows and the bottom action.
 */
public final class LingQianActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the included title bar, not a view; its own fields hold the bar's
   * children.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView kanTipView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView signTitleText;

  @NonNull
  public final TextView signContentText;

  public LingQianActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding3 titleBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout actionButton,
      @NonNull TextView kanTipView, @NonNull TextView actionText, @NonNull TextView signTitleText,
      @NonNull TextView signContentText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.kanTipView = kanTipView;
    this.actionText = actionText;
    this.signTitleText = signTitleText;
    this.signContentText = signContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingQianActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingQianActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which with true would return the parent instead of
    // the root that bind needs.
    View root = inflater.inflate(R.layout.ling_qian_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static LingQianActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and goes to the error path with id still set.
    missingId: {
      id = R.id.title_bar;
      // The included layout is found as a plain View, since its type is only needed by
      // TitleBarBinding3.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so it is made even when a later id
      // turns out to be missing and bind throws.
      TitleBarBinding3 binding_titleBar = TitleBarBinding3.bind(titleBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.kan_tip_view;
      TextView kanTipView = ViewBindings.findChildViewById(rootView, id);
      if (kanTipView == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.sign_title_text;
      TextView signTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signTitleText == null) {
        break missingId;
      }

      id = R.id.sign_content_text;
      TextView signContentText = ViewBindings.findChildViewById(rootView, id);
      if (signContentText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another type throws
      // ClassCastException.
      return new LingQianActivityBinding((LinearLayout) rootView, binding_titleBar, recyclerView,
          actionButton, kanTipView, actionText, signTitleText, signContentText);
    }
    // The message carries the readable resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
