/*
 * Binds gold_wave_activity to a holder with a RelativeLayout root and three required children.
 * Either inflate overload ends in bind. bind checks back_button, wave_view and gold_image in that
 * order and constructs the holder only when all three exist. getRoot returns the RelativeLayout
 * bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds gold_wave_activity: back button, the stick tube and the tap-to-shake button.
 */
public final class GoldWaveActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView waveView;

  @NonNull
  public final ImageView goldImage;

  public GoldWaveActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView waveView, @NonNull ImageView goldImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.waveView = waveView;
    this.goldImage = goldImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldWaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldWaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The manual addView below is what attaches.
    View root = inflater.inflate(R.layout.gold_wave_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static GoldWaveActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failed id. Because the order is
    // back_button, wave_view, gold_image, a missing back_button is reported even if the others are
    // missing too.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.wave_view;
      TextView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.gold_image;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new GoldWaveActivityBinding((RelativeLayout) rootView, backButton, waveView,
          goldImage);
    }
    // getResourceName turns the numeric id into a readable name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
