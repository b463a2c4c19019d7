/*
 * Exposes the home_top views of a layout as final typed fields: a CircularProgressBar, a date row
 * with its text, and four VerticalProgress bars, each paired with a TextView. It offers no inflate
 * method, so a caller must already hold the inflated root and pass it to bind. bind resolves the
 * eleven home_top ids in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CircularProgressBar;
import com.common.view.VerticalProgress;
import com.welnolia.tianji.R;

public final class HomeTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Custom view type; because bind assigns the found view to this type, the layout must declare a
   * CircularProgressBar under home_top_complexPro or the assignment throws a ClassCastException.
   */
  @NonNull
  public final CircularProgressBar complexPro;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  /**
   * Each VerticalProgress field is paired with the TextView declared right after it: fortune,
   * healthy, love and work.
   */
  @NonNull
  public final VerticalProgress fortunePro;

  @NonNull
  public final TextView fortuneText;

  @NonNull
  public final VerticalProgress healthyPro;

  @NonNull
  public final TextView healthyText;

  @NonNull
  public final VerticalProgress lovePro;

  @NonNull
  public final TextView loveText;

  @NonNull
  public final VerticalProgress workPro;

  @NonNull
  public final TextView workText;

  /**
   * Stores the views as given; bind is the only path here that checks them for null first.
   */
  public HomeTopBinding(@NonNull LinearLayout rootView, @NonNull CircularProgressBar complexPro,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateText,
      @NonNull VerticalProgress fortunePro, @NonNull TextView fortuneText,
      @NonNull VerticalProgress healthyPro, @NonNull TextView healthyText,
      @NonNull VerticalProgress lovePro, @NonNull TextView loveText,
      @NonNull VerticalProgress workPro, @NonNull TextView workText) {
    this.rootView = rootView;
    this.complexPro = complexPro;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.fortunePro = fortunePro;
    this.fortuneText = fortuneText;
    this.healthyPro = healthyPro;
    this.healthyText = healthyText;
    this.lovePro = lovePro;
    this.loveText = loveText;
    this.workPro = workPro;
    this.workText = workText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static HomeTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out to the throw with id set to that lookup. For example, if
    // home_top_lovePro is absent, seven views are found and the message names home_top_lovePro,
    // while the last three are never looked up.
    missingId: {
      id = R.id.home_top_complexPro;
      CircularProgressBar complexPro = ViewBindings.findChildViewById(rootView, id);
      if (complexPro == null) {
        break missingId;
      }

      id = R.id.home_top_dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.home_top_dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.home_top_fortunePro;
      VerticalProgress fortunePro = ViewBindings.findChildViewById(rootView, id);
      if (fortunePro == null) {
        break missingId;
      }

      id = R.id.home_top_fortuneText;
      TextView fortuneText = ViewBindings.findChildViewById(rootView, id);
      if (fortuneText == null) {
        break missingId;
      }

      id = R.id.home_top_healthyPro;
      VerticalProgress healthyPro = ViewBindings.findChildViewById(rootView, id);
      if (healthyPro == null) {
        break missingId;
      }

      id = R.id.home_top_healthyText;
      TextView healthyText = ViewBindings.findChildViewById(rootView, id);
      if (healthyText == null) {
        break missingId;
      }

      id = R.id.home_top_lovePro;
      VerticalProgress lovePro = ViewBindings.findChildViewById(rootView, id);
      if (lovePro == null) {
        break missingId;
      }

      id = R.id.home_top_loveText;
      TextView loveText = ViewBindings.findChildViewById(rootView, id);
      if (loveText == null) {
        break missingId;
      }

      id = R.id.home_top_workPro;
      VerticalProgress workPro = ViewBindings.findChildViewById(rootView, id);
      if (workPro == null) {
        break missingId;
      }

      id = R.id.home_top_workText;
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new HomeTopBinding((LinearLayout) rootView, complexPro, dateLayout, dateText,
          fortunePro, fortuneText, healthyPro, healthyText, lovePro, loveText, workPro,
          workText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
