/*
 * Wraps the vip_activity layout: the back button, avatar, name and status text, the RecyclerView,
 * the payment RadioGroup with its two RadioButtons, the pay text and the agreement text. inflate
 * builds the tree and passes its root to bind. bind looks up ten ids in a fixed order, and the
 * constructor stores the results in public final fields. If any id is missing, no binding is
 * returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds vip_activity: the member header, the plans, the payment choice, pay and the agreement.
 */
public final class VipActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Takes the views as they are with no checks; going through bind ensures that every one was
   * found.
   */
  public VipActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechat, @NonNull RadioGroup rgPayType,
      @NonNull RecyclerView rvVip, @NonNull TextView tvAgreement, @NonNull TextView tvName,
      @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rgPayType = rgPayType;
    this.rvVip = rvVip;
    this.tvAgreement = tvAgreement;
    this.tvName = tvName;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes from the XML are not applied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; the parent only provides the
    // type of layout params.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    // Adds the root by hand when asked. A true flag with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves it naming the missing view.
    int id;
    // Every failed lookup leaves this labelled block early, so the constructor call inside runs
    // only when all ten views exist.
    missingId: {
      id = R.id.btn_pay;
      // The result type is taken from the assignment. A view with this id but of a different class
      // throws ClassCastException at this line, not a missing-view error.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      // The lookup order runs from btn_pay to tv_vip_status, and only the earliest missing view is
      // reported. For example, with both radio buttons absent, the message names rb_alipay.
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rg_pay_type;
      RadioGroup rgPayType = ViewBindings.findChildViewById(rootView, id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new VipActivityBinding((LinearLayout) rootView, btnPay, ivAvatar, ivBack, rbAlipay,
          rbWechat, rgPayType, rvVip, tvAgreement, tvName, tvVipStatus);
    }
    // Converts the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
