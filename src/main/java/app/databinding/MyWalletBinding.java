/*
 * Binds the sixteen required views of the activity_my_wallet layout, whose root must be a
 * ConstraintLayout, into final typed fields. inflate inflates that layout and forwards the root to
 * bind, or callers pass an existing root to bind directly. bind looks up each id in a fixed order
 * and stores each view under a field name that often differs from its id. It builds the binding
 * only when all sixteen views are present. The first absent id stops the lookup and is reported by
 * resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class MyWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTxt;

  /**
   * Filled from btn_buy, which is a TextView rather than a Button; goRecordButton from
   * btn_go_record is typed the same way.
   */
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView goRecordButton;

  /**
   * Typed as QMUIRadiusImageView, so the layout must use that class under iv_avatar, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView avatar;

  /**
   * Filled from iv_bg as a ConstraintLayout ImageFilterView, not a plain ImageView.
   */
  @NonNull
  public final ImageFilterView bg;

  @NonNull
  public final TextView walletBuyRecord;

  @NonNull
  public final TextView walletChargeTitle;

  @NonNull
  public final ImageView walletLeftImg;

  /**
   * The two RadioButtons are looked up independently of radioGroup; bind does not check that they
   * are its children.
   */
  @NonNull
  public final RadioButton alipayRadio;

  @NonNull
  public final RadioButton wechatRadio;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Filled from the rv_list id.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipText;

  /**
   * Filled from wallet_head, the last id bind checks.
   */
  @NonNull
  public final RelativeLayout walletHead;

  /**
   * Assigns the fields without checks; bind has already verified that every argument is non-null.
   */
  public MyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeTxt,
      @NonNull TextView buyButton, @NonNull TextView goRecordButton,
      @NonNull QMUIRadiusImageView avatar, @NonNull ImageFilterView bg,
      @NonNull TextView walletBuyRecord, @NonNull TextView walletChargeTitle,
      @NonNull ImageView walletLeftImg, @NonNull RadioButton alipayRadio,
      @NonNull RadioButton wechatRadio, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recordList, @NonNull TextView amountText,
      @NonNull TextView nameText, @NonNull TextView tipText, @NonNull RelativeLayout walletHead) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.buyButton = buyButton;
    this.goRecordButton = goRecordButton;
    this.avatar = avatar;
    this.bg = bg;
    this.walletBuyRecord = walletBuyRecord;
    this.walletChargeTitle = walletChargeTitle;
    this.walletLeftImg = walletLeftImg;
    this.alipayRadio = alipayRadio;
    this.wechatRadio = wechatRadio;
    this.radioGroup = radioGroup;
    this.recordList = recordList;
    this.amountText = amountText;
    this.nameText = nameText;
    this.tipText = tipText;
    this.walletHead = walletHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the ConstraintLayout root that bind expects;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below with id unchanged. For example, if only
    // tv_tip is missing, the fourteen earlier lookups succeed, id is R.id.tv_tip, and wallet_head
    // is never checked.
    missingId: {
      id = R.id.agree_txt;
      TextView agreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.btn_go_record;
      TextView goRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (goRecordButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageFilterView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.my_wallet_buyRecord;
      TextView walletBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (walletBuyRecord == null) {
        break missingId;
      }

      id = R.id.my_wallet_charge_title;
      TextView walletChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletChargeTitle == null) {
        break missingId;
      }

      id = R.id.my_wallet_leftImg;
      ImageView walletLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (walletLeftImg == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton alipayRadio = ViewBindings.findChildViewById(rootView, id);
      if (alipayRadio == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton wechatRadio = ViewBindings.findChildViewById(rootView, id);
      if (wechatRadio == null) {
        break missingId;
      }

      // The RadioGroup under rg is stored as radioGroup.
      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.wallet_head;
      RelativeLayout walletHead = ViewBindings.findChildViewById(rootView, id);
      if (walletHead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new MyWalletBinding((ConstraintLayout) rootView, agreeTxt, buyButton, goRecordButton,
          avatar, bg, walletBuyRecord, walletChargeTitle, walletLeftImg, alipayRadio, wechatRadio,
          radioGroup, recordList, amountText, nameText, tipText, walletHead);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
