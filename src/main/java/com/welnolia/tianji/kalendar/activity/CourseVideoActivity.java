/*
 * Runs a course video page: it reads the course id from the launching intent, fetches the course
 * detail, and fills the header, the purchase buttons, the author block and two tabs (description
 * and episode list) from it. The episode to play is stored per course in SpUtils under "video_pos"
 * plus the course id. The initial load, the player's start guard, list selection and change
 * notifications all read that index, and each gates playback on isAuthorized or the episode's try
 * flag, otherwise calling checkPurchase. A successful purchase reloads the detail so that
 * setMediaData re-applies authorization, and the player follows the activity's pause, resume,
 * configuration and destroy callbacks.
 */
package com.welnolia.tianji.kalendar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.FragmentTabAdapter;

import almanac.CourseDescFragment;
import almanac.VideoListFragment;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import bus.EventBus;

import callback.SimpleVideoCallback;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.CourseDetailEntity;
import com.common.bean.MediaInfo;
import com.common.bean.Medias;
import com.common.bean.PersonInfo;
import com.common.bean.UserInfosEntity;
import com.common.bean.home.LikeData;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.BaseNotify;
import com.common.util.DialogUtils;
import com.common.util.ImageLoader;
import com.common.util.gson.GsonUtils;
import com.common.util.num.NumUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.CodeAddWeixinPopup;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;
import com.welnolia.tianji.ui.view.video.MStandardGSYVideoPlayer;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import config.AppConfig;

import app.databinding.ActivityCourseVideoBinding;

import event.ErrorEvent;

import java.util.ArrayList;
import java.util.List;

import listener.OnMediaSelectedListener;

import loading.LoadingManager;

import app.service.ServiceLocator;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import utils.ListUtils;
import utils.SpUtils;

public class CourseVideoActivity extends BaseActivity<ActivityCourseVideoBinding> implements View.OnClickListener, OnMediaSelectedListener {
    /**
     * Set true in onPrepared and not cleared anywhere here; together with isPaused it decides
     * whether onConfigurationChanged forwards to the player.
     */
    public boolean isFullScreen;
    /**
     * True between onPause and onResume, so rotation events are not pushed into a paused player.
     */
    public boolean isPaused;
    /**
     * Last course detail handed to setMediaData; it stays null until the first successful load,
     * and checkPurchase dereferences it without a check.
     */
    public MediaInfo mediaInfo;
    /**
     * Indexed by ViewPager position, so the order must match the fragment order in setMediaData: 0
     * is the description fragment, 1 is the episode list.
     */
    public final String[] tabTitles = {"课程简介", "课程列表"};
    public GSYVideoHelper videoHelper;
    public OrientationUtils orientationUtils;
    public ImageView coverView;
    /**
     * Copied from getIs_auth() == 1 on every load; when true, every episode plays and the download
     * button opens the download screen instead of the purchase flow.
     */
    public boolean isAuthorized = false;

    //此章节课程下的所有
    public ArrayList mediaList;
    /**
     * Each entry is "voiceUrl,title", rebuilt by collectVoices and passed whole to the download
     * screen.
     */
    public final ArrayList<String> voiceList = new ArrayList<>();
    /**
     * Comes from the intent extra "id"; it is also the suffix of the saved-episode key, so each
     * course remembers its own position.
     */
    public String courseId;

    /**
     * Created once in initVideoPlayer and reused; every setUrl(...).build(player) call re-applies
     * all the options configured there, plus the new url and title, to the same player.
     */
    public GSYVideoOptionBuilder videoOptionBuilder;

    /**
     * Routes on the course's paid flag: 1 opens the price popup, anything else opens the VIP
     * dialog; mediaInfo must already be loaded.
     */
    private void checkPurchase() {
        if (mediaInfo.getPaid() == 1)
            showBuyPopup();
        else
            showPayDialog(this, true);
    }

    /**
     * Clearing first keeps a reload after purchase from duplicating entries; for example, voice
     * "a.mp3" with title "Intro" becomes "a.mp3,Intro".
     */
    private void collectVoices(ArrayList<Medias> mediaList) {
        voiceList.clear();
        for (Medias media : mediaList) {
            voiceList.add(media.getVoice_url() + "," + media.getTitle());
        }
    }

