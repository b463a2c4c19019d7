/*
 * Binds the views of activity_character into typed fields for a zodiac detail screen. inflate
 * inflates the layout unattached, adds it to parent on request and passes the root to bind. bind
 * searches twenty-five required ids in a fixed order, wrapping the layout_title include in a
 * ToolbarBinding, and leaves a labeled block at the first miss to throw a NullPointerException
 * naming it. The constructor takes those views as arguments but fills tvLuckyFlower itself by
 * searching the root, so that one field depends on the root rather than on bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_character: a zodiac's traits, lucky signs, years and the grid of all twelve.
 */
public final class ActivityCharacterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the layout_title include, built in bind from the view found there.
   */
  @NonNull
  public final ToolbarBinding layoutTitle;

  @NonNull
  public final TextView btnSelectZodiac;

  @NonNull
  public final ImageView ivZodiac;

  /**
   * rvYear, rvShould, rvTaboo and rvZodiac are four separate RecyclerViews; each shows nothing
   * until the caller gives it its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final RecyclerView rvShould;

  @NonNull
  public final RecyclerView rvTaboo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFo;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFierceColor;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvLuckyFlower;

  @NonNull
  public final TextView tvFierceNum;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvThink;

  @NonNull
  public final TextView tvGooder;

  @NonNull
  public final TextView tvShortcoming;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvShouldMain;

  @NonNull
  public final TextView tvTabooMain;

  @NonNull
  public final RecyclerView rvZodiac;

  /**
   * The NestedScrollView is the last id that bind checks.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Takes every view except tvLuckyFlower; a caller building this directly must pass a root that
   * holds tv_lucky_flower, since the constructor looks it up there.
   */
  public ActivityCharacterBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding layoutTitle, @NonNull TextView btnSelectZodiac,
      @NonNull ImageView ivZodiac, @NonNull RecyclerView rvYear, @NonNull RecyclerView rvShould,
      @NonNull RecyclerView rvTaboo, @NonNull TextView tvName, @NonNull TextView tvFive,
      @NonNull TextView tvFo, @NonNull TextView tvColor, @NonNull TextView tvFierceColor,
      @NonNull TextView tvLuckyNum, @NonNull TextView tvFierceNum, @NonNull TextView tvDirect,
      @NonNull TextView tvThink, @NonNull TextView tvGooder, @NonNull TextView tvShortcoming,
      @NonNull TextView tvWork, @NonNull TextView tvLove, @NonNull TextView tvMoney,
      @NonNull TextView tvHealth, @NonNull TextView tvShouldMain, @NonNull TextView tvTabooMain,
      @NonNull RecyclerView rvZodiac, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.btnSelectZodiac = btnSelectZodiac;
    this.ivZodiac = ivZodiac;
    this.rvYear = rvYear;
    this.rvShould = rvShould;
    this.rvTaboo = rvTaboo;
    this.tvName = tvName;
    this.tvFive = tvFive;
    this.tvFo = tvFo;
    this.tvColor = tvColor;
    this.tvFierceColor = tvFierceColor;
    this.tvLuckyNum = tvLuckyNum;
    // Looked up with findViewById on the root instead of being passed in; findViewById returns
    // null when no view has the id, and bind's checks do not include this one.
    this.tvLuckyFlower = rootView.findViewById(R.id.tv_lucky_flower);
    this.tvFierceNum = tvFierceNum;
    this.tvDirect = tvDirect;
    this.tvThink = tvThink;
    this.tvGooder = tvGooder;
    this.tvShortcoming = tvShortcoming;
    this.tvWork = tvWork;
    this.tvLove = tvLove;
    this.tvMoney = tvMoney;
    this.tvHealth = tvHealth;
    this.tvShouldMain = tvShouldMain;
    this.tvTabooMain = tvTabooMain;
    this.rvZodiac = rvZodiac;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not applied, since there is no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root handed to bind;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityCharacterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the failure; if both tv_work and
    // tv_love are absent, the message names tv_work, the earlier check.
    int id;
    // Every found view stays local to this block; leaving by break skips construction entirely, so
    // no partly filled binding is ever returned.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped in a ToolbarBinding before the next
      // lookup.
      ToolbarBinding binding_layoutTitle = ToolbarBinding.bind(layoutTitle);

      id = R.id.btn_select_zodiac;
      // findChildViewById is generic, so the view is cast to the declared type on assignment; a
      // view with this id of an unrelated type throws ClassCastException here, not the
      // missing-view exception.
      TextView btnSelectZodiac = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectZodiac == null) {
        break missingId;
      }

      id = R.id.iv_zodiac;
      ImageView ivZodiac = ViewBindings.findChildViewById(rootView, id);
      if (ivZodiac == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.rv_should;
      RecyclerView rvShould = ViewBindings.findChildViewById(rootView, id);
      if (rvShould == null) {
        break missingId;
      }

      id = R.id.rv_taboo;
      RecyclerView rvTaboo = ViewBindings.findChildViewById(rootView, id);
      if (rvTaboo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_fo;
      TextView tvFo = ViewBindings.findChildViewById(rootView, id);
      if (tvFo == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_fierce_color;
      TextView tvFierceColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFierceColor == null) {
        break missingId;
      }

      id = R.id.tv_lucky_num;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tv_fierce_num;
      TextView tvFierceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFierceNum == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_think;
      TextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      id = R.id.tv_gooder;
      TextView tvGooder = ViewBindings.findChildViewById(rootView, id);
      if (tvGooder == null) {
        break missingId;
      }

      id = R.id.tv_shortcoming;
      TextView tvShortcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcoming == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_should_main;
      TextView tvShouldMain = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldMain == null) {
        break missingId;
      }

      id = R.id.tv_taboo_main;
      TextView tvTabooMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTabooMain == null) {
        break missingId;
      }

      id = R.id.rv_zodiac;
      RecyclerView rvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (rvZodiac == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Last required lookup; passing it means all twenty-five ids were found.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which skips tvLuckyFlower between tvLuckyNum and
      // tvFierceNum; the cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCharacterBinding((LinearLayout) rootView, binding_layoutTitle,
          btnSelectZodiac, ivZodiac, rvYear, rvShould, rvTaboo, tvName, tvFive, tvFo, tvColor,
          tvFierceColor, tvLuckyNum, tvFierceNum, tvDirect, tvThink, tvGooder, tvShortcoming,
          tvWork, tvLove, tvMoney, tvHealth, tvShouldMain, tvTabooMain, rvZodiac, scrollView);
    }
    // getResourceName turns the int id into its package-qualified name, ending in id/ and the
    // entry, for example id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so the log shows which layout id bind could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
