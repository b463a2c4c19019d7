/*
 * Binds the views of the activity_compass layout into final fields, including a nested binding for
 * the view found under the tt id. inflate creates the layout root and passes it to bind, or a
 * caller can pass an existing root to bind directly. bind checks the nine required ids in order
 * and stops at the first missing one with a NullPointerException naming it. Only after every plain
 * view has been found is the tt view wrapped by ToolbarBinding.bind, and that result is stored as
 * titleBar instead of the raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

public final class CompassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView convertImg;

  @NonNull
  public final TextView degreeText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sitText;

  @NonNull
  public final ConstraintLayout topLin;

  @NonNull
  public final TextView towardsText;

  /**
   * Holds the binding produced from the tt view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  public CompassBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull ImageView convertImg, @NonNull TextView degreeText, @NonNull ImageView leftImg,
      @NonNull TextView nameText, @NonNull TextView sitText, @NonNull ConstraintLayout topLin,
      @NonNull TextView towardsText, @NonNull ToolbarBinding titleBar) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.convertImg = convertImg;
    this.degreeText = degreeText;
    this.leftImg = leftImg;
    this.nameText = nameText;
    this.sitText = sitText;
    this.topLin = topLin;
    this.towardsText = towardsText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so bind receives the layout root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, and id still names the view that was not
    // found. For example, a layout missing only compass_sit_text passes five lookups and reports
    // that id.
    missingId: {
      id = R.id.activity_compass_bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.compass_convertImg;
      ImageView convertImg = ViewBindings.findChildViewById(rootView, id);
      if (convertImg == null) {
        break missingId;
      }

      id = R.id.compass_degree_text;
      TextView degreeText = ViewBindings.findChildViewById(rootView, id);
      if (degreeText == null) {
        break missingId;
      }

      id = R.id.compass_leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.compass_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.compass_sit_text;
      TextView sitText = ViewBindings.findChildViewById(rootView, id);
      if (sitText == null) {
        break missingId;
      }

      id = R.id.compass_top_lin;
      ConstraintLayout topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.compass_towards_text;
      TextView towardsText = ViewBindings.findChildViewById(rootView, id);
      if (towardsText == null) {
        break missingId;
      }

      id = R.id.tt;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs on the tt subtree; anything it throws propagates from here instead of
      // reaching the message below.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new CompassBinding((LinearLayout) rootView, bgImg, convertImg, degreeText, leftImg,
          nameText, sitText, topLin, towardsText, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