    /**
     * Orientation is resolved before the window goes fullscreen, so the fullscreen player opens in
     * the rotated orientation.
     */
    private void onFullscreenClick(View v) {
        orientationUtils.resolveByClick();
        binding.player.startWindowFullscreen(CourseVideoActivity.this, true, true);
    }

    /**
     * The popup is dismissed whatever payCourse decides, so an insufficient balance closes the
     * popup and opens the top-up dialog in its place.
     */
    private void onBuyPayClick(int money, double consume, PopupWindowMask popupWindowMask, View v) {
        UmengUtils.onEventObject("course_video_buy_pay_click", "tianji_0079");
        payCourse(money, consume);
        popupWindowMask.dismiss();
    }

    /**
     * The balance must be at least the price: 30 coins against 49.0 opens the top-up dialog, while
     * 49 or 50 coins sends the buy request. On success the detail is reloaded rather than setting
     * isAuthorized locally, so the server's authorization decides.
     */
    private void payCourse(int money, double consume) {
        if (money < consume) {
            showPayDialog(this, false);
        } else {
            ApiRequests.buySubject(mediaInfo.getId() + "", new ResultCallback() {
                @Override
                public void error(int i, String err) {
                    EventBus.post(new ErrorEvent(i, err));
                }

                @Override
                public void success(String jsonStr) {
                    loadCourseDetail(courseId);
                }
            });
        }
    }

    /**
     * The button state comes from the server's ifLike in the response rather than being flipped
     * locally, so repeated taps stay in step with the server.
     */
    private void requestCollect(String id) {
        LogUtils.e("requestCollect---collectId---->" + id);
        ApiRequests.setLike(id, new ResultCallback() {
            @Override
            public void error(int i, String err) {
                EventBus.post(new ErrorEvent(i, err));
                LogUtils.e("requestCollect---error->" + err);
            }

            @Override
            public void success(String jsonStr) {
                LogUtils.e("requestCollect---jsonStr->" + jsonStr);

                LikeData likeData = GsonUtils.jsonToBean(jsonStr, LikeData.class);
                updateCollectState(likeData.getIfLike() == 1);
            }
        });
    }

    /**
     * Errors are posted to the event bus for shared handling; a response that parses to null
     * leaves the page unchanged.
     */
    private void loadCourseDetail(String courseId) {
        ApiRequests.getDataInfo(courseId, new ResultCallback() {
            @Override
            public void error(int i, String err) {
                EventBus.post(new ErrorEvent(i, err));
                Log.e("CourseVideo", "error: " + err);
            }

            @Override
            public void success(String jsonStr) {
                CourseDetailEntity courseDetailEntity = GsonUtils.jsonToBean(jsonStr, CourseDetailEntity.class);
                if (courseDetailEntity != null)
                    setMediaData(courseDetailEntity.getInfo(), courseDetailEntity.getShareUrl());
            }
        });
    }

    /**
     * The selected state and the label are set together so the button's look and text cannot
     * disagree.
     */
    private void updateCollectState(boolean isCollected) {
        binding.collectButton.setSelected(isCollected);
        if (isCollected) {
            binding.collectButton.setText("已收藏");
        } else {
            binding.collectButton.setText("收藏");
        }
    }

    /**
     * Back and outside touches are both disabled, so only the popup's own controls can close it;
     * the shadow is a translucent black.
     */
    private void showWeixinPopup(String qrCode, int qrType) {
        CodeAddWeixinPopup basePopupView = new CodeAddWeixinPopup(this, qrCode, qrType);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#9e000000"))
                .asCustom(basePopupView)
                .show();
    }

    /**
     * The course id goes under "id", the only extra initView reads back.
     */
    public static void startActivity(Context context, String courseId) {
        Intent intent = new Intent(context, CourseVideoActivity.class);
        intent.putExtra("id", courseId);
        context.startActivity(intent);
    }

