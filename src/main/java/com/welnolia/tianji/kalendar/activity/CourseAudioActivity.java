/*
 * Runs a course audio player screen: it fetches one course by the id passed in its intent, fills
 * the header, price, badge and author views, and builds a description tab and a track-list tab.
 * Playback goes through the shared AudioPlayerUtils singleton. The activity listens to its events
 * but only mirrors them into the UI while samePlayData is true, meaning it has loaded this
 * course's list into the player or found the player already on the saved track. The saved track
 * index is kept in SpUtils under "audio_pos" plus the course id, and the play, previous, next and
 * refresh paths read and write it. Tracks not covered by isAuth and not marked as trial open a
 * purchase, VIP or recharge prompt instead of playing, and two popups built on first use set
 * playback speed and a sleep timer through QuitTimer.
 */
package com.welnolia.tianji.kalendar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.ListUtils;
import utils.SpUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.CourseDetailEntity;
import com.common.bean.MediaInfo;
import com.common.bean.Medias;
import com.common.bean.PersonInfo;
import com.common.bean.UserInfosEntity;
import com.common.bean.home.LikeData;
import com.common.music.enums.PlayModeEnum;
import com.common.music.preference.Preferences;
import com.common.music.service.AudioPlayerUtils;
import com.common.music.service.OnPlayerEventListener;
import com.common.music.service.QuitTimer;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.BaseNotify;
import com.common.util.DialogUtils;
import com.common.util.ImageLoader;
import com.common.util.UiUtils;
import com.common.util.gson.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.CodeAddWeixinPopup;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;
import com.lxj.xpopup.XPopup;

import app.databinding.CourseAudioBinding;
import app.service.ServiceLocator;

import adapter.DurationAdapter;
import adapter.FragmentTabAdapter;
import adapter.MultiplierAdapter;

import almanac.CourseAudioListFragment;
import almanac.CourseDescFragment;

import listener.OnMediaSelectedListener;

import event.ErrorEvent;

import bus.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Serves as its own click listener, player event listener and track-selection listener. initView
 * registers the player and timer listeners, and onDestroy removes them along with the changeData
 * observer.
 */
public class CourseAudioActivity extends BaseActivity<CourseAudioBinding> implements OnPlayerEventListener, View.OnClickListener, OnMediaSelectedListener {
    /**
     * Indexed by tab position in configureTab, so the order must match the fragments added in
     * bindCourseInfo: description first, then the track list.
     */
    public final String[] tabTitles = {"课程简介", "课程列表"};
    /**
     * True once the player's queue holds this course's list. While false, the player callbacks
     * leave this screen alone, and the next play, previous, next or item action first stops the
     * player and reloads mediaList at the saved position.
     */
    public boolean samePlayData = false;
    /**
     * Id of the track shown in the header, set by bindMediaHeader. The ±15 second buttons only
     * seek when the player's current track has this id.
     */
    public int currentMediaId = 0;
    /**
     * Holds the strings built by buildDownloadList and is passed whole as the "data" extra to
     * FileDownloadActivity.
     */
    public final ArrayList downloadList = new ArrayList();
    /**
     * Set from the intent in initView. It also forms the suffix of the saved-position preference
     * key and is handed to the player in resetNews.
     */
    public String courseId = "";
    /**
     * True from the start to the end of a user drag on the progress bar. During a drag,
     * onProgressChanged seeks the player and onPublish stops moving the bar, so player updates
     * don't pull the thumb away from the finger.
     */
    public boolean isSeeking = false;
    /**
     * Belongs to the timing popup and is only assigned the first time toggleTimingPopup builds it.
     * onSleepSwitchChanged relies on the popup already existing.
     */
    public RelativeLayout grayLayout;
    public String teacherId;
    /**
     * Copied from is_auth == 1 in bindCourseInfo. When true, every track plays, the download
     * button opens the download screen and both purchase views are hidden.
     */
    public boolean isAuth = false;
    public DurationAdapter timingAdapter;
    public MediaInfo mediaInfo;
    /**
     * Stays null until the first successful detail response. After that, each bindCourseInfo call
     * replaces it with a new list of Medias that is also loaded into the player.
     */
    public ArrayList mediaList;
    /**
     * Built on the first toggleTimingPopup call, reused after that, and dismissed in onDestroy if
     * it exists.
     */
    public PopupWindowMask timingPopup;
    /**
     * Built on the first toggleSpeedPopup call, reused after that, and dismissed in onDestroy if
     * it exists.
     */
    public PopupWindowMask speedPopup;

    /**
     * Static targets for the buy popup's backdrop and cancel clicks. Each one receives the popup
     * it must close.
     */
    public static void dismissOnTap(PopupWindowMask mask, View v) { mask.dismiss(); }
    public static void dismissOnCancel(PopupWindowMask mask, View v) { mask.dismiss(); }

