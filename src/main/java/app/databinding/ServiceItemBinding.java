/*
 * Wraps the service_item layout. inflate builds the tree, and bind locates six children (a
 * QMUIRoundButton, a LinearLayout and four TextViews), checking each in turn and throwing on the
 * first one absent. The holder only keeps references, and nothing here sets texts or colours.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welnolia.tianji.R;

/**
 * Binds service_item, one service of a teacher: its name, intro and price, and a button whose
 * colours follow the service status.
 */
public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The bg_view lookup is typed as QMUIRoundButton. If that view is some other class, the implicit
   * cast in bind throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final QMUIRoundButton bgView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  public ServiceItemBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton bgView,
      @NonNull TextView buttonText, @NonNull LinearLayout buttonView, @NonNull TextView introText,
      @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.buttonText = buttonText;
    this.buttonView = buttonView;
    this.introText = introText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the service_item root even when a parent is given,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_view;
      QMUIRoundButton bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.button_view;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Requires the service_item root to be a LinearLayout. This cast is the only type check
      // applied to rootView itself.
      return new ServiceItemBinding((LinearLayout) rootView, bgView, buttonText, buttonView,
          introText, nameText, priceText);
    }
    // Example: a layout lacking price_text passes the first five lookups and breaks with id equal
    // to R.id.price_text, so the message ends in id/price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
