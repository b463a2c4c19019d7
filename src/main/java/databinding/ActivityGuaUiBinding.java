/*
 * Exposes the views of activity_gua_ui as final fields: a nested GuaTitleBarBinding, ten
 * TextViews, three inner LinearLayouts and one ImageView. Both inflate overloads end in bind. bind
 * resolves these fifteen children one after another and only then calls the constructor, with the
 * root cast to LinearLayout. bind can also wrap a tree that was inflated elsewhere, as long as it
 * carries the same IDs and view types.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_gua_ui: today's hexagram with its readings and an optional third-party entry.
 */
public final class ActivityGuaUiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GuaTitleBarBinding titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvIconoclasm;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvNomenclature;

  @NonNull
  public final TextView tvGoout;

  @NonNull
  public final TextView tvDating;

  @NonNull
  public final TextView tvMaking;

  /**
   * Unlike rootView, this is a descendant found by the root_layout ID, so it is a different view
   * from the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as ImageView, so a view with the ad_container ID that is not an ImageView makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView adContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  public ActivityGuaUiBinding(@NonNull LinearLayout rootView, @NonNull GuaTitleBarBinding titleBar,
      @NonNull TextView tvName, @NonNull TextView tvExplain, @NonNull TextView tvLevel,
      @NonNull TextView tvIconoclasm, @NonNull TextView tvWork, @NonNull TextView tvBusiness,
      @NonNull TextView tvNomenclature, @NonNull TextView tvGoout, @NonNull TextView tvDating,
      @NonNull TextView tvMaking, @NonNull LinearLayout rootLayout, @NonNull ImageView adContainer,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvExplain = tvExplain;
    this.tvLevel = tvLevel;
    this.tvIconoclasm = tvIconoclasm;
    this.tvWork = tvWork;
    this.tvBusiness = tvBusiness;
    this.tvNomenclature = tvNomenclature;
    this.tvGoout = tvGoout;
    this.tvDating = tvDating;
    this.tvMaking = tvMaking;
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gua_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityGuaUiBinding bind(@NonNull View rootView) {
    // Holds the ID of whichever lookup is running. Breaking out of the labelled block leaves it
    // pointing at the missing view.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title bar is found, so an exception from
      // GuaTitleBarBinding.bind is raised before any of the later lookups run.
      GuaTitleBarBinding binding_titleBar = GuaTitleBarBinding.bind(titleBar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_iconoclasm;
      TextView tvIconoclasm = ViewBindings.findChildViewById(rootView, id);
      if (tvIconoclasm == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_nomenclature;
      TextView tvNomenclature = ViewBindings.findChildViewById(rootView, id);
      if (tvNomenclature == null) {
        break missingId;
      }

      id = R.id.tv_goout;
      TextView tvGoout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoout == null) {
        break missingId;
      }

      id = R.id.tv_dating;
      TextView tvDating = ViewBindings.findChildViewById(rootView, id);
      if (tvDating == null) {
        break missingId;
      }

      id = R.id.tv_making;
      TextView tvMaking = ViewBindings.findChildViewById(rootView, id);
      if (tvMaking == null) {
        break missingId;
      }

      // root_layout is looked up like any other child. A view with that ID on the root itself
      // would not be found, because the search starts below rootView.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ImageView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Since most are TextViews, a swap here
      // would still compile and put text into the wrong view.
      return new ActivityGuaUiBinding((LinearLayout) rootView, binding_titleBar, tvName, tvExplain,
          tvLevel, tvIconoclasm, tvWork, tvBusiness, tvNomenclature, tvGoout, tvDating, tvMaking,
          rootLayout, adContainer, headerLayout, contentLayout);
    }
    // Example: with the title bar and tv_name through tv_making all present but root_layout
    // absent, id is R.id.root_layout and the message ends with package:id/root_layout. Later views
    // such as ad_container are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
