/*
 * Caches the views of the activity_course_audio layout, whose root is a LinearLayout, as final
 * fields. inflate creates the view tree and passes it to bind. bind looks up each required child
 * by id in a fixed sequence and throws a NullPointerException naming the first absent one; only
 * when all are found does it call the constructor. The constructor stores each view under its
 * id-derived field and again under a second set of alias fields, so two names can refer to one
 * view object, and a change made through either shows through both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welnolia.tianji.R;

public final class CourseAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnPlay;

  /**
   * Holds btn_play_bs, which is typed TextView despite the btn prefix; playBsText refers to the
   * same object.
   */
  @NonNull
  public final TextView btnPlayBs;

  @NonNull
  public final TextView btnPlayOr;

  @NonNull
  public final TextView btnPre;

  /**
   * Has no alias field, so this is the only name for the coordinatorLayout child. The same holds
   * for flBigHoliday, iconFVip, courseAudioOnlyOpenVipText, courseAudioOpenVipText, linAuthor,
   * rlLeft and viewAuthor.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout courseAudioAllBuyLin;

  @NonNull
  public final TextView courseAudioBuyText;

  @NonNull
  public final TextView courseAudioOnlyOpenVipText;

  @NonNull
  public final TextView courseAudioOpenVipText;

  @NonNull
  public final TextView courseAudioVipBuyText;

  @NonNull
  public final LinearLayout flBigHoliday;

  @NonNull
  public final ImageView iconFVip;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivLeft15;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ImageView ivRight15;

  @NonNull
  public final ImageView ivVip;

  /**
   * Holds lin_author. No alias is set from this field; authorLayout takes tvAuthor instead.
   */
  @NonNull
  public final LinearLayout linAuthor;

  @NonNull
  public final LinearLayout linConsult;

  /**
   * Holds the SeekBar with id pb; progressBar refers to the same object.
   */
  @NonNull
  public final SeekBar pb;

  @NonNull
  public final RelativeLayout rlLeft;

  /**
   * Holds rl_top, which is typed LinearLayout although its id begins with rl; topLayout is the
   * same object.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvAlock;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorDesc;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Holds tv_t; titleText refers to the same object.
   */
  @NonNull
  public final TextView tvT;

  @NonNull
  public final View viewAuthor;

  @NonNull
  public final ViewPager2 vpView;

  @NonNull
  public final TabLayout webTabLayout;

  // The names CourseAudioActivity uses for the same views. Its onClick answers tv_author (the teacher
  // page) and lin_consult (the consult QR), so authorLayout and leftLayout are those two views.
  @NonNull public final LinearLayout topLayout;
  /**
   * Every alias from here down is final and is assigned once in the constructor from an id-named
   * parameter, so it always refers to that field's view. For example, playButton refers to the
   * same view as btnPlay.
   */
  @NonNull public final ImageView playButton;
  @NonNull public final TextView rightTimeText;
  @NonNull public final SeekBar progressBar;
  /**
   * Set from tvT, the view with id tv_t.
   */
  @NonNull public final TextView titleText;
  @NonNull public final TextView vipBuyText;
  /**
   * Set from courseAudioAllBuyLin, the view with id course_audio_allBuyLin.
   */
  @NonNull public final LinearLayout allBuyLayout;
  @NonNull public final TextView buyText;
  @NonNull public final ImageFilterView logoImage;
  @NonNull public final TextView courseCountText;
  @NonNull public final TextView leftText;
  @NonNull public final TextView personNumText;
  @NonNull public final ImageView vipImage;
  @NonNull public final ImageFilterView avatarImage;
  /**
   * Set from tvAuthor, like authorLayout below, so these two names are interchangeable.
   */
  @NonNull public final TextView authorText;
  @NonNull public final TextView authorDescText;
  /**
   * Typed TextView because it is assigned tvAuthor, not the LinearLayout linAuthor.
   */
  @NonNull public final TextView authorLayout;
  /**
   * Set from btnCollect, whose id is written btnCollect in camel case, unlike btn_back.
   */
  @NonNull public final TextView collectButton;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final TextView leftTimeText;
  @NonNull public final ImageView backButton;
  /**
   * Set from iv_left_15; right15Icon below is set from iv_right_15.
   */
  @NonNull public final ImageView left15Icon;
  @NonNull public final ImageView right15Icon;
  /**
   * Set from btnPre.
   */
  @NonNull public final TextView prevButton;
  @NonNull public final TextView nextButton;
  @NonNull public final TextView alockText;
  /**
   * Set from btn_play_or.
   */
  @NonNull public final TextView playOrText;
  @NonNull public final TextView playBsText;
  @NonNull public final TextView downloadButton;
  /**
   * Set from linConsult, not from rlLeft.
   */
  @NonNull public final LinearLayout leftLayout;

  /**
   * Parameters follow the alphabetical order of the layout ids. Many of them share a type, mostly
   * TextView, so reordering arguments at the call site still compiles but sends the views to the
   * wrong fields. The raw fields are assigned first and the aliases then reuse the same
   * parameters; no view is looked up again.
   */
  public CourseAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCollect, @NonNull TextView btnDownload, @NonNull TextView btnNext,
      @NonNull ImageView btnPlay, @NonNull TextView btnPlayBs, @NonNull TextView btnPlayOr,
      @NonNull TextView btnPre, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout courseAudioAllBuyLin, @NonNull TextView courseAudioBuyText,
      @NonNull TextView courseAudioOnlyOpenVipText, @NonNull TextView courseAudioOpenVipText,
      @NonNull TextView courseAudioVipBuyText, @NonNull LinearLayout flBigHoliday,
      @NonNull ImageView iconFVip, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivLeft15,
      @NonNull ImageFilterView ivLogo, @NonNull ImageView ivRight15, @NonNull ImageView ivVip,
      @NonNull LinearLayout linAuthor, @NonNull LinearLayout linConsult, @NonNull SeekBar pb,
      @NonNull RelativeLayout rlLeft, @NonNull LinearLayout rlTop, @NonNull TextView tvAlock,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorDesc, @NonNull TextView tvCourseCount,
      @NonNull TextView tvLeft, @NonNull TextView tvLeftTime, @NonNull TextView tvPersonNum,
      @NonNull TextView tvRightTime, @NonNull TextView tvT, @NonNull View viewAuthor,
      @NonNull ViewPager2 vpView, @NonNull TabLayout webTabLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCollect = btnCollect;
    this.btnDownload = btnDownload;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPlayBs = btnPlayBs;
    this.btnPlayOr = btnPlayOr;
    this.btnPre = btnPre;
    this.coordinatorLayout = coordinatorLayout;
    this.courseAudioAllBuyLin = courseAudioAllBuyLin;
    this.courseAudioBuyText = courseAudioBuyText;
    this.courseAudioOnlyOpenVipText = courseAudioOnlyOpenVipText;
    this.courseAudioOpenVipText = courseAudioOpenVipText;
    this.courseAudioVipBuyText = courseAudioVipBuyText;
    this.flBigHoliday = flBigHoliday;
    this.iconFVip = iconFVip;
    this.ivAvatar = ivAvatar;
    this.ivLeft15 = ivLeft15;
    this.ivLogo = ivLogo;
    this.ivRight15 = ivRight15;
    this.ivVip = ivVip;
    this.linAuthor = linAuthor;
    this.linConsult = linConsult;
    this.pb = pb;
    this.rlLeft = rlLeft;
    this.rlTop = rlTop;
    this.tvAlock = tvAlock;
    this.tvAuthor = tvAuthor;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvCourseCount = tvCourseCount;
    this.tvLeft = tvLeft;
    this.tvLeftTime = tvLeftTime;
    this.tvPersonNum = tvPersonNum;
    this.tvRightTime = tvRightTime;
    this.tvT = tvT;
    this.viewAuthor = viewAuthor;
    this.vpView = vpView;
    this.webTabLayout = webTabLayout;
    // Each alias receives a reference to a view already stored above, so the views are not
    // duplicated.
    this.topLayout = rlTop;
    this.playButton = btnPlay;
    this.rightTimeText = tvRightTime;
    this.progressBar = pb;
    this.titleText = tvT;
    this.vipBuyText = courseAudioVipBuyText;
    this.allBuyLayout = courseAudioAllBuyLin;
    this.buyText = courseAudioBuyText;
    this.logoImage = ivLogo;
    this.courseCountText = tvCourseCount;
    this.leftText = tvLeft;
    this.personNumText = tvPersonNum;
    this.vipImage = ivVip;
    this.avatarImage = ivAvatar;
    this.authorText = tvAuthor;
    this.authorDescText = tvAuthorDesc;
    this.authorLayout = tvAuthor;
    this.collectButton = btnCollect;
    this.viewPager = vpView;
    this.tabLayout = webTabLayout;
    this.leftTimeText = tvLeftTime;
    this.backButton = btnBack;
    this.left15Icon = ivLeft15;
    this.right15Icon = ivRight15;
    this.prevButton = btnPre;
    this.nextButton = btnNext;
    this.alockText = tvAlock;
    this.playOrText = btnPlayOr;
    this.playBsText = btnPlayBs;
    this.downloadButton = btnDownload;
    this.leftLayout = linConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created unattached and gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent and leaves the insertion to the next line. attachToParent true therefore needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_course_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end here, so a missing child throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CourseAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run top to bottom and each one sets id before it is tested, so the message names the
    // first absent id in this order. A root that has none of these children reports btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The id constant is camel case here, unlike btn_download below, and each constant must
      // match the layout's id exactly.
      id = R.id.btnCollect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play_bs;
      TextView btnPlayBs = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBs == null) {
        break missingId;
      }

      id = R.id.btn_play_or;
      TextView btnPlayOr = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayOr == null) {
        break missingId;
      }

      id = R.id.btnPre;
      TextView btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      // Like every lookup here, this searches the root's descendants, so the root's own id is
      // never matched.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.course_audio_allBuyLin;
      LinearLayout courseAudioAllBuyLin = ViewBindings.findChildViewById(rootView, id);
      if (courseAudioAllBuyLin == null) {
        break missingId;
      }

      id = R.id.course_audio_buyText;
      TextView courseAudioBuyText = ViewBindings.findChildViewById(rootView, id);
      if (courseAudioBuyText == null) {
        break missingId;
      }

      id = R.id.course_audio_onlyOpenVipText;
      TextView courseAudioOnlyOpenVipText = ViewBindings.findChildViewById(rootView, id);
      if (courseAudioOnlyOpenVipText == null) {
        break missingId;
      }

      id = R.id.course_audio_openVipText;
      TextView courseAudioOpenVipText = ViewBindings.findChildViewById(rootView, id);
      if (courseAudioOpenVipText == null) {
        break missingId;
      }

      id = R.id.course_audio_vipBuyText;
      TextView courseAudioVipBuyText = ViewBindings.findChildViewById(rootView, id);
      if (courseAudioVipBuyText == null) {
        break missingId;
      }

      id = R.id.fl_big_holiday;
      LinearLayout flBigHoliday = ViewBindings.findChildViewById(rootView, id);
      if (flBigHoliday == null) {
        break missingId;
      }

      id = R.id.icon_f_vip;
      ImageView iconFVip = ViewBindings.findChildViewById(rootView, id);
      if (iconFVip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_15;
      ImageView ivLeft15 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft15 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_15;
      ImageView ivRight15 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight15 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lin_author;
      LinearLayout linAuthor = ViewBindings.findChildViewById(rootView, id);
      if (linAuthor == null) {
        break missingId;
      }

      id = R.id.lin_consult;
      LinearLayout linConsult = ViewBindings.findChildViewById(rootView, id);
      if (linConsult == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view under this id were not a SeekBar, the code
      // would still compile and then fail with ClassCastException at this assignment instead of
      // taking the missing-id path.
      id = R.id.pb;
      SeekBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      // The declared type must match the element in the layout; this id names a LinearLayout even
      // though it begins with rl.
      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_alock;
      TextView tvAlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAlock == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_desc;
      TextView tvAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      // Only a non-null check is done, since this variable is typed as a plain View.
      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager2 vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means every id in the sequence was found.
      id = R.id.web_tab_layout;
      TabLayout webTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (webTabLayout == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The root cast assumes a
      // LinearLayout and throws ClassCastException for any other root.
      return new CourseAudioBinding((LinearLayout) rootView, btnBack, btnCollect, btnDownload,
          btnNext, btnPlay, btnPlayBs, btnPlayOr, btnPre, coordinatorLayout, courseAudioAllBuyLin,
          courseAudioBuyText, courseAudioOnlyOpenVipText, courseAudioOpenVipText,
          courseAudioVipBuyText, flBigHoliday, iconFVip, ivAvatar, ivLeft15, ivLogo, ivRight15, ivVip,
          linAuthor, linConsult, pb, rlLeft, rlTop, tvAlock, tvAuthor, tvAuthorDesc, tvCourseCount,
          tvLeft, tvLeftTime, tvPersonNum, tvRightTime, tvT, viewAuthor, vpView, webTabLayout);
    }
    // This is reached only through a break. For example, if only the TabLayout was absent, the
    // message ends in "<package>:id/web_tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
