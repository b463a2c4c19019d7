/*
 * Wraps the zodiac_detail layout: a LinearLayout root and the toolbar included as toolbar_layout.
 * inflate builds the tree and passes its root to bind. bind finds the include and builds a
 * ZodiacDetailToolbarBinding from it, which in turn builds a ZodiacDetailDateBinding for its date
 * block. One bind call therefore fills three levels of bindings, and a missing view at any level
 * throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds zodiac_detail: the toolbar with the sign picker; the tabs and pager are looked up by id.
 */
public final class ZodiacDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZodiacDetailToolbarBinding toolbarLayout;

  public ZodiacDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ZodiacDetailToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZodiacDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZodiacDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.zodiac_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ZodiacDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      // The include is found as a plain View; its children are checked by the nested bind call
      // below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Throws from inside ZodiacDetailToolbarBinding.bind if the toolbar or its date block lacks
      // a view, naming the missing id there.
      ZodiacDetailToolbarBinding binding_toolbarLayout = ZodiacDetailToolbarBinding.bind(toolbarLayout);

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new ZodiacDetailBinding((LinearLayout) rootView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
