/*
 * Turns the activity_about_us tree into typed fields. inflate builds the tree and passes it to
 * bind, which looks up each required id in a fixed order, wraps the title bar include in a
 * TitleBarBinding and only then builds the object. A failed lookup stops bind before any binding
 * exists, so a caller gets either every field or an exception.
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

import app.databinding.TitleBarBinding;
import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_about_us: logo, version, two text lines and the agreement and policy rows.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemPrivacyPolicy;

  @NonNull
  public final LinearLayout itemUserAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAboutFirstLine;

  @NonNull
  public final TextView tvAboutSecondLine;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the views as given and checks nothing itself; bind is where each one is found and
   * tested.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPrivacyPolicy, @NonNull LinearLayout itemUserAgreement,
      @NonNull ImageView ivLogo, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAboutFirstLine, @NonNull TextView tvAboutSecondLine,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemUserAgreement = itemUserAgreement;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvAboutFirstLine = tvAboutFirstLine;
    this.tvAboutSecondLine = tvAboutSecondLine;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout at the top of the layout, which is the view a caller puts on screen.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it, while the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that
    // failed, so the code after the block knows which view to name.
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one in this
      // sequence is the one named.
      id = R.id.item_privacy_policy;
      LinearLayout itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.item_user_agreement;
      LinearLayout itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is found as a plain View. The next line wraps it in TitleBarBinding, and
      // anything that bind throws escapes before the later ids are checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_about_first_line;
      TextView tvAboutFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutFirstLine == null) {
        break missingId;
      }

      id = R.id.tv_about_second_line;
      TextView tvAboutSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutSecondLine == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top view isn't a LinearLayout fails with a
      // ClassCastException instead of the missing-view message.
      return new ActivityAboutUsBinding((LinearLayout) rootView, itemPrivacyPolicy,
          itemUserAgreement, ivLogo, binding_titleBar, tvAboutFirstLine, tvAboutSecondLine,
          tvVersion);
    }
    // getResourceName gives the id's full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
