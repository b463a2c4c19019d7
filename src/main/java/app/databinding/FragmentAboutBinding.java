/*
 * Gives typed access to the nineteen id-bearing views of the fragment_about layout under its
 * LinearLayout root, among them a RecyclerView, a QMUIRadiusImageView and several LinearLayout and
 * RelativeLayout rows. inflate creates the tree and hands it to bind. bind resolves each child by
 * id in a fixed order and stops at the first one that is absent, throwing with its resource name.
 * Each field is assigned once in the constructor and holds the view for as long as the binding
 * lives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutAllText;

  /**
   * Found under id about_my_practiceRV. The binding only locates it, so the caller has to set its
   * adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView aboutMyPracticeRv;

  @NonNull
  public final TextView aboutTitleText;

  @NonNull
  public final TextView alarmBtn;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnWallet;

  /**
   * This field and the two settings rows below are the only RelativeLayout fields. bind casts each
   * view to its declared field type, so changing a view's class in the layout means changing the
   * matching type here.
   */
  @NonNull
  public final RelativeLayout fragmentAboutLoginRl;

  /**
   * Typed to the QMUI rounded image view, so a plain ImageView under iv_avatar would fail the cast
   * in bind.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linTeacherEnter;

  @NonNull
  public final LinearLayout linWallet;

  @NonNull
  public final TextView nickDes;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView openVipTxt;

  /**
   * Typed LinearLayout, while rlNoticeSettings and rlNotifySettings are RelativeLayout. Each field
   * has to match the class of its view, whatever its prefix.
   */
  @NonNull
  public final LinearLayout rlKf;

  @NonNull
  public final RelativeLayout rlNoticeSettings;

  @NonNull
  public final RelativeLayout rlNotifySettings;

  @NonNull
  public final LinearLayout rlSet;

  @NonNull
  public final LinearLayout vipLin;

  /**
   * Takes the root first and then the nineteen views in the same id-name order bind uses. The
   * arguments are stored as given.
   */
  public FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAllText,
      @NonNull RecyclerView aboutMyPracticeRv, @NonNull TextView aboutTitleText,
      @NonNull TextView alarmBtn, @NonNull TextView btnLogin, @NonNull TextView btnWallet,
      @NonNull RelativeLayout fragmentAboutLoginRl, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull ImageView ivVip, @NonNull LinearLayout linTeacherEnter,
      @NonNull LinearLayout linWallet, @NonNull TextView nickDes, @NonNull TextView nickName,
      @NonNull TextView openVipTxt, @NonNull LinearLayout rlKf,
      @NonNull RelativeLayout rlNoticeSettings, @NonNull RelativeLayout rlNotifySettings,
      @NonNull LinearLayout rlSet, @NonNull LinearLayout vipLin) {
    this.rootView = rootView;
    this.aboutAllText = aboutAllText;
    this.aboutMyPracticeRv = aboutMyPracticeRv;
    this.aboutTitleText = aboutTitleText;
    this.alarmBtn = alarmBtn;
    this.btnLogin = btnLogin;
    this.btnWallet = btnWallet;
    this.fragmentAboutLoginRl = fragmentAboutLoginRl;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.linTeacherEnter = linTeacherEnter;
    this.linWallet = linWallet;
    this.nickDes = nickDes;
    this.nickName = nickName;
    this.openVipTxt = openVipTxt;
    this.rlKf = rlKf;
    this.rlNoticeSettings = rlNoticeSettings;
    this.rlNotifySettings = rlNotifySettings;
    this.rlSet = rlSet;
    this.vipLin = vipLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the block reports the first missing
    // view. Lookups follow id-name order from about_all_text to vip_lin: if nick_des and rl_set
    // were both absent, only nick_des would be reported.
    int id;
    missingId: {
      id = R.id.about_all_text;
      // findChildViewById is generic, so assigning its result to a TextView inserts a cast. A view
      // of another class under this id throws ClassCastException instead of breaking out.
      TextView aboutAllText = ViewBindings.findChildViewById(rootView, id);
      if (aboutAllText == null) {
        break missingId;
      }

      id = R.id.about_my_practiceRV;
      RecyclerView aboutMyPracticeRv = ViewBindings.findChildViewById(rootView, id);
      if (aboutMyPracticeRv == null) {
        break missingId;
      }

      id = R.id.about_title_text;
      TextView aboutTitleText = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleText == null) {
        break missingId;
      }

      id = R.id.alarm_btn;
      TextView alarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmBtn == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      TextView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.fragment_about_loginRl;
      RelativeLayout fragmentAboutLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutLoginRl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Same rule as above: the view under iv_avatar must be a QMUIRadiusImageView or this
      // assignment throws.
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lin_teacher_enter;
      LinearLayout linTeacherEnter = ViewBindings.findChildViewById(rootView, id);
      if (linTeacherEnter == null) {
        break missingId;
      }

      id = R.id.lin_wallet;
      LinearLayout linWallet = ViewBindings.findChildViewById(rootView, id);
      if (linWallet == null) {
        break missingId;
      }

      id = R.id.nick_des;
      TextView nickDes = ViewBindings.findChildViewById(rootView, id);
      if (nickDes == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.open_vipTxt;
      TextView openVipTxt = ViewBindings.findChildViewById(rootView, id);
      if (openVipTxt == null) {
        break missingId;
      }

      id = R.id.rl_kf;
      LinearLayout rlKf = ViewBindings.findChildViewById(rootView, id);
      if (rlKf == null) {
        break missingId;
      }

      id = R.id.rl_notice_settings;
      RelativeLayout rlNoticeSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeSettings == null) {
        break missingId;
      }

      id = R.id.rl_notify_settings;
      RelativeLayout rlNotifySettings = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifySettings == null) {
        break missingId;
      }

      id = R.id.rl_set;
      LinearLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.vip_lin;
      LinearLayout vipLin = ViewBindings.findChildViewById(rootView, id);
      if (vipLin == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast throws ClassCastException
      // if the given view is not a LinearLayout.
      return new FragmentAboutBinding((LinearLayout) rootView, aboutAllText, aboutMyPracticeRv,
          aboutTitleText, alarmBtn, btnLogin, btnWallet, fragmentAboutLoginRl, ivAvatar, ivVip,
          linTeacherEnter, linWallet, nickDes, nickName, openVipTxt, rlKf, rlNoticeSettings,
          rlNotifySettings, rlSet, vipLin);
    }
    // Runs only after a break, turning the failed int id into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