    /**
     * isOpenVip picks the VIP wording or the top-up wording, and the listener closes over it:
     * button 1 navigates to the VIP or wallet screen, button 2 only records an event, and button 3
     * does nothing.
     */
    private void showPayDialog(Activity activity, boolean isOpenVip) {
        String btn1;
        String msg;
        if (isOpenVip) {
            UmengUtils.onEventObject("course_video_open_vip_click", "tianji_0075");
            btn1 = "立即开通";
            msg = "您不是vip,是否开通";
        } else {
            UmengUtils.onEventObject("course_video_buy_pay_click", "tianji_0079");
            btn1 = "立即充值";
            msg = "您的余额不足 是否充值?";
        }

        DialogUtils.showPay(activity, btn1, msg, new DialogUtils.BtnClickListener() {
            @Override
            public void clickBtn1() {
                if (isOpenVip) {
                    UmengUtils.onEventObject("course_video_vip_cancel_click", "tianji_0077");
                    ActivityControl.goVip(activity, true);
                } else {
                    UmengUtils.onEventObject("course_video_buy_cancel_click", "tianji_0080");
                    ActivityControl.goWallet(activity, true);
                }
            }

            @Override
            public void clickBtn2() {
                if (isOpenVip) {
                    UmengUtils.onEventObject("course_video_vip_now_click", "tianji_0076");
                } else {
                    UmengUtils.onEventObject("course_video_buy_pay_click", "tianji_0079");
                }
            }

            @Override
            public void clickBtn3() {
            }
        });
    }

    /**
     * Price and balance are read when the popup is built and captured by the pay listener, so a
     * balance change while it is open is not seen. A missing user posts error 700 and returns
     * after the cover and title are filled but before any popup is created.
     */
    private void showBuyPopup() {
        if (mediaInfo == null)
            return;

        final View contentView = LayoutInflater.from(this).inflate(R.layout.pop_course_buy, null);

        ImageFilterView ivLogo = Ui.findViewById(contentView, R.id.iv_logo);
        TextView tvTitle = Ui.findViewById(contentView, R.id.tv_t);
        LinearLayout rl_root = Ui.findViewById(contentView, R.id.ll_top);
        TextView tv_cancel = Ui.findViewById(contentView, R.id.btn_cancel);
        TextView tvPrice = Ui.findViewById(contentView, R.id.tv_price);
        TextView tvSelf = Ui.findViewById(contentView, R.id.tv_self);
        TextView tvPay = Ui.findViewById(contentView, R.id.btn_buy);
        TextView tvTip = Ui.findViewById(contentView, R.id.tv_tip);

        ImageLoader.load(mediaInfo.getCover(), ivLogo);
        tvTitle.setText(mediaInfo.getTitle());
        PersonInfo personInfo = AppUserUtils.getUser();
        if (personInfo == null) {
            EventBus.post(new ErrorEvent(700, "尚未登录"));
            return;
        }
        int coin = personInfo.getAccount().getCoin();
        double consume;

        // A user whose vip is 0 is charged the regular price and the VIP tip is hidden; any other
        // vip value uses the VIP price and shows the tip.
        if (personInfo.getVip() == 0) {
            tvPrice.setText(mediaInfo.getPrice() + "券");
            // The price arrives as a string and is parsed to a double so payCourse can compare it
            // with the integer coin balance.
            consume = NumUtils.str2Dl(mediaInfo.getPrice());
            Ui.setVisibility(tvTip, View.GONE);
            tvPay.setText(String.format("支付%s券 购买该课程", mediaInfo.getPrice()));
        } else {
            consume = NumUtils.str2Dl(mediaInfo.getVip_price());
            tvPrice.setText(mediaInfo.getVip_price() + "券");
            Ui.setVisibility(tvTip, View.VISIBLE);
            tvPay.setText(String.format("支付%s券 购买该课程", mediaInfo.getVip_price()));
        }

        tvSelf.setText(personInfo.getAccount().getCoin() + "券");
        PopupWindowMask popupWindowMask = new PopupWindowMask(CourseVideoActivity.this) {
            @Override
            public int getContentWidth() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getContentHeight() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public View setContentView() {
                return contentView;
            }
        };
        //是否添加灰色层
        popupWindowMask.setAddMask(false);
        //是否可以获得焦点
        popupWindowMask.setFocusable(false);
        //是否响应外部触摸
        popupWindowMask.setOutsideTouchable(false);

        // coin and consume are the effectively final values captured here; the cancel and root
        // taps below only dismiss the popup and record an event.
        tvPay.setOnClickListener(v -> onBuyPayClick(coin, consume, popupWindowMask, v));
        rl_root.setOnClickListener(v -> onBuyMaskCancelClick(popupWindowMask, v));
        tv_cancel.setOnClickListener(v -> onBuyDialogCancelClick(popupWindowMask, v));

        if (popupWindowMask.isShowing()) {
            popupWindowMask.dismiss();
        } else {
            // The popup is anchored to the bottom of the content layout, raised by 10dp converted
            // to pixels for this screen.
            popupWindowMask.showAtLocation(binding.contentLayout, Gravity.BOTTOM, 0, AppUserUtils.dip2px(10, this));
        }
    }

