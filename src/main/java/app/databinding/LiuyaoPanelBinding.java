/*
 * View binding for liuyao_panel made only of two nested bindings under a LinearLayout root. bind
 * finds each included layout as a plain View by id and wraps it with its own binding class,
 * CurrentHourBinding and ShichenLuckBinding, so their children are reached through those fields. A
 * missing include ends bind with an exception naming its id, and the caller supplies the already
 * inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of liuyao_panel. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class LiuyaoPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CurrentHourBinding currentHourLayout;

  @NonNull
  public final ShichenLuckBinding hourListLayout;

  public LiuyaoPanelBinding(@NonNull LinearLayout rootView,
      @NonNull CurrentHourBinding currentHourLayout, @NonNull ShichenLuckBinding hourListLayout) {
    this.rootView = rootView;
    this.currentHourLayout = currentHourLayout;
    this.hourListLayout = hourListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiuyaoPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_hour_layout;
      // Found as a plain View, since only the nested binding needs its real type.
      View currentHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentHourLayout == null) {
        break missingId;
      }
      // The first nested binding is built before the second id is checked, so it is made even if
      // bind then throws.
      CurrentHourBinding binding_currentHourLayout = CurrentHourBinding.bind(currentHourLayout);

      id = R.id.hour_list_layout;
      View hourListLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourListLayout == null) {
        break missingId;
      }
      ShichenLuckBinding binding_hourListLayout = ShichenLuckBinding.bind(hourListLayout);

      // The root must be a LinearLayout or the cast throws.
      return new LiuyaoPanelBinding((LinearLayout) rootView, binding_currentHourLayout,
          binding_hourListLayout);
    }
    // id still holds the include that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
