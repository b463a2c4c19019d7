/*
 * Binds six TextViews that sit beneath a LinearLayout root, so callers can reach them as final
 * fields. There is no inflate method, so bind is given a tree that was built elsewhere. It looks
 * up each id in the fixed order of the constructor parameters. It then returns a binding that
 * holds all six views, or throws naming the first id it failed to find.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FengShuiDirectionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under caishenfangwei_textview. Each of these six fields is filled from
   * the constructor argument in the matching position.
   */
  @NonNull
  public final TextView caiShenText;

  @NonNull
  public final TextView fuShenText;

  @NonNull
  public final TextView shengMenText;

  @NonNull
  public final TextView xiShenText;

  @NonNull
  public final TextView yangGuiText;

  @NonNull
  public final TextView yinGuiText;

  /**
   * Arguments are matched to fields by position, not by name. The second argument becomes
   * caiShenText and the seventh becomes yinGuiText.
   */
  public FengShuiDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caishenfangweiTextview, @NonNull TextView fushenFangweiTexview,
      @NonNull TextView shengmenfangweiTextview, @NonNull TextView xishengfangweiTextview,
      @NonNull TextView yanguishengfangweiTextview, @NonNull TextView yinguishengfangweiTextview) {
    this.rootView = rootView;
    this.caiShenText = caishenfangweiTextview;
    this.fuShenText = fushenFangweiTexview;
    this.shengMenText = shengmenfangweiTextview;
    this.xiShenText = xishengfangweiTextview;
    this.yangGuiText = yanguishengfangweiTextview;
    this.yinGuiText = yinguishengfangweiTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FengShuiDirectionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Every failed lookup jumps to the shared error code after this block, while id still holds
    // the id being searched. For example, if shengmenfangwei_textview is missing, the two earlier
    // lookups succeed and the message names that third id.
    missingId: {
      id = R.id.caishenfangwei_textview;
      TextView caishenfangweiTextview = ViewBindings.findChildViewById(rootView, id);
      if (caishenfangweiTextview == null) {
        break missingId;
      }

      id = R.id.fushen_fangwei_texview;
      TextView fushenFangweiTexview = ViewBindings.findChildViewById(rootView, id);
      if (fushenFangweiTexview == null) {
        break missingId;
      }

      id = R.id.shengmenfangwei_textview;
      TextView shengmenfangweiTextview = ViewBindings.findChildViewById(rootView, id);
      if (shengmenfangweiTextview == null) {
        break missingId;
      }

      id = R.id.xishengfangwei_textview;
      TextView xishengfangweiTextview = ViewBindings.findChildViewById(rootView, id);
      if (xishengfangweiTextview == null) {
        break missingId;
      }

      id = R.id.yanguishengfangwei_textview;
      TextView yanguishengfangweiTextview = ViewBindings.findChildViewById(rootView, id);
      if (yanguishengfangweiTextview == null) {
        break missingId;
      }

      id = R.id.yinguishengfangwei_textview;
      TextView yinguishengfangweiTextview = ViewBindings.findChildViewById(rootView, id);
      if (yinguishengfangweiTextview == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FengShuiDirectionsBinding((LinearLayout) rootView, caishenfangweiTextview,
          fushenFangweiTexview, shengmenfangweiTextview, xishengfangweiTextview,
          yanguishengfangweiTextview, yinguishengfangweiTextview);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
