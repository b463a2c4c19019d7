/*
 * Assembles the almanac_content layout from four included sections, each represented by its own
 * binding type. This class has no inflate method, so callers must already hold the inflated root.
 * bind looks up each section's root view and delegates to that section's bind, so one call builds
 * the whole tree of bindings beneath this one or throws for the first missing view at any depth.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of almanac_content. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class AlmanacContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlmanacDetailSectionBinding detailSection;

  @NonNull
  public final AlmanacGodSectionBinding godSection;

  @NonNull
  public final AlmanacHourSectionBinding hourSection;

  @NonNull
  public final AlmanacYiJiSectionBinding yiJiSection;

  public AlmanacContentBinding(@NonNull LinearLayout rootView,
      @NonNull AlmanacDetailSectionBinding detailSection,
      @NonNull AlmanacGodSectionBinding godSection, @NonNull AlmanacHourSectionBinding hourSection,
      @NonNull AlmanacYiJiSectionBinding yiJiSection) {
    this.rootView = rootView;
    this.detailSection = detailSection;
    this.godSection = godSection;
    this.hourSection = hourSection;
    this.yiJiSection = yiJiSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_section;
      View detailSection = ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }
      // The nested bind may itself throw with an id from almanac_detail_section, before
      // god_section, hour_section or yi_ji_section are even looked up.
      AlmanacDetailSectionBinding binding_detailSection =
          AlmanacDetailSectionBinding.bind(detailSection);

      id = R.id.god_section;
      View godSection = ViewBindings.findChildViewById(rootView, id);
      if (godSection == null) {
        break missingId;
      }
      AlmanacGodSectionBinding binding_godSection = AlmanacGodSectionBinding.bind(godSection);

      id = R.id.hour_section;
      View hourSection = ViewBindings.findChildViewById(rootView, id);
      if (hourSection == null) {
        break missingId;
      }
      // The hour section's bind recurses again, into the current-hour and hour-list bindings.
      AlmanacHourSectionBinding binding_hourSection = AlmanacHourSectionBinding.bind(hourSection);

      id = R.id.yi_ji_section;
      View yiJiSection = ViewBindings.findChildViewById(rootView, id);
      if (yiJiSection == null) {
        break missingId;
      }
      AlmanacYiJiSectionBinding binding_yiJiSection = AlmanacYiJiSectionBinding.bind(yiJiSection);

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new AlmanacContentBinding((LinearLayout) rootView, binding_detailSection,
          binding_godSection, binding_hourSection, binding_yiJiSection);
    }
    // Reached only through a break, so id names the section whose include root was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
