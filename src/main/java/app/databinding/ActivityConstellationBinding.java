/*
 * Binds activity_constellation into typed fields, three of which are nested bindings for included
 * layouts: the zodiac card, the title bar and the toolbar. inflate inflates unattached, optionally
 * adds the root to parent and calls bind. bind checks five ids in the order zodiac_card,
 * title_bar, layout_birth_year, rv_zodiac, layout_toolbar, wrapping each include as soon as it is
 * found. It throws a NullPointerException naming the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_constellation, shared by ZodiacUI and ConstellationUI: the zodiac title bar,
 * carousel and card, the birth-year entry and the star-sign toolbar (shown only where it is used).
 */
public final class ActivityConstellationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZodiacCardLayoutBinding zodiacCard;

  @NonNull
  public final ZodiacTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout layoutBirthYear;

  @NonNull
  public final RecyclerView rvZodiac;

  @NonNull
  public final StarToolbarBinding layoutToolbar;

  public ActivityConstellationBinding(@NonNull LinearLayout rootView,
      @NonNull ZodiacCardLayoutBinding zodiacCard, @NonNull ZodiacTitleBarBinding titleBar,
      @NonNull LinearLayout layoutBirthYear, @NonNull RecyclerView rvZodiac,
      @NonNull StarToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.zodiacCard = zodiacCard;
    this.titleBar = titleBar;
    this.layoutBirthYear = layoutBirthYear;
    this.rvZodiac = rvZodiac;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not applied, since there is no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityConstellationBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the exception after the block names it; if zodiac_card is
    // absent, nothing else is searched.
    int id;
    missingId: {
      id = R.id.zodiac_card;
      View zodiacCard = ViewBindings.findChildViewById(rootView, id);
      if (zodiacCard == null) {
        break missingId;
      }
      // Each include is found as a plain View and then bound by its own binding class; a failure
      // inside that class is not caught here.
      ZodiacCardLayoutBinding binding_zodiacCard = ZodiacCardLayoutBinding.bind(zodiacCard);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ZodiacTitleBarBinding binding_titleBar = ZodiacTitleBarBinding.bind(titleBar);

      id = R.id.layout_birth_year;
      LinearLayout layoutBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthYear == null) {
        break missingId;
      }

      id = R.id.rv_zodiac;
      RecyclerView rvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (rvZodiac == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is required like every other id; a layout without layout_toolbar makes
      // bind throw.
      StarToolbarBinding binding_layoutToolbar = StarToolbarBinding.bind(layoutToolbar);

      // Only reached when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityConstellationBinding((LinearLayout) rootView, binding_zodiacCard,
          binding_titleBar, layoutBirthYear, rvZodiac, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