    @Override
    public ActivityCourseVideoBinding inflateBinding() {
        return ActivityCourseVideoBinding.inflate(getLayoutInflater());
    }

    /**
     * The Exo2 play manager is set before the player is configured. Orientation handling stays
     * disabled until a video is prepared, and initVideoPlayer creates the builder that
     * setMediaData and onMediaSelected later reuse.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化播放器
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        videoHelper = new GSYVideoHelper(this);
        binding.player.getTitleTextView().setVisibility(View.GONE);
        binding.player.getBackButton().setVisibility(View.GONE);
        coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        orientationUtils = new OrientationUtils(this, binding.player);
        orientationUtils.setEnable(false);

        UmengUtils.onEventObject("open_course_video_act", "tianji_0066");

        Intent intent = getIntent();
        courseId = intent.getStringExtra("id");
        loadCourseDetail(courseId);

        binding.backButton.setOnClickListener(this);
        binding.openVipText.setOnClickListener(this);
        binding.buyText.setOnClickListener(this);
        binding.vipBuyText.setOnClickListener(this);

        binding.downButton.setOnClickListener(this);

        initVideoPlayer();

        binding.player.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        // Returning true lets the player start. It returns false with no prompt when the list is
        // missing or the saved index is out of range (index 3 with 3 items), and for an episode
        // that is neither authorized nor a trial it opens the purchase flow and blocks playback.
        binding.player.setOnStartPlayListener(new MStandardGSYVideoPlayer.OnStartPlayListener() {
            @Override
            public boolean onStartPlay() {
                if (mediaList == null) {
                    return false;
                }
                int courseIndex = SpUtils.getInstance().getInt("video_pos" + courseId, 0);
                if (mediaList.size() <= courseIndex)
                    return false;
                Medias medias = (Medias) mediaList.get(courseIndex);

                if (isAuthorized || medias.getIs_try() == 1) {
                    return true;
                }
                checkPurchase();
                return false;
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingManager.getInstance().show(this);
    }

    @Override
    public void dismissLoading() {
        LoadingManager.getInstance().dismiss();
    }

    /**
     * Cover thumbnail, touch gestures, fullscreen locking and no caching are set once here.
     * onPrepared enables orientation tracking and marks fullscreen state, onQuitFullscreen returns
     * the screen to portrait, and the lock button toggles orientation through onLockClick.
     */
    public final void initVideoPlayer() {
        videoOptionBuilder = new GSYVideoOptionBuilder();
        videoOptionBuilder.setThumbImageView(coverView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setThumbPlay(false)
                .setVideoAllCallBack(new SimpleVideoCallback() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        isFullScreen = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, lock) -> onLockClick(view, lock)).build(binding.player);
    }

    /**
     * i indexes mediaList as built by setMediaData. Allowed episodes rebuild the player with their
     * url and title, start it, and then refresh the title and the "refresh" notification; blocked
     * ones go to checkPurchase.
     */
    @Override
    public void onMediaSelected(int i) {
        UmengUtils.onEventObject("course_video_item_play_click", "tianji_0074");
        Medias media = (Medias) mediaList.get(i);
        if (!isAuthorized && media.getIs_try() != 1) {
            checkPurchase();
        } else {
            LogUtils.e("onAudioVideoClick-playVideo--->" + media.getTitle() + "----getUrl--->" + media.getUrl());

            videoOptionBuilder.setUrl(media.getUrl()).setVideoTitle(media.getTitle()).build(binding.player);
            //开始播放
            binding.player.getCurrentPlayer().startPlayLogic();

            refreshTitle(i);
        }
    }

