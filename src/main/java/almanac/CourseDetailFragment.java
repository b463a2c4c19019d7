/*
 * Builds the course tab page, with one list tab per category from the server, plus a mini player
 * bar bound to the shared AudioPlayerUtils instance. initView requests the categories and
 * registers this fragment as a player event listener; onDestroyView removes it, and the player
 * callbacks refresh the cover, title, duration and play icon. Play/pause and next read purchase
 * state from the player's MediaInfo, and an unbought, non-trial item goes to checkPurchase. That
 * opens either a buy popup or a VIP/top-up dialog, and a successful purchase reloads the course
 * and hands its items back to the player. Whenever the playback index changes it is saved in
 * SpUtils under "audio_pos" plus the course id, and a "refresh" BaseNotify lets
 * CourseAudioListFragment re-read it.
 */
package almanac;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentCourseDetailBinding;
import app.service.ServiceLocator;

import utils.ListUtils;
import utils.SpUtils;

import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.CourseDetailEntity;
import com.common.bean.MediaInfo;
import com.common.bean.Medias;
import com.common.bean.PersonInfo;
import com.common.music.enums.PlayModeEnum;
import com.common.music.preference.Preferences;
import com.common.music.service.AudioPlayerUtils;
import com.common.music.service.OnPlayerEventListener;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.BaseNotify;
import com.common.util.DialogUtils;
import com.common.util.ImageLoader;
import com.common.util.UiUtils;
import com.common.util.gson.GsonUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;

import adapter.FragmentTabAdapter;

