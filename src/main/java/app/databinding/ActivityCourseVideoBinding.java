/*
 * Gives typed references to the views of the activity_course_video layout, so callers reach them
 * without repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind, and both paths end in bind. bind looks
 * up every required child by id and hands the results to the constructor. Each view is exposed
 * under its layout-derived name, and fifteen of them also under a second name. Both fields of such
 * a pair hold the same object, so a change made through one shows through the other. The instance
 * keeps no state beyond these final references.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.common.util.JzvdStdVideo;
import com.google.android.material.tabs.TabLayout;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.video.MStandardGSYVideoPlayer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseVideoBinding implements ViewBinding {
  /**
   * The layout's outermost LinearLayout, returned by getRoot; root and contentLayout hold this
   * same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final ImageView downButton;

  @NonNull
  public final TextView jieYuanButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout courseVideoAllBuyLin;

  @NonNull
  public final TextView courseVideoBuyText;

  @NonNull
  public final TextView courseVideoOnlyOpenVipText;

  @NonNull
  public final TextView courseVideoOpenVipText;

  @NonNull
  public final TextView courseVideoVipBuyText;

  @NonNull
  public final LinearLayout flBigHoliday;

  @NonNull
  public final ImageView iconFVip;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final JzvdStdVideo jzVideo;

  @NonNull
  public final LinearLayout linConsult;

  @NonNull
  public final RelativeLayout relAuthorPicname;

  /**
   * Filled not by an id lookup but by casting the root view itself, so it always equals rootView
   * rather than naming a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final MStandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final View viewAuthor;

  @NonNull
  public final ViewPager2 vpView;

  @NonNull
  public final TabLayout webTabLayout;

  // The names CourseVideoActivity uses for the same views.
  @NonNull public final MStandardGSYVideoPlayer player;
  /**
   * Assigned from root, so this is the outermost layout of the binding, not a container nested
   * inside it.
   */
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final TextView openVipText;
  @NonNull public final TextView buyText;
  @NonNull public final TextView vipBuyText;
  @NonNull public final LinearLayout allBuyLayout;
  @NonNull public final TextView durationText;
  @NonNull public final ImageFilterView avatarImage;
  @NonNull public final TextView authorName;
  @NonNull public final TextView authorDesc;
  @NonNull public final LinearLayout consultLayout;
  @NonNull public final TextView visitText;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final TabLayout tabLayout;
  /**
   * Points at the view with id tv_left, since it is assigned from tvLeft.
   */
  @NonNull public final TextView titleText;

  /**
   * Arguments must arrive in exactly this order. Many share a type, so a swapped pair such as
   * courseVideoBuyText and courseVideoVipBuyText would still compile and would bind the wrong
   * views.
   */
  public ActivityCourseVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView collectButton, @NonNull ImageView downButton,
      @NonNull TextView jieYuanButton, @NonNull TextView shareButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout courseVideoAllBuyLin,
      @NonNull TextView courseVideoBuyText, @NonNull TextView courseVideoOnlyOpenVipText,
      @NonNull TextView courseVideoOpenVipText, @NonNull TextView courseVideoVipBuyText,
      @NonNull LinearLayout flBigHoliday, @NonNull ImageView iconFVip,
      @NonNull ImageFilterView ivAvatar, @NonNull JzvdStdVideo jzVideo,
      @NonNull LinearLayout linConsult, @NonNull RelativeLayout relAuthorPicname,
      @NonNull LinearLayout root, @NonNull TextView tvAuthor, @NonNull TextView tvAuthorDesc,
      @NonNull TextView tvDuration, @NonNull TextView tvLeft, @NonNull TextView tvVisit,
      @NonNull MStandardGSYVideoPlayer videoPlayer, @NonNull View viewAuthor,
      @NonNull ViewPager2 vpView, @NonNull TabLayout webTabLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.downButton = downButton;
    this.jieYuanButton = jieYuanButton;
    this.shareButton = shareButton;
    this.coordinatorLayout = coordinatorLayout;
    this.courseVideoAllBuyLin = courseVideoAllBuyLin;
    this.courseVideoBuyText = courseVideoBuyText;
    this.courseVideoOnlyOpenVipText = courseVideoOnlyOpenVipText;
    this.courseVideoOpenVipText = courseVideoOpenVipText;
    this.courseVideoVipBuyText = courseVideoVipBuyText;
    this.flBigHoliday = flBigHoliday;
    this.iconFVip = iconFVip;
    this.ivAvatar = ivAvatar;
    this.jzVideo = jzVideo;
    this.linConsult = linConsult;
    this.relAuthorPicname = relAuthorPicname;
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvDuration = tvDuration;
    this.tvLeft = tvLeft;
    this.tvVisit = tvVisit;
    this.videoPlayer = videoPlayer;
    this.viewAuthor = viewAuthor;
    this.vpView = vpView;
    this.webTabLayout = webTabLayout;
    // The alias assignments reuse the constructor parameters, so each alias refers to the
    // identical view instance and never to a copy; they can run in any order relative to the
    // primary fields.
    this.player = videoPlayer;
    this.contentLayout = root;
    this.openVipText = courseVideoOpenVipText;
    this.buyText = courseVideoBuyText;
    this.vipBuyText = courseVideoVipBuyText;
    this.allBuyLayout = courseVideoAllBuyLin;
    this.durationText = tvDuration;
    this.avatarImage = ivAvatar;
    this.authorName = tvAuthor;
    this.authorDesc = tvAuthorDesc;
    this.consultLayout = linConsult;
    this.visitText = tvVisit;
    this.viewPager = vpView;
    this.tabLayout = webTabLayout;
    this.titleText = tvLeft;
  }

  /**
   * Returns the LinearLayout the binding was built from; this is the view a caller adds to a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params, and the
    // returned view is the layout's own root rather than the parent. bind depends on this, since
    // it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block. The first lookup that
   * returns null breaks out with id still holding that view's id, and the code after the block
   * turns it into a name and throws. For example, if tv_duration were absent, every earlier lookup
   * succeeds, the break leaves id equal to R.id.tv_duration, and the message names that entry. No
   * partially filled binding is ever returned.
   */
  @NonNull
  public static ActivityCourseVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      TextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.btnJieYuan;
      TextView jieYuanButton = ViewBindings.findChildViewById(rootView, id);
      if (jieYuanButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.course_video_allBuyLin;
      LinearLayout courseVideoAllBuyLin = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoAllBuyLin == null) {
        break missingId;
      }

      id = R.id.course_video_buyText;
      TextView courseVideoBuyText = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoBuyText == null) {
        break missingId;
      }

      id = R.id.course_video_onlyOpenVipText;
      TextView courseVideoOnlyOpenVipText = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoOnlyOpenVipText == null) {
        break missingId;
      }

      id = R.id.course_video_openVipText;
      TextView courseVideoOpenVipText = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoOpenVipText == null) {
        break missingId;
      }

      id = R.id.course_video_vipBuyText;
      TextView courseVideoVipBuyText = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoVipBuyText == null) {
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

      id = R.id.jz_video;
      JzvdStdVideo jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.lin_consult;
      LinearLayout linConsult = ViewBindings.findChildViewById(rootView, id);
      if (linConsult == null) {
        break missingId;
      }

      id = R.id.rel_author_picname;
      RelativeLayout relAuthorPicname = ViewBindings.findChildViewById(rootView, id);
      if (relAuthorPicname == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. If rootView is not a LinearLayout, a
      // ClassCastException is thrown here, not the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      MStandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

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

      id = R.id.web_tab_layout;
      TabLayout webTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (webTabLayout == null) {
        break missingId;
      }

      return new ActivityCourseVideoBinding((LinearLayout) rootView, backButton, collectButton,
          downButton, jieYuanButton, shareButton, coordinatorLayout, courseVideoAllBuyLin,
          courseVideoBuyText, courseVideoOnlyOpenVipText, courseVideoOpenVipText,
          courseVideoVipBuyText, flBigHoliday, iconFVip, ivAvatar, jzVideo, linConsult,
          relAuthorPicname, root, tvAuthor, tvAuthorDesc, tvDuration, tvLeft, tvVisit, videoPlayer,
          viewAuthor, vpView, webTabLayout);
    }
    // getResourceName gives the package-qualified form package:type/entry, so the message names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
