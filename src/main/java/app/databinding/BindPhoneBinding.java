/*
 * Wraps the activity_bind_phone layout: a ConstraintLayout root with an image, two ClearEditText
 * inputs and two TextViews, each exposed as a public final field. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and constructs the binding only
 * when all five lookups succeed; otherwise it throws rather than return a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnolia.tianji.R;
import com.mvvm.basics.widget.ClearEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TextView txtBind;

  public BindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImg,
      @NonNull TextView btnGet, @NonNull ClearEditText etCode, @NonNull ClearEditText etPhone,
      @NonNull TextView txtBind) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.btnGet = btnGet;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.txtBind = txtBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // the attach is done by hand just below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // Lookups run in id-name order and stop at the first miss: with et_code absent, etPhone and
    // txtBind are never searched and the message names et_code.
    int id;
    missingId: {
      id = R.id.bind_phone_leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.txt_bind;
      TextView txtBind = ViewBindings.findChildViewById(rootView, id);
      if (txtBind == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new BindPhoneBinding((ConstraintLayout) rootView, leftImg, btnGet, etCode, etPhone,
          txtBind);
    }
    // getResourceName expands the int id into its qualified resource name, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