    /**
     * The button outcome depends on authorization, the user's VIP status and the course's VIP
     * flag. Authorized: both hidden. VIP user: vipBuyText is shown only when the VIP price is
     * above 0, with that price. Non-VIP user on a VIP course: allBuyLayout is shown and buyText is
     * visible when the price is above 0, otherwise INVISIBLE so it keeps its space. Other course:
     * allBuyLayout hidden and vipBuyText shown. Both texts then carry the regular price.
     */
    public final void setMediaData(MediaInfo entity, String shareUrl) {
        mediaInfo = entity;
        boolean isVip = entity.getVip() == 1;
        boolean isPay = entity.getPaid() == 1;

        isAuthorized = entity.getIs_auth() == 1;
        boolean isVipCourse = entity.getVip() == 1;

        // The observer is bound to this activity's lifecycle and is also removed explicitly in
        // onDestroy.
        ServiceLocator.getService("changeData", BaseNotify.class).observe(this, changeDataObserver);

        if (isAuthorized) {
            binding.vipBuyText.setVisibility(View.GONE);
            binding.allBuyLayout.setVisibility(View.GONE);
        } else {
            if (AppUserUtils.isVip()) {
                if (Double.parseDouble(entity.getVip_price()) > 0) {
                    binding.allBuyLayout.setVisibility(View.GONE);
                    binding.vipBuyText.setVisibility(View.VISIBLE);
                } else {
                    binding.vipBuyText.setVisibility(View.GONE);
                    binding.allBuyLayout.setVisibility(View.GONE);
                }
                binding.vipBuyText.setText(String.format(getString(R.string.pay_course), entity.getVip_price()));
            } else {
                if (isVipCourse) {
                    double price = Double.parseDouble(entity.getPrice());
                    binding.allBuyLayout.setVisibility(View.VISIBLE);
                    if (price > 0) {
                        binding.buyText.setVisibility(View.VISIBLE);
                        binding.vipBuyText.setVisibility(View.GONE);
                    } else {
                        binding.vipBuyText.setVisibility(View.GONE);
                        binding.buyText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.allBuyLayout.setVisibility(View.GONE);
                    binding.vipBuyText.setVisibility(View.VISIBLE);
                }
                binding.vipBuyText.setText(String.format(getString(R.string.pay_course), entity.getPrice()));
                binding.buyText.setText(String.format(getString(R.string.pay_course), entity.getPrice()));
            }
        }

        //课程分类描述
        String keyWordText = "";
        // Only the first category is shown; with category "X" and 12 items, a completed course
        // reads "X  |  12节全" and an ongoing one "X  |  更新至12节". An empty or null list leaves the
        // line blank.
        List<String> keyWords = entity.getCategory_name();
        if (keyWords != null && !keyWords.isEmpty()) {
            String keyWord = keyWords.get(0);
            if (entity.getCompleted() == 1) {
                keyWord = keyWord + "  |  " + entity.getItem_count() + "节全";
            } else {
                keyWord = keyWord + "  |  " + "更新至" + entity.getItem_count() + "节";
            }
            keyWordText = keyWord;
        }
        binding.durationText.setText(keyWordText);

        boolean isCollected = entity.getIfLike() == 1;
        updateCollectState(isCollected);

        // Listeners are re-bound on each load so that they capture the latest entity and share
        // url.
        binding.collectButton.setOnClickListener(v -> onCollectClick(entity, v));
        binding.jieYuanButton.setOnClickListener(this::onConsultTeacherClick);
        binding.shareButton.setOnClickListener(v -> onShareClick(shareUrl, v));

        ImageFilterView avatarImage = binding.avatarImage;
        TextView authorNameText = binding.authorName;
        TextView authorDescText = binding.authorDesc;

        UserInfosEntity authorInfo = entity.getUser_info();
        // The author block, its avatar and its click target are filled only when the author id is
        // non-empty; otherwise the layout's defaults stay.
        if (authorInfo != null) {
            String teacherID = authorInfo.getId();
            if (!TextUtils.isEmpty(teacherID)) {
                Glide.with(App.getInstance())
                        .asBitmap()
                        .load(authorInfo.getAvatar())
                        .skipMemoryCache(true)
                        .error(R.mipmap.app_logo)
                        .into(avatarImage);

                authorNameText.setText(authorInfo.getNickname());
                authorDescText.setText(authorInfo.getRemark());
                avatarImage.setOnClickListener(v -> onTeacherAvatarClick(teacherID, v));
            }
        }

        binding.consultLayout.setOnClickListener(this::onConsultPlatClick);

        //创建页面集合
        List<Fragment> fragments = new ArrayList<>();
        // A new list object is made on each load, so the list fragment created below receives the
        // current episodes.
        mediaList = new ArrayList<>();

        ImageLoader.load(entity.getCover(), coverView);
        LogUtils.e("setDataByVideo--getCover-->" + entity.getCover());

        if (!ListUtils.isEmpty(entity.getItems())) {
            binding.visitText.setText(entity.getVisits() + "人修习");
            mediaList.addAll(entity.getItems());
            //这个正在播放的index
            int courseIndex = SpUtils.getInstance().getInt("video_pos" + courseId, 0);
            // A saved index past the end is clamped and written back: a saved 7 with 5 items
            // becomes 4, so later readers of the key stay in range.
            courseIndex = Math.min(courseIndex, mediaList.size() - 1);
            SpUtils.getInstance().put("video_pos" + courseId, courseIndex);
            Medias media = (Medias) mediaList.get(courseIndex);
            // The saved episode is loaded into the player but not started; playback begins through
            // the start guard or a list selection.
            if (media != null)
                videoOptionBuilder.setUrl(media.getUrl())
                        .setVideoTitle(media.getTitle())
                        .build(binding.player);

            refreshTitle(courseIndex);
            collectVoices(mediaList);
        }

        // The description falls back from the course text, to the first episode's text, to an
        // empty string.
        String describ;
        if (!TextUtils.isEmpty(entity.getDescrib()))
            describ = entity.getDescrib();
        else if (!ListUtils.isEmpty(entity.getItems())) {
            describ = ((Medias) entity.getItems().get(0)).getDescrib();
        } else
            describ = "";
        fragments.add(CourseDescFragment.newInstance(describ));
        fragments.add(VideoListFragment.newInstance(mediaList, courseId));

        //给ViewPager2设置适配器
        FragmentTabAdapter adapter = new FragmentTabAdapter(fragments, this);
        binding.viewPager.setAdapter(adapter);
        // Disabling state saving keeps the pager from restoring stale fragment state over the
        // fragments just created.
        binding.viewPager.setSaveEnabled(false);

        //给ViewPager2和TabLayout建立关联
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::onTabSelected).attach();
    }