    /**
     * Entry point for other screens. The "id" extra becomes courseId in initView.
     */
    public static void startActivity(Context context,String id){
        Intent intent=new Intent(context, CourseAudioActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }



    /**
     * Loads the course asynchronously. On success, the JSON is parsed into CourseDetailEntity and
     * its info goes to bindCourseInfo. On error, the code and message are posted as an ErrorEvent
     * and logged. Also called after a successful purchase, so the screen re-binds with the new
     * authorization state.
     */
    private void requestCourseDetail(String id) {
        ApiRequests.getDataInfo(id, new ResultCallback() {


            @Override
            public void success(String dataJson) {
                CourseDetailEntity courseDetail = GsonUtils.jsonToBean(dataJson, CourseDetailEntity.class);
                // When parsing gives null, nothing is bound and the screen keeps whatever it
                // showed before.
                if (null != courseDetail) {
                    bindCourseInfo(courseDetail.getInfo());
                }
            }

            @Override
            public void error(int code, String msg) {
                EventBus.post(new ErrorEvent(code, msg));
                LogUtils.e("CourseAudioActivity---error->" + msg);
            }


        });
    }


    /**
     * Builds the speed popup only on the first call: the inflated view, a horizontal
     * MultiplierAdapter and the dismiss handlers are created once and captured. Every call,
     * including the first, then toggles between showing and dismissing the popup.
     */
    public final void toggleSpeedPopup() {
        if (speedPopup == null) {
            View view2 = LayoutInflater.from(this).inflate(R.layout.pop_xh, null);
            RecyclerView recyclerView = Ui.findViewById(view2, R.id.rv_list_timing);
            TextView textView = Ui.findViewById(view2, R.id.tv_bs);
            // App.lastTick is app-wide, so the label starts at the speed chosen on any earlier
            // screen. Later changes come through onSpeedSelected.
            textView.setText(App.lastTick + "倍");

            LinearLayout llTop = Ui.findViewById(view2, R.id.ll_top);
            llTop.setOnClickListener(view -> dismissSpeedPopup(view));
            MultiplierAdapter speedAdapter = new MultiplierAdapter(CourseAudioActivity.this, R.layout.item_bs);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // 设置适配器
            recyclerView.setAdapter(speedAdapter);
            speedAdapter.setOnItemSelectListener(item -> onSpeedSelected(textView, item));
            speedPopup = new PopupWindowMask(this) {
                @Override
                public int getContentHeight() {
                    return WindowManager.LayoutParams.MATCH_PARENT;
                }

                @Override
                public int getContentWidth() {
                    return WindowManager.LayoutParams.MATCH_PARENT;
                }

                @Override
                public View setContentView() {
                    return view2;
                }
            };
            // No mask, not focusable and not closed by outside touches, so the only ways out are
            // the ll_top handler, picking a speed, or calling toggle again.
            speedPopup.setAddMask(false);
            speedPopup.setFocusable(false);
            speedPopup.setOutsideTouchable(false);
        }
        if (speedPopup.isShowing()) {
            speedPopup.dismiss();
        } else {
            // Anchored to the bottom of topLayout, raised 40 px.
            speedPopup.showAtLocation(binding.topLayout, Gravity.BOTTOM, 0, 40);
        }
    }

    /**
     * Converts minutes to milliseconds: 30 minutes gives 60000 * 30 = 1,800,000 ms. Zero, which
     * onSleepSwitchChanged passes to cancel, still reaches QuitTimer.start and shows the cancel
     * toast. Any value at or below zero takes that same toast branch.
     */
    public final void startSleepTimer(long minuteDelay) {
        long millisAhead = 60000L * minuteDelay;
        QuitTimer.get().start(millisAhead);
        if (minuteDelay > 0L) {
            ToastUtils.showShort(R.string.time_set, AppUserUtils.getLongToString(minuteDelay));
        } else {
            ToastUtils.showShort(R.string.timer_cancel);
        }
    }

    /**
     * Kept in a field so that onDestroy can remove the same instance from QuitTimer.
     */
    public final QuitTimer.OnTimerListener timerListener = millisUntilFinished -> onTimerTick(millisUntilFinished);



    /**
     * Used when the player holds this screen's track. The play button reflects the player's real
     * state, counting "preparing" as playing. The bar's maximum is the duration times 1000, in the
     * same units the ±15 buttons use (15 * 1000 per step): a 300 duration gives a maximum of
     * 300000.
     */
    public final void updatePlayingUi(Medias info) {
        bindMediaHeader(info);
        binding.playButton.setSelected(AudioPlayerUtils.get().isPlaying() || AudioPlayerUtils.get().isPreparing());
        binding.rightTimeText.setText(AppUserUtils.gethms(info.getDuration()));
        binding.progressBar.setMax(info.getDuration() * 1000);
        binding.progressBar.setProgress(AudioPlayerUtils.get().getAudioPosition());
    }

    /**
     * Same as updatePlayingUi except that the play button is forced off. Used when the player
     * holds another track, so its live state shouldn't show as this course's.
     */
    public final void updateIdleUi(Medias info) {
        bindMediaHeader(info);
        binding.playButton.setSelected(false);
        binding.rightTimeText.setText(AppUserUtils.gethms(info.getDuration()));
        binding.progressBar.setMax(info.getDuration() * 1000);
        binding.progressBar.setProgress(AudioPlayerUtils.get().getAudioPosition());
    }

    /**
     * Paid courses (paid == 1) get the buy popup; others get the VIP prompt.
     */
    public final void handlePurchase() {
        if (mediaInfo.getPaid() == 1) {
            showBuyPopup();
        } else {
            showVipOrRechargeDialog(CourseAudioActivity.this, true);
        }
    }

    @Override
    public CourseAudioBinding inflateBinding() {
        return CourseAudioBinding.inflate(getLayoutInflater());
    }

    /**
     * Besides the title and duration text, this updates currentMediaId, which decides whether the
     * ±15 second buttons act.
     */
    public final void bindMediaHeader(Medias info) {
        currentMediaId = info.getId();
        binding.titleText.setText(info.getTitle());
        binding.rightTimeText.setText(AppUserUtils.gethms(info.getDuration()));
    }

    /**
     * One "voice_url,title" string per item, in list order. Each call replaces the list.
     */
    public final void buildDownloadList(ArrayList mediaList) {
        // Example: a track with voice_url "a.mp3" and title "Intro" adds "a.mp3,Intro".
        downloadList.clear();
        for (int i2 = 0; i2 < mediaList.size(); i2++) {
            String i = ((Medias) mediaList.get(i2)).getVoice_url() + "," + ((Medias) mediaList.get(i2)).getTitle();

            downloadList.add(i);

        }
    }

    /**
     * The position indexes mediaList. It is passed through to playItem after logging an analytics
     * event.
     */
    @Override
    public void onMediaSelected(int position) {
        UmengUtils.onEventObject("course_audio_item_play_click", "tianji_0092");
        playItem(position);
    }

    /**
     * Called after each successful detail load, and again after a purchase. The course becomes
     * mediaInfo, the purchase views and badge are set from the paid, vip and is_auth flags, the
     * author block is filled, the player is reconciled with the saved position, and the two tabs
     * are rebuilt.
     */
    public final void bindCourseInfo(MediaInfo courseInfo) {
        mediaInfo = courseInfo;
        boolean isPaid = mediaInfo.getPaid() == 1;
        boolean z = mediaInfo.getVip() == 1;
        boolean isPaid1 = mediaInfo.getPaid() == 1;
        // Set before anything else, because the purchase views below, the list fragment and every
        // later play path read it.
        isAuth = mediaInfo.getIs_auth() == 1;
        setLikeState(courseInfo.getIfLike() == 1);
        LogUtils.e("initUi--isAuth---->" + isAuth);
        // Three cases follow. An authorized user sees no purchase views. A VIP user sees
        // vipBuyText only when vip_price is above zero. Everyone else depends on whether the
        // course is a VIP course.
        if (isAuth) {//完全付费
            binding.vipBuyText.setVisibility(View.GONE);
            binding.allBuyLayout.setVisibility(View.GONE);
        } else if (AppUserUtils.isVip()) {//是vip
            // Double.parseDouble throws on a price string that isn't a number, and nothing here
            // catches it.
            double vipMoney = Double.parseDouble(courseInfo.getVip_price());
            if(vipMoney>0){
                binding.allBuyLayout.setVisibility(View.GONE);
                binding.vipBuyText.setVisibility(View.VISIBLE);
            }else{
                binding.vipBuyText.setVisibility(View.GONE);
                binding.allBuyLayout.setVisibility(View.GONE);
            }
            binding.vipBuyText.setText(String.format(getString(R.string.pay_course), courseInfo.getVip_price()));
        } else {//非vip
            // z holds vip == 1. A non-VIP user on a VIP course sees allBuyLayout, with buyText
            // shown for a price above zero and INVISIBLE (keeping its space) for zero. On a
            // non-VIP course, allBuyLayout is hidden and vipBuyText is shown.
            if (z) {//看是否vip课程
                double normalMoeny = Double.parseDouble(courseInfo.getPrice());
                binding.allBuyLayout.setVisibility(View.VISIBLE);
                if (normalMoeny > 0) {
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


            // For users who are neither authorized nor VIP, both labels show the regular price,
            // not vip_price.
            binding.vipBuyText.setText(String.format(getString(R.string.pay_course), courseInfo.getPrice()));
            binding.buyText.setText(String.format(getString(R.string.pay_course), courseInfo.getPrice()));

        }


        // Observed with this activity as lifecycle owner. Each bind registers the same observer
        // instance, and onDestroy removes it.
        ServiceLocator.get("changeData", BaseNotify.class).observe(this, changeDataObserver);

        ImageLoader.load(courseInfo.getCover(), binding.logoImage);
        // MessageFormat fills {0}: an item count of 12 shows as "更新至12课".
        binding.courseCountText.setText(MessageFormat.format("更新至{0}课", courseInfo.getItem_count()));
        binding.leftText.setText(courseInfo.getTitle());
        binding.personNumText.setText(MessageFormat.format("{0}人修习", courseInfo.getUsers()));
        // Badge: a free course (paid 0) shows the VIP logo only when vip is 1. A paid course shows
        // the paid logo until the user is authorized.
        if (courseInfo.getPaid() == 0) {
            if (courseInfo.getVip() == 1) {
                binding.vipImage.setImageResource(R.mipmap.icon_vip_logo);
                binding.vipImage.setVisibility(View.VISIBLE);
            } else {
                binding.vipImage.setVisibility(View.GONE);
            }
        } else {
            if (!isAuth) {
                binding.vipImage.setVisibility(View.VISIBLE);
                binding.vipImage.setImageResource(R.mipmap.icon_fufei_logo);
            } else {
                binding.vipImage.setVisibility(View.GONE);
            }
        }

        // The description falls back from the course's own text to the first track's text, then to
        // an empty string.
        String desc = "";
        if (!TextUtils.isEmpty(courseInfo.getDescrib())) {
            desc = courseInfo.getDescrib();
        } else {
            if (!ListUtils.isEmpty(courseInfo.getItems())) {
                if (!TextUtils.isEmpty(((Medias) courseInfo.getItems().get(0)).getDescrib())) {
                    desc = ((Medias) courseInfo.getItems().get(0)).getDescrib();
                }
            }
        }
        ImageFilterView head = binding.avatarImage;
        TextView tvAuthor = binding.authorText;
        TextView authorDescText = binding.authorDescText;
        UserInfosEntity user = courseInfo.getUser_info();
        // teacherId is assigned inside the condition, so it changes only when user info exists.
        // Otherwise the author click keeps the previous value. Glide skips its memory cache for
        // the avatar and falls back to the app logo on error.
        if (user != null && !TextUtils.isEmpty(teacherId = user.getId())) {
            Glide.with(App.getInstance())
                    .asBitmap()
                    .load(user.getAvatar())
                    .skipMemoryCache(true)
                    .error(R.mipmap.app_logo)
                    .into(head);
            tvAuthor.setText(user.getNickname());
            authorDescText.setText(user.getRemark());
            head.setOnClickListener(this);
        }
        // Set on every bind, whether or not author info came back. The same onClick handles both
        // views.
        binding.authorLayout.setOnClickListener(this);
        binding.collectButton.setOnClickListener(this);

        List fragments = new ArrayList<>();
        // A fresh list on every bind. The fragment, the player and the download list below all
        // receive this instance.
        mediaList = new ArrayList<>();
        if (!ListUtils.isEmpty(courseInfo.getItems())) {
            binding.titleText.setText(courseInfo.getVisits() + "人修习");
            mediaList.addAll(courseInfo.getItems());
            // Clamps the saved index to the list: a saved 7 with 5 tracks becomes min(7, 4) = 4.
            // The index is written back so the play paths read a valid one.
            int pos = Math.min(SpUtils.getInstance().getInt("audio_pos" + courseId, 0), mediaList.size() - 1);
            SpUtils.getInstance().put("audio_pos" + courseId, pos);
            Medias playInfo = (Medias) mediaList.get(pos);
            Medias preInfo = AudioPlayerUtils.get().getPlayMusic();
            // Three cases follow. With an empty player, this course is loaded at pos without
            // starting, and samePlayData stays false. With the player already on the saved track,
            // samePlayData becomes true and the live state shows. With the player on another
            // track, the player is left alone and the idle UI shows.
            if (null == preInfo) {
                updatePlayingUi(playInfo);
                AudioPlayerUtils.get().resetNews(mediaList, courseId);
                AudioPlayerUtils.get().setAudioMediaInfo(courseInfo);
                AudioPlayerUtils.get().setPlayPosition(pos);
                samePlayData = false;
            } else {
                // Compares by intValue, so two boxed ids match on value, not identity.
                if (playInfo.getId().intValue() == preInfo.getId().intValue()) {
                    // 当前歌曲正在播放，则刷新ui
                    samePlayData = true;
                    updatePlayingUi(preInfo);
                    // Refreshes the player's list and course info but doesn't touch the play
                    // position, so the running track keeps going.
                    AudioPlayerUtils.get().resetNews(mediaList, courseId);
                    AudioPlayerUtils.get().setAudioMediaInfo(courseInfo);
                } else {
                    samePlayData = false;
                    updateIdleUi(playInfo);
                }
            }
            // Only rebuilt when the course has tracks. An empty course leaves downloadList as it
            // was.
            buildDownloadList(mediaList);
        }
        fragments.add(CourseDescFragment.newInstance(desc));
        // The list fragment gets the paid and authorization flags computed above, together with
        // this course id.
        fragments.add(CourseAudioListFragment.newInstance(mediaList, isPaid, isPaid1, isAuth, courseId));
        FragmentTabAdapter adapter = new FragmentTabAdapter(fragments, this);
        binding.viewPager.setAdapter(adapter);
        // Stops the pager from saving and restoring its own state, so the adapter set on each bind
        // starts from its own fragments.
        binding.viewPager.setSaveEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> configureTab(tab, position)).attach();
    }

    /**
     * TabLayoutMediator calls this while creating each tab, so the analytics events fire on tab
     * setup, not on a tap. The position indexes tabTitles, which has two entries.
     */
    public final void configureTab(TabLayout.Tab tab, int i) {
        if (i == 0) {
            UmengUtils.onEventObject("course_audio_desc_click", "tianji_0090");
        } else {
            UmengUtils.onEventObject("course_audio_lst_click", "tianji_0091");
        }
        tab.setText(tabTitles[i]);
    }

    /**
     * Relays each QuitTimer tick to the alarm label with the time limit marked active.
     */
    public final void onTimerTick(long millisUntilFinished) {
        updateTimerText(true, millisUntilFinished);
    }

    /**
     * Kept in a field so onDestroy can remove the same instance.
     */
    public Observer<BaseNotify> changeDataObserver = notify -> onRefreshNotify(notify);


    /**
     * Any non-null notification replays the track at the saved position through playItem. A null
     * one is ignored.
     */
    public final void onRefreshNotify(BaseNotify status) {
        if (status != null) {
            UmengUtils.onEventObject("course_audio_item_play_click", "tianji_0092");
            playItem(SpUtils.getInstance().getInt("audio_pos" + courseId, 0));
        }
    }

    /**
     * Converts the player position with gethmsSs. onPublish calls this through UiUtils.post.
     */
    public final void updateProgressText(int position) {
        binding.leftTimeText.setText(AppUserUtils.gethmsSs(position));
    }

    /**
     * Closes the buy popup right away, whatever requestLocalPay then decides or the server
     * answers.
     */
    public final void confirmPayment(int userCoin, double priceValue, PopupWindowMask popup, View bv) {
        requestLocalPay(userCoin, priceValue);
        popup.dismiss();
    }

    /**
     * Checked hides the gray overlay. Unchecked shows it, clears the preset selection, cancels the
     * timer and resets the label. Resetting the seek bar fires its onProgressChanged, which
     * updates the label, but not onStopTrackingTouch, so no new timer starts.
     */
    public final void onSleepSwitchChanged(SeekBar seekBar, CompoundButton v, boolean isChecked) {
        Ui.setVisibility(grayLayout, isChecked ? View.GONE : View.VISIBLE);
        if (!isChecked) {
            timingAdapter.setSelectedIndex(-1);
            seekBar.setProgress(0);
            startSleepTimer(0);
            updateTimerText(false, 0L);
        }
    }

    /**
     * Registers the player and timer listeners before the detail request goes out. courseId is set
     * before the request because bindCourseInfo reads the field for the saved-position key.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        UmengUtils.onEventObject("open_course_audio_act", "tianji_0081");
        AudioPlayerUtils.get().addOnPlayEventListener(this);
        QuitTimer.get().setOnTimerListener(timerListener);
        courseId = getIntent().getStringExtra("id");
        requestCourseDetail(courseId);

        binding.backButton.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
        binding.left15Icon.setOnClickListener(this);
        binding.right15Icon.setOnClickListener(this);
        binding.prevButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.alockText.setOnClickListener(this);
        binding.playOrText.setOnClickListener(this);
        // The mode button is selected only when the saved mode is SINGLE, and its label follows
        // from that selected state.
        binding.playOrText.setSelected(PlayModeEnum.valueOf(Preferences.getPlayMode()) == PlayModeEnum.SINGLE);
        binding.playOrText.setText(binding.playOrText.isSelected() ? "循环播放" : "顺序播放");
        binding.playBsText.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.buyText.setOnClickListener(this);
        binding.vipBuyText.setOnClickListener(this);
        binding.courseAudioOpenVipText.setOnClickListener(this);
        // While isSeeking is true, every move of the thumb seeks immediately. setProgress calls
        // made by code outside a drag never seek.
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isSeeking) {
                    AudioPlayerUtils.get().seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
            }
        });

    }




    /**
     * Called when a preset duration in DurationAdapter is picked. It starts the timer, then closes
     * the popup.
     */
    public final void onSleepTimeSelected(long minute) {
        startSleepTimer(minute);
        timingPopup.dismiss();
    }

    /**
     * Target of the ll_top click in the timing popup.
     */
    public final void dismissTimingPopup(View v) {
        timingPopup.dismiss();
    }

    /**
     * Target of the ll_top click in the speed popup.
     */
    public final void dismissSpeedPopup(View v) {
        speedPopup.dismiss();
    }

    /**
     * Stores the speed in App.lastTick so the next build of the label starts from it, applies it
     * to the player, and updates the label already on screen.
     */
    public final void onSpeedSelected(TextView textView, long item) {
        App.lastTick = item;
        AudioPlayerUtils.get().setPlaySpeed(item);
        textView.setText(item + "倍");
        speedPopup.dismiss();
    }

    /**
     * Compares the coin balance with the price. For example, 30 coins against 49.9 opens the
     * recharge dialog. Otherwise the course is bought by its id, and success reloads the details
     * so isAuth and the purchase views update. Failures are posted as an ErrorEvent.
     */
    public final void requestLocalPay(int userCoin, double priceValue) {
        if (userCoin < priceValue) {
            showVipOrRechargeDialog(CourseAudioActivity.this, false);
        } else {
            ApiRequests.buySubject("" + mediaInfo.getId(), new ResultCallback() {
                @Override
                public void success(String dataJson) {
                    LogUtils.e("requestLocalPay--dataJson->" + dataJson);
                    requestCourseDetail(courseId);//刷新课程详情
                }


                @Override
                public void error(int code, String msg) {
                    EventBus.post(new ErrorEvent(code, msg));
                    LogUtils.e("requestLocalPay--error->" + msg);
                }
            });
        }
    }

    /**
     * Expects the player to hold a current track, which the play button path loads first. A
     * locked, non-trial track opens a purchase prompt. Otherwise samePlayData is set before
     * toggling, so the resulting callbacks update this screen.
     */
    public final void togglePlayPause() {
        Medias play_music = AudioPlayerUtils.get().getPlayMusic();
        if (!isAuth && play_music.getIs_try() != 1) {
            //没有权限 弹出相应提示
            handlePurchase();
        } else {
            samePlayData = true;
            AudioPlayerUtils.get().playPause();
        }
    }


    /**
     * Buffering progress isn't shown on this screen.
     */
    @Override
    public void onBufferingUpdate(int percent) {

    }

    /**
     * Called when the player switches tracks. The header, bar and button follow, and a notice goes
     * to the "refresh" channel, only while this screen owns playback.
     */
    @Override
    public void onChange(Medias info) {
        LogUtils.e("isSamePlayData---onChange>" + samePlayData);
        if (samePlayData) {
            updatePlayingUi(info);
            ServiceLocator.get("refresh", BaseNotify.class).post(new BaseNotify());
        }

    }

    /**
     * Dispatches on the clicked view's id. The first if-chain covers playback, timer, mode, speed
     * and download; the second covers collect, author, consult, VIP and buy.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_play) {
            UmengUtils.onEventObject("course_audio_play_click", "tianji_0082");
            // Does nothing until details have loaded and the course has at least one track.
            if (ListUtils.isEmpty(mediaList)) {
                return;
            }
            // Hands the player this course's list at the saved position before toggling. The same
            // block appears in the previous, next and playItem paths.
            if (!samePlayData) {
                int pos = SpUtils.getInstance().getInt("audio_pos" + courseId, 0);
                AudioPlayerUtils.get().stopPlayer();
                AudioPlayerUtils.get().resetNews(mediaList, courseId);
                AudioPlayerUtils.get().setAudioMediaInfo(mediaInfo);
                AudioPlayerUtils.get().setPlayPosition(pos);
            }
            togglePlayPause();
        } else if (id == R.id.iv_left_15) {
            UmengUtils.onEventObject("course_audio_left_15_click", "tianji_0083");
            Medias current = AudioPlayerUtils.get().getPlayMusic();
            // Seeks only when the player's track is the one in the header; otherwise a toast
            // explains the mismatch. Example: at 10,000 the target is -5,000, which is clamped to
            // 0.
            if (current.getId() == currentMediaId) {
                int target = AudioPlayerUtils.get().getAudioPosition() - 15 * 1000;
                if (target < 0) {
                    target = 0;
                }
                AudioPlayerUtils.get().seekTo(target);
                binding.progressBar.setProgress(target);
            } else {
                ToastUtils.showShort("当前播放的音频不一致");
            }
        } else if (id == R.id.iv_right_15) {
            UmengUtils.onEventObject("course_audio_right_15_click", "tianji_0084");
            Medias current = AudioPlayerUtils.get().getPlayMusic();
            if (current.getId() == currentMediaId) {
                // Example: a duration of 120 caps the target at 120,000, so from 110,000 the
                // target 125,000 becomes 120,000.
                int target = AudioPlayerUtils.get().getAudioPosition() + 15 * 1000;
                if (target > current.getDuration() * 1000) {
                    target = current.getDuration() * 1000;
                }
                AudioPlayerUtils.get().seekTo(target);
                binding.progressBar.setProgress(target);
            } else {
                ToastUtils.showShort("当前播放的音频不一致");
            }
        } else if (id == R.id.btnPre) {
            UmengUtils.onEventObject("course_audio_play_pre_click", "tianji_0085");
            if (!samePlayData) {
                int pos = SpUtils.getInstance().getInt("audio_pos" + courseId, 0);
                AudioPlayerUtils.get().stopPlayer();
                AudioPlayerUtils.get().resetNews(mediaList, courseId);
                AudioPlayerUtils.get().setAudioMediaInfo(mediaInfo);
                AudioPlayerUtils.get().setPlayPosition(pos);
            }
            playPrevious();
        } else if (id == R.id.btnNext) {
            UmengUtils.onEventObject("course_audio_play_next_click", "tianji_0086");
            if (!samePlayData) {
                int pos = SpUtils.getInstance().getInt("audio_pos" + courseId, 0);
                AudioPlayerUtils.get().stopPlayer();
                AudioPlayerUtils.get().resetNews(mediaList, courseId);
                AudioPlayerUtils.get().setAudioMediaInfo(mediaInfo);
                AudioPlayerUtils.get().setPlayPosition(pos);
            }
            playNext();
        } else if (id == R.id.tv_alock) {
            toggleTimingPopup();
        } else if (id == R.id.btn_play_or) {
            // The label, its selected state and the mode in Preferences, which playNext and
            // playPrevious read, change together.
            if (binding.playOrText.isSelected()) {
                // This button only switches between LOOP and SINGLE. A saved SHUFFLE shows as
                // unselected, so the first tap saves SINGLE.
                binding.playOrText.setText("顺序播放");
                Preferences.savePlayMode(PlayModeEnum.LOOP);
            } else {

                binding.playOrText.setText("循环播放");
                Preferences.savePlayMode(PlayModeEnum.SINGLE);

            }
            binding.playOrText.setSelected(!binding.playOrText.isSelected());
        } else if (id == R.id.btn_play_bs) {
            UmengUtils.onEventObject("course_audio_play_times_click", "tianji_0087");
            toggleSpeedPopup();
        } else if (id == R.id.btn_download) {
            // Authorized users go to the download screen with downloadList. Users who aren't
            // logged in get an ErrorEvent with code 700. Logged-in users without access get the
            // purchase prompt.
            if (isAuth) {
                startActivity(new Intent(CourseAudioActivity.this, FileDownloadActivity.class).putExtra("data", downloadList));

            } else {

                //跳到支付
                if (AppUserUtils.isNoLogin()) {
                    EventBus.post(new ErrorEvent(700, ""));
                } else {
                    handlePurchase();
                }

            }


        }

        // Starts a second, separate if-chain. Since each branch tests a different resource id, a
        // click still runs only one branch overall.
        if (id == R.id.btnCollect) {
            UmengUtils.onEventObject("course_audio_collect_click", "tianji_0088");
            if (mediaInfo == null) {
                return;
            }
            // Does nothing before the details arrive, since mediaInfo is still null.
            requestCollect("" + mediaInfo.getId());
        } else if (id == R.id.tv_author) {
            if (TextUtils.isEmpty(teacherId)) {
                return;
            } else {
                ActivityControl.goTeacherDetail(CourseAudioActivity.this, teacherId);
            }

        } else if (id == R.id.lin_consult) {
            UmengUtils.onEventObject("course_audio_consult_plat_click", "tianji_0089");
            // Opens the consult popup with CodeAddWeixinPopup's default QR url and type 4.
            showConsultPopup(CodeAddWeixinPopup.defaultQrUrl, 4);
        } else if (id == R.id.course_audio_openVipText) {
            UmengUtils.onEventObject("course_audio_open_vip_click", "tianji_0093");
            if (AppUserUtils.isNoLogin()) {
                EventBus.post(new ErrorEvent(700, ""));
            } else {
                showVipOrRechargeDialog(CourseAudioActivity.this, true);
            }
        } else if (id == R.id.course_audio_vipBuyText || id == R.id.course_audio_buyText) {
            UmengUtils.onEventObject("course_audio_buy_click", "tianji_0096");
            showBuyPopup();
        }

    }

    /**
     * Closes any open popups before the window goes away, then detaches from the player singleton,
     * the timer and the changeData channel so they stop calling into this activity.
     */
    @Override
    public void onDestroy() {
        if (speedPopup != null) speedPopup.dismiss();
        if (timingPopup != null) timingPopup.dismiss();
        super.onDestroy();
        AudioPlayerUtils.get().removeOnPlayEventListener(this);
        QuitTimer.get().reMoveOnTimerListener(timerListener);
        ServiceLocator.get("changeData", BaseNotify.class).removeObserver(changeDataObserver);
    }

    /**
     * Only turns the button off while this screen owns playback.
     */
    @Override
    public void onPlayerPause() {
        if (samePlayData) {
            binding.playButton.setSelected(false);
        }
    }

    /**
     * Only turns the button on while this screen owns playback.
     */
    @Override
    public void onPlayerStart() {
        if (samePlayData) {
            binding.playButton.setSelected(true);
        }
    }

    /**
     * Moves the bar only when this screen owns playback and no drag is in progress. The time text
     * is updated through UiUtils.post.
     */
    @Override
    public void onPublish(int progress) {
        if (samePlayData) {
            if (!isSeeking) {
                binding.progressBar.setProgress(progress);
                UiUtils.post(() -> updateProgressText(progress));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Picks the next index by play mode. SHUFFLE takes any index, the current one included. SINGLE
     * keeps the current index. Any other mode moves one forward but stops at the end: with 5
     * tracks at index 4, 4 + 1 = 5 is capped back to 4.
     */
    public final void playNext() {
        List<Medias> musicList = AudioPlayerUtils.get().getMusicList();

        if (musicList == null || musicList.isEmpty()) {
            ToastUtils.showShort("暂无播放列表");
            return;
        }
        Medias mediaNextInfo = null;
        int mCurrentPos = -1;
        PlayModeEnum playMode = PlayModeEnum.valueOf(Preferences.getPlayMode());

        if (playMode == PlayModeEnum.SHUFFLE) { // 随机播放
            // nextInt(size) yields 0 to size - 1, so the index is always inside the list.
            mCurrentPos = new Random().nextInt(AudioPlayerUtils.get().getMusicList().size());
            mediaNextInfo = musicList.get(mCurrentPos);

        } else if (playMode == PlayModeEnum.SINGLE) {// 单曲循环
            mCurrentPos = AudioPlayerUtils.get().getPlayPosition();
            mediaNextInfo = musicList.get(mCurrentPos);
        } else {
            //列表顺序播放，到末尾不再后移
            int count = musicList.size();
            mCurrentPos = AudioPlayerUtils.get().getPlayPosition() + 1;
            if (mCurrentPos >= count) {
                mCurrentPos = count - 1;
            }
            mediaNextInfo = musicList.get(mCurrentPos);
        }
        // A locked, non-trial target still becomes the saved and current position, with its header
        // shown and a refresh posted. Playback stops and the purchase prompt opens, and
        // samePlayData is left as it was.
        if (!isAuth && mediaNextInfo.getIs_try() != 1) {
            //没有权限 弹出相应提示
            AudioPlayerUtils.get().setPlayPosition(mCurrentPos);
            SpUtils.getInstance().put("audio_pos" + courseId, mCurrentPos);
            bindMediaHeader(mediaNextInfo);
            ServiceLocator.get("refresh", BaseNotify.class).post(new BaseNotify(mCurrentPos, ""));
            if (AudioPlayerUtils.get().isPlaying()) {
                //使其自动暂停
                AudioPlayerUtils.get().stopPlayer();
            }
            handlePurchase();
        } else {
            // Set before play so that the callbacks for the new track update this screen.
            samePlayData = true;
            AudioPlayerUtils.get().play(mCurrentPos);
        }


    }

    /**
     * position indexes mediaList. The local mediaInfo here is a track and shadows the course-level
     * field. If the player had to be reloaded, its saved position is replaced by position just
     * before playing, as long as the track isn't locked.
     */
    public final void playItem(int position) {
        if (!samePlayData) {
            int pos = SpUtils.getInstance().getInt("audio_pos" + courseId, 0);
            AudioPlayerUtils.get().stopPlayer();
            AudioPlayerUtils.get().resetNews(mediaList, courseId);
            AudioPlayerUtils.get().setAudioMediaInfo(mediaInfo);
            AudioPlayerUtils.get().setPlayPosition(pos);
        }
        Medias mediaInfo = (Medias) mediaList.get(position);
        bindMediaHeader(mediaInfo);
        //播放该item
        LogUtils.e("isAuth---->" + isAuth);
        if (!isAuth) {
            LogUtils.e("isAuth---getIs_try->" + mediaInfo.getIs_try());
            // A locked, non-trial track shows its header but doesn't play, and samePlayData stays
            // false.
            if (mediaInfo.getIs_try() != 1) {
                //不可试听
                handlePurchase();
                return;
            }
        }
        samePlayData = true;
        AudioPlayerUtils.get().setPlayPosition(position);
        AudioPlayerUtils.get().play(position);
    }

    /**
     * Mirrors playNext but moves backward and stops at the start: index 0 gives -1, which is
     * raised to 0.
     */
    public final void playPrevious() {
        List<Medias> musicList = AudioPlayerUtils.get().getMusicList();
        if (musicList == null || musicList.isEmpty()) {
            ToastUtils.showShort("暂无播放列表");
            return;
        }
        Medias mediaPreInfo = null;
        int mCurrentPos = -1;
        PlayModeEnum playMode = PlayModeEnum.valueOf(Preferences.getPlayMode());

        if (playMode == PlayModeEnum.SHUFFLE) { // 随机播放
            mCurrentPos = new Random().nextInt(AudioPlayerUtils.get().getMusicList().size());
            mediaPreInfo = musicList.get(mCurrentPos);

        } else if (playMode == PlayModeEnum.SINGLE) {// 单曲循环
            mCurrentPos = AudioPlayerUtils.get().getPlayPosition();
            mediaPreInfo = musicList.get(mCurrentPos);
        } else {
            //列表顺序播放，到开头不再前移
            mCurrentPos = AudioPlayerUtils.get().getPlayPosition() - 1;
            if (mCurrentPos < 0) {
                mCurrentPos = 0;
            }
            mediaPreInfo = musicList.get(mCurrentPos);
        }

        // Same locked-track handling as in playNext: save the position, show the header, post a
        // refresh, stop the player and prompt for purchase.
        if (!isAuth && mediaPreInfo.getIs_try() != 1) {
            //没有权限 弹出相应提示
            SpUtils.getInstance().put("audio_pos" + courseId, mCurrentPos);
            AudioPlayerUtils.get().setPlayPosition(mCurrentPos);
            bindMediaHeader(mediaPreInfo);
            ServiceLocator.get("refresh", BaseNotify.class).post(new BaseNotify(mCurrentPos, ""));
            if (AudioPlayerUtils.get().isPlaying()) {
                //使其自动暂停
                AudioPlayerUtils.get().stopPlayer();
            }
            handlePurchase();
        } else {
            // On the playable path, this method also saves the position, updates the header and
            // posts the refresh notice itself.
            samePlayData = true;
            AudioPlayerUtils.get().play(mCurrentPos);
            SpUtils.getInstance().put("audio_pos" + courseId, mCurrentPos);
            bindMediaHeader(mediaPreInfo);
            ServiceLocator.get("refresh", BaseNotify.class).post(new BaseNotify(mCurrentPos, ""));
        }


    }

    /**
     * Sends the collect request with the course id. The button's state follows ifLike in the
     * reply, so a second tap shows whatever the server answers, not a local toggle. Errors are
     * logged and posted as an ErrorEvent.
     */
    public final void requestCollect(String id) {
        LogUtils.e("requestCollect---collectId---->" + id);
        ApiRequests.setLike(id, new ResultCallback() {
            @Override
            public void success(String jsonStr) {

                LogUtils.e("requestCollect---jsonStr->" + jsonStr);
                LikeData result = GsonUtils.jsonToBean(jsonStr, LikeData.class);
                setLikeState(result.getIfLike() == 1);
            }


            @Override
            public void error(int code, String msg) {

                LogUtils.e("requestCollect---error->" + msg);
                EventBus.post(new ErrorEvent(code, msg));
            }
        });
    }

    /**
     * Runs before the content view is set, as its name says, to make the status bar translucent.
     */
    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();

    }

    /**
     * The selected state and the text always change together.
     */
    public final void setLikeState(boolean isSel) {
        binding.collectButton.setSelected(isSel);
        if (isSel) {
            binding.collectButton.setText("已收藏");
        } else {
            binding.collectButton.setText("收藏");
        }
    }


    /**
     * Shows the default label when there is no limit or 1000 ms or less remains, so the last
     * second already shows it. Example: 65,000 ms left is formatted by gethmsSs.
     */
    public final void updateTimerText(boolean hasTimeLimit, long remainMillis) {
        if (!hasTimeLimit || remainMillis <= 1000L) {
            Ui.setText(binding.alockText, "定时关闭");
            return;
        }
        Ui.setText(binding.alockText, AppUserUtils.gethmsSs(remainMillis));
    }


    /**
     * An XPopup that closes neither on back nor on an outside touch, shown over a semi-transparent
     * black backdrop.
     */
    public final void showConsultPopup(String designImg, int type) {
        final CodeAddWeixinPopup popup = new CodeAddWeixinPopup(this, designImg, type);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#9e000000"))
                .asCustom(popup)
                .show();


    }

    /**
     * isVip true prompts to open VIP membership; false prompts to recharge. The first button opens
     * the VIP page or the wallet, the second only logs a cancel event, and the third does nothing.
     */
    public final void showVipOrRechargeDialog(Activity activity, boolean isVip) {
        String title = null;
        String content = null;
        if (isVip) {
            UmengUtils.onEventObject("course_audio_open_vip_click", "tianji_0093");
            title = "立即开通";
            content = "您不是vip,是否开通";
        } else {
            UmengUtils.onEventObject("course_audio_buy_pay_click", "tianji_0097");
            title = "立即充值";
            content = "您的余额不足 是否充值?";
        }

        DialogUtils.showPay(activity, title, content, new DialogUtils.BtnClickListener() {
            @Override
            public void clickBtn1() {
                if (isVip) {
                    UmengUtils.onEventObject("course_audio_vip_now_click", "tianji_0094");
                    ActivityControl.goVip(activity, true);
                } else {
                    UmengUtils.onEventObject("course_audio_buy_pay_click", "tianji_0097");
                    ActivityControl.goWallet(activity, true);
                }
            }

            @Override
            public void clickBtn2() {
                if (isVip) {
                    UmengUtils.onEventObject("course_audio_vip_cancel_click", "tianji_0095");
                } else {
                    UmengUtils.onEventObject("course_audio_buy_cancel_click", "tianji_0098");
                }
            }

            @Override
            public void clickBtn3() {

            }
        });
    }

    /**
     * 展示购买界面
     */
    public final void showBuyPopup() {
        // Builds a new popup on every call. The views are filled before the login check, and with
        // no user an ErrorEvent is posted and nothing is shown.
        View viewPop = LayoutInflater.from(this).inflate(R.layout.pop_course_buy, null);
        ImageFilterView logoImg = Ui.findViewById(viewPop, R.id.iv_logo);
        TextView tvTitle = Ui.findViewById(viewPop, R.id.tv_t);
        LinearLayout llTap = Ui.findViewById(viewPop, R.id.ll_top);
        TextView btnCancel = Ui.findViewById(viewPop, R.id.btn_cancel);
        TextView tvPrice = Ui.findViewById(viewPop, R.id.tv_price);
        TextView tvSelf = Ui.findViewById(viewPop, R.id.tv_self);
        TextView btnBuy = Ui.findViewById(viewPop, R.id.btn_buy);
        TextView tvTip = Ui.findViewById(viewPop, R.id.tv_tip);
        ImageLoader.load(mediaInfo.getCover(), logoImg);
        tvTitle.setText(mediaInfo.getTitle());
        PersonInfo userInfo = AppUserUtils.getUser();
        if (userInfo == null) {
            EventBus.post(new ErrorEvent(700, "尚未登录"));
            return;
        }
        // Captured now and compared later in confirmPayment, so a balance change while the popup
        // is open isn't seen.
        int userCoin = userInfo.getAccount().getCoin();
        double priceValue;
        // Users with vip 0 pay the regular price with no tip. Any other vip value pays vip_price
        // and shows the tip.
        if (userInfo.getVip() == 0) {
            tvPrice.setText(mediaInfo.getPrice() + "券");
            priceValue = Double.parseDouble(mediaInfo.getPrice());
            Ui.setVisibility(tvTip, View.GONE);
            btnBuy.setText(String.format("支付%s券 购买该课程", mediaInfo.getPrice()));
        } else {
            priceValue = Double.parseDouble(mediaInfo.getVip_price());
            tvPrice.setText(mediaInfo.getVip_price() + "券");
            Ui.setVisibility(tvTip, View.VISIBLE);
            btnBuy.setText(String.format("支付%s券 购买该课程", mediaInfo.getVip_price()));
        }

        tvSelf.setText(userInfo.getAccount().getCoin() + "券");

        PopupWindowMask buyPopup = new PopupWindowMask(this) {
            @Override
            public int getContentHeight() {
                return WindowManager.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getContentWidth() {
                return WindowManager.LayoutParams.MATCH_PARENT;
            }

            @Override
            public View setContentView() {
                return viewPop;
            }
        };
        buyPopup.setAddMask(false);
        buyPopup.setFocusable(false);
        buyPopup.setOutsideTouchable(false);
        btnBuy.setOnClickListener(view -> confirmPayment(userCoin, priceValue, buyPopup, view));
        llTap.setOnClickListener(view -> dismissOnTap(buyPopup, view));
        btnCancel.setOnClickListener(view -> dismissOnCancel(buyPopup, view));

        if (buyPopup.isShowing()) {
            buyPopup.dismiss();
        } else {
            // Offsets the popup by 20 dp, converted to pixels.
            int yoff = UiUtils.dip2Px(this, 20.0F);
            buyPopup.showAtLocation(binding.topLayout, Gravity.BOTTOM, 0, yoff);
        }

    }

    /**
     * Builds the timing popup only on the first call, then toggles it on each call. Presets start
     * the timer right away. The seek bar gives a custom length in minutes, progress + 1, so
     * progress 0 means 1 minute and progress 29 means 30 minutes, or 1,800,000 ms. The timer
     * starts only when the drag ends.
     */
    public final void toggleTimingPopup() {
        if (timingPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_timing_list, null);
            RecyclerView recyclerView = Ui.findViewById(view, R.id.rv_list_timing);
            LinearLayout llTop = Ui.findViewById(view, R.id.ll_top);
            CheckBox ck = Ui.findViewById(view, R.id.ck);
            grayLayout = Ui.findViewById(view, R.id.rl_gray);
            SeekBar seekbar = Ui.findViewById(view, R.id.seekbar);
            TextView tvTime = Ui.findViewById(view, R.id.tv_time);
            ck.setOnCheckedChangeListener((v, isChecked) -> onSleepSwitchChanged(seekbar, v, isChecked));
            // 创建适配器
            timingAdapter = new DurationAdapter(this, R.layout.item_timming_time);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // 设置适配器
            recyclerView.setAdapter(timingAdapter);
            timingAdapter.setOnDurationSelectListener(minute -> onSleepTimeSelected(minute));

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    UiUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the same progress + 1 minutes that onStopTrackingTouch will
                            // start.
                            Ui.setText(tvTime, "" + AppUserUtils.getLongToString(progress + 1));
                        }
                    });


                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    startSleepTimer(progress + 1);
                }
            });
            Ui.setOnClickListener(llTop, v -> dismissTimingPopup(v));
            timingPopup = new PopupWindowMask(this) {
                @Override
                public int getContentHeight() {
                    return WindowManager.LayoutParams.MATCH_PARENT;
                }

                @Override
                public int getContentWidth() {
                    return WindowManager.LayoutParams.MATCH_PARENT;
                }

                @Override
                public View setContentView() {
                    return view;
                }
            };
            timingPopup.setAddMask(false);
            timingPopup.setFocusable(false);
            timingPopup.setOutsideTouchable(false);
        }
        if (timingPopup.isShowing()) {
            timingPopup.dismiss();
        } else {
            // Unlike the speed popup, this one is placed with no vertical offset.
            timingPopup.showAtLocation(binding.topLayout, Gravity.BOTTOM, 0, 0);
        }


    }
}
