/*
 * Binds the activity_luckday_query_detail layout. Its LinearLayout root doubles as the container
 * field, alongside a RecyclerView, a Switch, three TextViews and a nested toolbar binding for the
 * included view with id tt. bind resolves each id in order, wraps the tt view with
 * ToolbarBinding.bind, and throws with the name of the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckdayQueryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final Switch switchOnly;

  /**
   * A nested binding rather than a view, built from the included view under id tt.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  public LuckdayQueryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView rvDetail, @NonNull Switch switchOnly,
      @NonNull ToolbarBinding titleBar, @NonNull TextView tvAllDay, @NonNull TextView tvEnd,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.container = container;
    this.rvDetail = rvDetail;
    this.switchOnly = switchOnly;
    this.titleBar = titleBar;
    this.tvAllDay = tvAllDay;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckdayQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckdayQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_luckday_query_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckdayQueryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException, not the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.switch_only;
      Switch switchOnly = ViewBindings.findChildViewById(rootView, id);
      if (switchOnly == null) {
        break missingId;
      }

      id = R.id.tt;
      // Kept as a plain View because only ToolbarBinding.bind needs its concrete type.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the toolbar is bound even when a later TextView
      // turns out to be missing and the method then throws.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.tv_all_day;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new LuckdayQueryDetailBinding((LinearLayout) rootView, container, rvDetail,
          switchOnly, binding_titleBar, tvAllDay, tvEnd, tvStart);
    }
    // Only reached by a break. id holds whichever of the six lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
