/*
 * Holds typed references to the activity_setting views: four LinearLayout rows, two RelativeLayout
 * rows and an included title bar. The inflate overloads create the layout and hand its root to
 * bind. bind resolves the seven children in the order written and only then builds the holder, so
 * a binding from bind never has a null field. The title bar is held as its own TitleBarBinding,
 * bound from the view found under title_bar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_setting: the title bar and the settings rows.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSetAboutUs;

  @NonNull
  public final LinearLayout linSetCacheClear;

  @NonNull
  public final LinearLayout linSetFeedback;

  @NonNull
  public final LinearLayout linSetYinsi;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlOutUser;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Stores the views as given, with no checks. Only bind guarantees they are non-null and found
   * under the same root.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linSetAboutUs,
      @NonNull LinearLayout linSetCacheClear, @NonNull LinearLayout linSetFeedback,
      @NonNull LinearLayout linSetYinsi, @NonNull RelativeLayout rlLoginOut,
      @NonNull RelativeLayout rlOutUser, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.linSetAboutUs = linSetAboutUs;
    this.linSetCacheClear = linSetCacheClear;
    this.linSetFeedback = linSetFeedback;
    this.linSetYinsi = linSetYinsi;
    this.rlLoginOut = rlLoginOut;
    this.rlOutUser = rlOutUser;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. A true attachToParent adds it to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. With
    // lin_set_feedback absent, the message names it and the four later ids are not checked.
    missingId: {
      id = R.id.lin_set_about_us;
      LinearLayout linSetAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (linSetAboutUs == null) {
        break missingId;
      }

      id = R.id.lin_set_cache_clear;
      LinearLayout linSetCacheClear = ViewBindings.findChildViewById(rootView, id);
      if (linSetCacheClear == null) {
        break missingId;
      }

      id = R.id.lin_set_feedback;
      LinearLayout linSetFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linSetFeedback == null) {
        break missingId;
      }

      id = R.id.lin_set_yinsi;
      LinearLayout linSetYinsi = ViewBindings.findChildViewById(rootView, id);
      if (linSetYinsi == null) {
        break missingId;
      }

      id = R.id.rl_login_out;
      RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_out_user;
      RelativeLayout rlOutUser = ViewBindings.findChildViewById(rootView, id);
      if (rlOutUser == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because the field holds a binding of the included layout rather than
      // a widget.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The rootView cast requires a LinearLayout root, and it is checked last, after all seven
      // lookups.
      return new ActivitySettingBinding((LinearLayout) rootView, linSetAboutUs, linSetCacheClear,
          linSetFeedback, linSetYinsi, rlLoginOut, rlOutUser, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