    /**
     * Adapts the untyped Observer to onDataChanged by casting the posted value.
     */
    public Observer changeDataObserver = notify -> onDataChanged((BaseNotify) notify);

    private static void onBuyMaskCancelClick(PopupWindowMask popupWindowMask, View v) {
        UmengUtils.onEventObject("course_video_buy_cancel_click", "tianji_0080");
        popupWindowMask.dismiss();
    }

    private static void onBuyDialogCancelClick(PopupWindowMask popupWindowMask, View v) {
        UmengUtils.onEventObject("course_video_buy_cancel_click", "tianji_0080");
        popupWindowMask.dismiss();
    }

    /**
     * The saved index is re-read at notification time, and a null notification is ignored; the
     * chosen episode plays under the same authorization rule as a list selection.
     */
    public final void onDataChanged(BaseNotify notify) {
        if (notify != null) {
            UmengUtils.onEventObject("course_video_item_play_click", "tianji_0074");
            int courseIndex = SpUtils.getInstance().getInt("video_pos" + courseId, 0);
            Medias media = (Medias) mediaList.get(courseIndex);
            if (isAuthorized || media.getIs_try() == 1) {
                refreshTitle(courseIndex);
                LogUtils.e("Observer--playVideo--getUrl--->" + media.getUrl());
                videoOptionBuilder.setUrl(media.getUrl())
                        .setVideoTitle(media.getTitle())
                        .build(binding.player);
                //开始播放
                binding.player.getCurrentPlayer().startPlayLogic();
            } else {
                checkPurchase();
            }
        }
    }

    /**
     * A fresh BaseNotify is posted on the "refresh" channel before the title is set; courseIndex
     * must be valid for mediaList.
     */
    public final void refreshTitle(int courseIndex) {
        BaseNotify eventData = new BaseNotify();
        ServiceLocator.getService("refresh", BaseNotify.class).post(eventData);
        binding.titleText.setText(((Medias) mediaList.get(courseIndex)).getTitle());
    }

