/*
 * Binds a ConstraintLayout-rooted tree to eleven plain child views and to two included
 * sub-layouts, each wrapped in its own binding. There is only bind and no inflate, so the tree
 * must already exist. bind looks up children in constructor order. For each of the two included
 * layouts, it finds the included root view by id and passes it to HomeTopBinding.bind or
 * IconLayoutBinding.bind. It stores the returned bindings rather than the raw views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTopBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView beautText;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout holyGoodLuckLayout;

  @NonNull
  public final LinearLayout homeTopAvalokitesvaraLotusLayout;

  @NonNull
  public final LinearLayout homeTopGoodLuckBagLayout;

  @NonNull
  public final CardView homeTopMCardView;

  @NonNull
  public final LinearLayout homeTopPrayerLanternLayout;

  /**
   * Holds the binding that HomeTopBinding.bind returned for the view found under
   * home_top_progresslayout, not that view itself.
   */
  @NonNull
  public final HomeTopBinding homeTopProgresslayout;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final FrameLayout topFrm;

  /**
   * Holds the binding that IconLayoutBinding.bind returned for the view found under
   * top_icon_layou, not that view itself.
   */
  @NonNull
  public final IconLayoutBinding topIconLayou;

  @NonNull
  public final RelativeLayout topName;

  /**
   * Parameters are assigned by position. The two binding-typed arguments must be the results of
   * the nested bind calls, not raw views.
   */
  public HomeTopBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView beautText,
      @NonNull TextView btnLogin, @NonNull LinearLayout holyGoodLuckLayout,
      @NonNull LinearLayout homeTopAvalokitesvaraLotusLayout,
      @NonNull LinearLayout homeTopGoodLuckBagLayout, @NonNull CardView homeTopMCardView,
      @NonNull LinearLayout homeTopPrayerLanternLayout,
      @NonNull HomeTopBinding homeTopProgresslayout, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull TextView nickName, @NonNull FrameLayout topFrm,
      @NonNull IconLayoutBinding topIconLayou, @NonNull RelativeLayout topName) {
    this.rootView = rootView;
    this.beautText = beautText;
    this.btnLogin = btnLogin;
    this.holyGoodLuckLayout = holyGoodLuckLayout;
    this.homeTopAvalokitesvaraLotusLayout = homeTopAvalokitesvaraLotusLayout;
    this.homeTopGoodLuckBagLayout = homeTopGoodLuckBagLayout;
    this.homeTopMCardView = homeTopMCardView;
    this.homeTopPrayerLanternLayout = homeTopPrayerLanternLayout;
    this.homeTopProgresslayout = homeTopProgresslayout;
    this.ivAvatar = ivAvatar;
    this.nickName = nickName;
    this.topFrm = topFrm;
    this.topIconLayou = topIconLayou;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopBinding2 bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.beaut_text;
      TextView beautText = ViewBindings.findChildViewById(rootView, id);
      if (beautText == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.holy_good_luckLayout;
      LinearLayout holyGoodLuckLayout = ViewBindings.findChildViewById(rootView, id);
      if (holyGoodLuckLayout == null) {
        break missingId;
      }

      id = R.id.home_top_avalokitesvara_lotusLayout;
      LinearLayout homeTopAvalokitesvaraLotusLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopAvalokitesvaraLotusLayout == null) {
        break missingId;
      }

      id = R.id.home_top_good_luck_bagLayout;
      LinearLayout homeTopGoodLuckBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopGoodLuckBagLayout == null) {
        break missingId;
      }

      id = R.id.home_top_mCardView;
      CardView homeTopMCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopMCardView == null) {
        break missingId;
      }

      id = R.id.home_top_prayer_lanternLayout;
      LinearLayout homeTopPrayerLanternLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopPrayerLanternLayout == null) {
        break missingId;
      }

      id = R.id.home_top_progresslayout;
      // Fetched as a plain View because this method only checks that it exists before handing it
      // to the nested bind.
      View homeTopProgresslayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopProgresslayout == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly instead of going
      // through the missingId exit below. The outer id is simply overwritten by the next lookup.
      HomeTopBinding binding_homeTopProgresslayout = HomeTopBinding.bind(homeTopProgresslayout);

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.top_frm;
      FrameLayout topFrm = ViewBindings.findChildViewById(rootView, id);
      if (topFrm == null) {
        break missingId;
      }

      id = R.id.top_icon_layou;
      // As with the progress layout, only presence is checked here; this method does not look up
      // the view's children.
      View topIconLayou = ViewBindings.findChildViewById(rootView, id);
      if (topIconLayou == null) {
        break missingId;
      }
      // The second nested binding is created in the same way as the first, before the remaining
      // lookup for top_name.
      IconLayoutBinding binding_topIconLayou = IconLayoutBinding.bind(topIconLayou);

      id = R.id.top_name;
      RelativeLayout topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here. A root of another type therefore fails with
      // ClassCastException only after every child lookup, including both nested binds, has
      // succeeded.
      return new HomeTopBinding2((ConstraintLayout) rootView, beautText, btnLogin,
          holyGoodLuckLayout, homeTopAvalokitesvaraLotusLayout, homeTopGoodLuckBagLayout,
          homeTopMCardView, homeTopPrayerLanternLayout, binding_homeTopProgresslayout, ivAvatar,
          nickName, topFrm, binding_topIconLayou, topName);
    }
    // Names the first outer id that was not found, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