import bus.EventBus;
import event.ErrorEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CourseDetailFragment extends BaseFragment<FragmentCourseDetailBinding> implements OnPlayerEventListener {

    @Override
    public FragmentCourseDetailBinding inflateBinding(LayoutInflater inflater) {
        return FragmentCourseDetailBinding.inflate(inflater);
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    public static CourseDetailFragment newInstance() {
        return new CourseDetailFragment();
    }


    @Override
    public void initView(View root, Bundle savedInstanceState) {

        UmengUtils.onEventObject("show_course_frm", "tianji_0032");
        SpUtils.getInstance().putString("classroom_classfy", "");
        ApiRequests.getClassroomClassfy(new ResultCallback() {
            @Override
            public void error(int code, String error) {
                EventBus.post(new ErrorEvent(code, error));
            }

            @Override
            public void success(String response) {
                setupTabs(response);
            }
        });

        // The listener added here is removed in onDestroyView before super runs, so player
        // callbacks stop with the view.
        AudioPlayerUtils.get().addOnPlayEventListener(this);
        binding.layoutPlayer.setOnClickListener(this::onOpenPlayerClick);
        binding.ivPlay.setOnClickListener(this::onPlayPauseClick);
        binding.ivNext.setOnClickListener(this::onNextClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * The response is comma-separated "title-id" entries; for example "Stars-3,Moon-7" gives tabs
     * "Stars" and "Moon" backed by CourseListFragment2 for ids "3" and "7". An entry without a
     * hyphen is skipped, and extra hyphens are ignored beyond the first two parts. An empty
     * response leaves the pager without an adapter.
     */
    public final void setupTabs(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        String[] channels = response.split(",");
        List fragments = new ArrayList();
        List<String> titles = new ArrayList<>();
        for (String channel : channels) {
            String[] s = channel.split("-");
            if (s.length > 1) {
                titles.add(s[0]);
                fragments.add(CourseListFragment2.newInstance(s[1]));
            }
        }
        // The network callback can arrive after the fragment is detached, and requireActivity
        // would then throw, so the tabs are simply not built.
        if (!isAdded()) {
            return;
        }
        FragmentActivity activity = requireActivity();
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(fragments, activity);
        binding.viewPager.setAdapter(fragmentTabAdapter);
        // Titles and fragments are added in the same loop, so a tab's position indexes both lists
        // consistently.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.view.setOnClickListener(v -> UmengUtils.onEventObject("course_tab_click", "tianji_0033"));
            tab.setText(titles.get(position));
        }).attach();
    }

    private void onOpenPlayerClick(View v) {
        // The course whose audio is loaded in the player, not the tab on screen, decides which
        // course the player activity opens.
        String playCourseId = AudioPlayerUtils.get().getPlayCourseId();
        CourseAudioActivity.startActivity(requireActivity(), playCourseId);
    }

    private void onPlayPauseClick(View v) {
        MediaInfo audioMediaInfo = AudioPlayerUtils.get().getAudioMediaInfo();
        boolean buy = audioMediaInfo.getIs_auth() == 1;
        String playCourseId = AudioPlayerUtils.get().getPlayCourseId();
        Medias playMusic = AudioPlayerUtils.get().getPlayMusic();
        // Toggling is allowed when the course is bought (is_auth 1), when audio is already playing
        // (so pausing always works), or when the current item is a trial (is_try 1); any other
        // case goes to the purchase flow instead of starting playback.
        if (!buy && !AudioPlayerUtils.get().isPlaying() && !(playMusic.getIs_try() == 1)) {
            checkPurchase(audioMediaInfo, playCourseId);
            return;
        }
        AudioPlayerUtils.get().playPause();
        // The index is saved after the toggle so the audio list can highlight the item under the
        // same "audio_pos" key.
        int playPosition = AudioPlayerUtils.get().getPlayPosition();
        SpUtils.getInstance().putInt("audio_pos" + playCourseId, playPosition);
    }

    private void onNextClick(View v) {
        UmengUtils.onEventObject("course_click_next_audio", "tianji_0040");
        List<Medias> musicList = AudioPlayerUtils.get().getMusicList();
        final MediaInfo audioMediaInfo = AudioPlayerUtils.get().getAudioMediaInfo();
        int index;
        // The target index follows the play mode: shuffle picks a random index in [0, size),
        // single keeps the current one, and otherwise it is the next index clamped to the last.
        // For example, with 5 items at position 4 the index stays 4.
        if (PlayModeEnum.valueOf(Preferences.getPlayMode()) == PlayModeEnum.SHUFFLE) {
            index = new Random().nextInt(AudioPlayerUtils.get().getMusicList().size());
        } else if (PlayModeEnum.valueOf(Preferences.getPlayMode()) == PlayModeEnum.SINGLE) {
            index = AudioPlayerUtils.get().getPlayPosition();
        } else {
            int size = musicList.size();
            int newPosition = AudioPlayerUtils.get().getPlayPosition() + 1;
            if (newPosition >= size) {
                // 当前是最后一个，点击下一首，不切歌
                index = size - 1;
            } else {
                index = newPosition;
            }

        }
        final Medias medias = AudioPlayerUtils.get().getMusicList().get(index);
        final boolean buy = audioMediaInfo.getIs_auth() == 1;
        final String playCourseId = AudioPlayerUtils.get().getPlayCourseId();
        // Playable targets are handed to the player's own next(). Otherwise the position moves
        // without playing: it is saved, the list is notified, playback pauses, the bar shows the
        // locked item by hand, and the purchase prompt opens.
        if (buy || (medias.getIs_try() == 1)) {
            AudioPlayerUtils.get().next();
        } else {
            AudioPlayerUtils.get().setPlayPosition(index);
            SpUtils.getInstance().putInt("audio_pos" + playCourseId, index);
            // CourseAudioListFragment observes this "refresh" channel and re-reads the index just
            // stored.
            ServiceLocator.getService("refresh", BaseNotify.class).post(new BaseNotify(index, ""));
            if (AudioPlayerUtils.get().isPlaying()) {
                AudioPlayerUtils.get().pausePlayer();
            }
            ImageLoader.load(medias.getCover(), binding.ivCover);
            Ui.setText(binding.tvTitle, medias.getTitle());
            Ui.setText(binding.tvDuration, AppUserUtils.gethms(medias.getDuration()));
            // Preparing counts as playing here, so the bar shows the pause icon while audio is
            // still loading.
            binding.ivPlay.setImageResource(getPlayIconRes(AudioPlayerUtils.get().isPlaying() || AudioPlayerUtils.get().isPreparing()));
            checkPurchase(audioMediaInfo, playCourseId);
        }

    }

    /**
     * The pause icon is shown while playing because the button's next action is to pause.
     */
    public final int getPlayIconRes(boolean isPlaying) {
        int playDrawable;
        if (isPlaying) {
            playDrawable = R.drawable.ic_status_bar_pause_dark_selector;
        } else {
            playDrawable = R.drawable.ic_status_bar_play_dark_selector;
        }
        return playDrawable;
    }

    /**
     * Closing stops playback and hides the bar; onResume shows the bar again only if something is
     * playing.
     */
    private void onCloseClick(View v) {
        UmengUtils.onEventObject("course_click_close_audio", "tianji_0039");
        AudioPlayerUtils.get().stopPlayer();
        binding.layoutPlayer.setVisibility(View.GONE);
    }

    @Override
    public void onChange(Medias medias) {

        // A null item leaves the bar unchanged.
        if (medias == null) {
            return;
        }

        ImageLoader.load(medias.getCover(), binding.ivCover);
        Ui.setText(binding.tvTitle, medias.getTitle());
        Ui.setText(binding.tvDuration, AppUserUtils.gethms(medias.getDuration()));
        binding.ivPlay.setImageResource(getPlayIconRes(AudioPlayerUtils.get().isPlaying() || AudioPlayerUtils.get().isPreparing()));

    }

    @Override
    public void onPublish(int progress) {


    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onPlayerStart() {
        // The start and pause callbacks only swap the icon; the text fields are set in onChange.
        binding.ivPlay.setImageResource(getPlayIconRes(true));
    }

    @Override
    public void onPlayerPause() {
        binding.ivPlay.setImageResource(getPlayIconRes(false));
    }


    /**
     * A paid value of 1 leads to the per-course buy popup; any other value shows the VIP dialog
     * (isVip true).
     */
    public final void checkPurchase(final MediaInfo purchaseInfo, final String playCourseId) {
        if (purchaseInfo.getPaid() == 1) {
            showBuyPopup(purchaseInfo, playCourseId);
        } else {
            showPayDialog(requireActivity(), true);
        }
    }

    /**
     * Builds and shows the purchase popup. Non-VIP users see getPrice, while VIP users see
     * getVip_price along with the tip. The chosen price string is parsed with Double.parseDouble,
     * which throws NumberFormatException on non-numeric text.
     */
    public final void showBuyPopup(final MediaInfo mediaInfo, final String courseId) {


        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.pop_course_buy, null);
        final ImageFilterView ivLogo = Ui.findViewById(inflate, R.id.iv_logo);
        final TextView tvT = Ui.findViewById(inflate, R.id.tv_t);
        LinearLayout llTop = Ui.findViewById(inflate, R.id.ll_top);
        final TextView btnCancel = Ui.findViewById(inflate, R.id.btn_cancel);
        final TextView tvPrice = Ui.findViewById(inflate, R.id.tv_price);
        final TextView tvSelf = Ui.findViewById(inflate, R.id.tv_self);
        final TextView btnBuy = Ui.findViewById(inflate, R.id.btn_buy);
        final TextView tvTip = Ui.findViewById(inflate, R.id.tv_tip);

        ImageLoader.load(mediaInfo.getCover(), ivLogo);
        tvT.setText(mediaInfo.getTitle());

        PersonInfo userInfo = AppUserUtils.getUser();
        // With no logged-in user an error event with code 700 is posted and no popup is shown,
        // even though the cover and title were already filled in.
        if (userInfo == null) {
            EventBus.post(new ErrorEvent(700, "尚未登录"));
            return;
        }
        // The coin balance is captured now and compared later in buyCourse, so it is the balance
        // at popup time.
        int coin = userInfo.getAccount().getCoin();
        double current = 0;
        if (userInfo.getVip() == 0) {
            tvPrice.setText(mediaInfo.getPrice() + "券");
            current = Double.parseDouble(mediaInfo.getPrice());
            Ui.setVisibility(tvTip, View.GONE);
            btnBuy.setText(String.format("支付%s券 购买该课程", mediaInfo.getPrice()));
        } else {
            current = Double.parseDouble(mediaInfo.getVip_price());
            tvPrice.setText(mediaInfo.getVip_price() + "券");
            Ui.setVisibility(tvTip, View.VISIBLE);
            btnBuy.setText(String.format("支付%s券 购买该课程", mediaInfo.getVip_price()));
        }

        tvSelf.setText(userInfo.getAccount().getCoin() + "券");

        PopupWindowMask popupWindow = new PopupWindowMask(requireActivity()) {
            @Override
            public int getContentHeight() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getContentWidth() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public View setContentView() {
                return inflate;
            }
        };

        // With no mask, no focus and outside touches ignored, the popup closes only through the
        // top area, cancel or buy.
        popupWindow.setAddMask(false);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        // current is assigned in both branches and so is not effectively final; this copy lets the
        // lambda capture it.
        final double finalCurrent = current;
        btnBuy.setOnClickListener(v -> {
            onBuyClick(mediaInfo, courseId, coin, finalCurrent, popupWindow, v);
        });
        llTop.setOnClickListener(v -> {
            onDismissClick(popupWindow, v);
        });
        btnCancel.setOnClickListener(v -> {
            onCancelClick(popupWindow, v);
        });

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The popup is anchored to the player bar and placed at the bottom, 20dp up.
            popupWindow.showAtLocation(binding.layoutPlayer, Gravity.BOTTOM, 0, UiUtils.dip2Px(requireActivity(), 20f));
        }

    }

    private void onDismissClick(PopupWindowMask window, View v) {
        window.dismiss();
    }

    /**
     * The server purchase uses the media info's own id, while courseId is kept for reloading
     * details after success.
     */
    public final void onBuyClick(MediaInfo mediaInfo, final String courseId, int coin, double current, PopupWindowMask popupWindow, View v) {
        final String id = String.valueOf(mediaInfo.getId());
        buyCourse(id, courseId, coin, current);
        popupWindow.dismiss();
    }

    private void onCancelClick(PopupWindowMask popupWindow, View view) {
        popupWindow.dismiss();
    }


    /**
     * When coins are below the price, the top-up dialog opens instead of a request; for example,
     * 30 coins against 49.9 opens top-up, while 50 coins sends buySubject.
     */
    public final void buyCourse(String id, final String courseId, int coin, double current) {
        if (coin < current) {
            showPayDialog(requireActivity(), false);
        } else {
            ApiRequests.buySubject(id, new ResultCallback() {
                @Override
                public void error(int code, String error) {
                    EventBus.post(new ErrorEvent(code, error));
                }

                @Override
                public void success(String response) {
                    loadCourseDetail(courseId);
                }
            });
        }
    }

    /**
     * isVip true picks the VIP wording and opens the VIP page; false picks the low-balance wording
     * and opens the wallet. The other two buttons do nothing.
     */
    private void showPayDialog(final Activity activity, final boolean isVip) {
        String message = "您的余额不足 是否充值?";
        String s = "立即充值";
        if (isVip) {
            message = "您不是vip,是否开通";
            s = "立即开通";
        }
        DialogUtils.showPay(activity, s, message, new DialogUtils.BtnClickListener() {
            @Override
            public void clickBtn1() {
                if (isVip) {
                    ActivityControl.goVip(activity, true);
                } else {
                    ActivityControl.goWallet(activity, true);
                }
            }

            @Override
            public void clickBtn2() {

            }

            @Override
            public void clickBtn3() {

            }
        });
    }


    /**
     * Fetches the course again after a purchase. Only a parsed entity with a non-empty item list
     * replaces the player's items and MediaInfo, so later play and next checks see the updated
     * is_auth.
     */
    private void loadCourseDetail(final String courseId) {
        ApiRequests.getDataInfo(courseId, new ResultCallback() {
            @Override
            public void error(int code, String error) {
                EventBus.post(new ErrorEvent(code, error));
                com.blankj.utilcode.util.LogUtils.e("CourseAudioActivity---error->" + error);
            }

            @Override
            public void success(String response) {
                com.blankj.utilcode.util.LogUtils.e("CourseAudioActivity---success->" + response);
                CourseDetailEntity courseDetail = GsonUtils.jsonToBean(response, CourseDetailEntity.class);
                if (courseDetail != null) {
                    MediaInfo mediaInfo = courseDetail.getInfo();
                    if (!ListUtils.isEmpty(mediaInfo.getItems())) {
                        AudioPlayerUtils.get().resetNews(mediaInfo.getItems(), courseId);
                        AudioPlayerUtils.get().setAudioMediaInfo(mediaInfo);
                    }
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        // The listener is removed before super.onDestroyView so no player callback touches this
        // view afterwards.
        AudioPlayerUtils.get().removeOnPlayEventListener(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AudioPlayerUtils.get().isPlaying()) {
            UmengUtils.onEventObject("course_show_audio", "tianji_0038");
        }
        // The bar's visibility is re-evaluated on every resume, so audio started or stopped
        // elsewhere is reflected here.
        binding.layoutPlayer.setVisibility(AudioPlayerUtils.get().isPlaying() ? View.VISIBLE : View.GONE);
    }
}
