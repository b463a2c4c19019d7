/*
 * Binds a detail screen with a LinearLayout root, an included title bar wrapped as a
 * ToolbarBinding, and five TextViews. bind resolves the title bar first and builds its nested
 * binding at once. It then looks up the five text views in turn, and the first missing id aborts
 * with an exception that names it. Both inflate overloads end in bind, so a binding made through
 * inflate has gone through the same checks.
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
 * Holds the views of health_tips_detail. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class HealthTipsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCook;

  @NonNull
  public final TextView tvEat;

  @NonNull
  public final TextView tvHow;

  @NonNull
  public final TextView tvWeather;

  /**
   * Argument order must match the order in which bind passes the views. The five TextView
   * parameters share one type, so swapping two of them would still compile and bind the wrong view
   * to a field.
   */
  public HealthTipsDetailBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding titleBar,
      @NonNull TextView tvAttention, @NonNull TextView tvCook, @NonNull TextView tvEat,
      @NonNull TextView tvHow, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAttention = tvAttention;
    this.tvCook = tvCook;
    this.tvEat = tvEat;
    this.tvHow = tvHow;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added to parent afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.health_tips_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthTipsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before the text views are checked. ToolbarBinding.bind has
      // therefore already run even when, say, tv_cook is missing and bind then throws.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_cook;
      TextView tvCook = ViewBindings.findChildViewById(rootView, id);
      if (tvCook == null) {
        break missingId;
      }

      id = R.id.tv_eat;
      TextView tvEat = ViewBindings.findChildViewById(rootView, id);
      if (tvEat == null) {
        break missingId;
      }

      id = R.id.tv_how;
      TextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new HealthTipsDetailBinding((LinearLayout) rootView, binding_titleBar, tvAttention,
          tvCook, tvEat, tvHow, tvWeather);
    }
    // Example: with tv_eat absent, id was last set to R.id.tv_eat, so the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
