/*
 * Wraps the fragment_zodiac_fortune root as a LinearLayout and exposes no child views. bind
 * therefore performs no id lookups and never reports a missing view.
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

/**
 * Binds fragment_zodiac_fortune; ZodiacFortuneFragment looks its views up by id.
 */
public final class FragmentZodiacFortuneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentZodiacFortuneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZodiacFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZodiacFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so the addView below is the only step that attaches
    // the root.
    View root = inflater.inflate(R.layout.fragment_zodiac_fortune, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZodiacFortuneBinding bind(@NonNull View rootView) {
    // With no required children this step only casts. A root of another type throws
    // ClassCastException, the one failure on this path.
    return new FragmentZodiacFortuneBinding((LinearLayout) rootView);
  }
}