    @Override
    public void setContentViewBefore() {
        // AppConfig.whiteStatusText chooses between the translucent status bar with white text and
        // the default translucent status bar.
        if (AppConfig.whiteStatusText) {
            setTranslucentStatusWhiteText();
        } else {
            setTranslucentStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd gets the back press first; if it consumes it, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Dispatches on view id: back finishes; open VIP requires login, then shows the VIP dialog;
     * both buy texts open the price popup; download opens FileDownloadActivity when authorized,
     * otherwise requires login and then starts the purchase flow.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.course_video_openVipText) {
            if (AppUserUtils.isNoLogin()) {
                // Error 700 with an empty message is the same code showBuyPopup posts when no user
                // is found.
                EventBus.post(new ErrorEvent(700, ""));
                return;
            }
            UmengUtils.onEventObject("course_video_open_vip_click", "tianji_0075");
            showPayDialog(this, true);

        } else if (id == R.id.course_video_vipBuyText || id == R.id.course_video_buyText) {
            UmengUtils.onEventObject("course_video_buy_click", "tianji_0078");
            showBuyPopup();

        } else if (id == R.id.btn_down) {
            if (isAuthorized) {
                Intent intent = new Intent(CourseVideoActivity.this, FileDownloadActivity.class);
                // voiceList is an ArrayList of Strings, which is Serializable, so it travels as
                // the intent extra "data".
                intent.putExtra("data", voiceList);
                startActivity(intent);
            } else {
                if (AppUserUtils.isNoLogin()) {
                    EventBus.post(new ErrorEvent(700, ""));
                    return;
                }
                checkPurchase();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Configuration changes go to the player only after a video has been prepared and while
        // the activity is in the foreground.
        if (isFullScreen && !isPaused) {
            binding.player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here matches the observe call made in setMediaData.
        ServiceLocator.getService("changeData", BaseNotify.class).removeObserver(changeDataObserver);

        dismissLoading();

        // The player is released whether or not a video was prepared.
        binding.player.getCurrentPlayer().release();
        if (orientationUtils != null) {
            // Releasing the orientation listener stops rotation callbacks after the player is
            // gone.
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        // The video pauses before super.onPause, and isPaused is set afterwards.
        binding.player.getCurrentPlayer().onVideoPause();
        super.onPause();

        isPaused = true;
    }

    @Override
    public void onResume() {
        // onVideoResume(false) resumes the player's current video.
        binding.player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    /**
     * The course id is turned into a string for the like request; the button is updated from the
     * server's reply.
     */
    public final void onCollectClick(MediaInfo entity, View v) {
        UmengUtils.onEventObject("course_video_collect_click", "tianji_0068");
        requestCollect(entity.getId() + "");
    }

    /**
     * Uses the popup's default QR url with type 4, the same arguments as the platform consult
     * button.
     */
    public final void onConsultTeacherClick(View v) {
        UmengUtils.onEventObject("course_video_consult_teacher_click", "tianji_0069");
        showWeixinPopup(CodeAddWeixinPopup.defaultQrUrl, 4);
    }

    /**
     * Sends the course's share url as plain text through a system chooser with no title.
     */
    public final void onShareClick(String u, View v) {
        UmengUtils.onEventObject("course_video_share_click", "tianji_0070");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, u);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, null));
    }

    public final void onTeacherAvatarClick(String id, View v) {
        ActivityControl.goTeacherDetail(this, id);
    }

    /**
     * Same popup and arguments as the teacher consult button; only the recorded event differs.
     */
    public final void onConsultPlatClick(View v) {
        UmengUtils.onEventObject("course_video_consult_plat_click", "tianji_0071");
        showWeixinPopup(CodeAddWeixinPopup.defaultQrUrl, 4);
    }

    /**
     * Records a different event for position 0 than for any other position, then applies the
     * matching entry of tabTitles.
     */
    public final void onTabSelected(TabLayout.Tab tab, int position) {
        if (position == 0) {
            UmengUtils.onEventObject("course_video_desc_click", "tianji_0072");
        } else {
            UmengUtils.onEventObject("course_video_lst_click", "tianji_0073");
        }
        tab.setText(tabTitles[position]);
    }

    /**
     * While the screen is locked, automatic orientation is disabled; unlocking enables it again.
     */
    public final void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }
}
