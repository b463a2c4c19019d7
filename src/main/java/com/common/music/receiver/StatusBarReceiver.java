/*
 * Handles status-bar player taps sent as broadcasts, where the EXTRA string chooses next or
 * play/pause. Accepted taps go to the shared AudioPlayerUtils player after a 500 ms debounce kept
 * separately for each action. The class also holds a purchase flow: a paid course opens a pay
 * dialog, and confirming it checks the coin balance and buys the course. A successful purchase
 * refetches the course and loads its items into the play queue.
 */
package com.common.music.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import utils.ListUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.bean.CourseDetailEntity;
import com.common.bean.MediaInfo;
import com.common.bean.PersonInfo;
import com.common.music.service.AudioPlayerUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.DialogUtils;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;

import event.ErrorEvent;
import bus.EventBus;

/**
 * <pre>
 *     desc   : 状态栏按钮
 * </pre>
 */
public class StatusBarReceiver extends BroadcastReceiver {

    public static final String ACTION_STATUS_BAR = "com.common.music.STATUS_BAR_ACTIONS";
    public static final String EXTRA = "extra";
    public static final String EXTRA_PLAY_PAUSE = "play_pause";
    public static final String EXTRA_NEXT = "next";
    public static final String EXTRA_PLAY_CLOSE = "play_close";
    /**
     * Times of the last accepted next and play/pause taps, static so all instances share them;
     * both start at zero, so the first tap always passes.
     */
    private static long receivePlayTimeLon,receiveNextTimeLon;
    private static final long DEFAULT_PERIOD= 500;

    @Override
    public void onReceive(Context context, Intent rgIntent) {
        // An intent without an action is ignored; the command itself comes from the EXTRA string,
        // not from the action.
        if (rgIntent == null || TextUtils.isEmpty(rgIntent.getAction())) {
            return;
        }
        final String action = rgIntent.getStringExtra(EXTRA);
        if(TextUtils.equals(action,EXTRA_NEXT)){
            long interval = System.currentTimeMillis()-receiveNextTimeLon;
            LogUtils.e("click-time-->"+interval+"--receiveNextTimeLon->"+receiveNextTimeLon);
            // Example: last accepted next at 1000 ms and a new tap at 1400 gives 400, not above
            // 500, so it is dropped; a tap at 1600 gives 600 and plays the next track. Dropped
            // taps do not move the stamp.
            if(interval>DEFAULT_PERIOD){
                LogUtils.e("click-dayu-->"+interval);
                receiveNextTimeLon=System.currentTimeMillis();
                playNextAudio();
            }
        }else if(TextUtils.equals(action,EXTRA_PLAY_PAUSE)){
            long interval = System.currentTimeMillis()-receivePlayTimeLon;
            LogUtils.e("click-time-pause->"+interval+"--receivePlayTimeLon->"+receivePlayTimeLon);
            if(interval>DEFAULT_PERIOD){
                receivePlayTimeLon=System.currentTimeMillis();
                AudioPlayerUtils.get().playPause();
            }
        }
    }
    /**
     * 播放下一首
     */
    private void playNextAudio() {
        AudioPlayerUtils.get().next();
    }

    /**
     * Casting context to Activity requires an Activity context. Paid equal to 1 opens the
     * paid-course dialog; any other value opens the VIP dialog.
     */
    private void checkIsVipOrPay(Context context, MediaInfo info, String mId) {
        if (info.getPaid().intValue() == 1) {
            showPayPop((Activity) context, info, mId);
        } else {
            showPayDialog((Activity) context, true);
        }
    }

    private void showPayPop(final Activity mActivity, final MediaInfo info, final String mId) {
        PersonInfo user = AppUserUtils.getUser();
        if (user == null) {
            // Without a logged-in user an ErrorEvent with code 700 is posted and no dialog is
            // shown.
            EventBus.post(new ErrorEvent(700, ""));
            return;
        }
        final int self = user.getAccount().getCoin();// 判断余额
        // Non-VIP users (vip 0) pay the price string and all others the vip_price string, both
        // parsed as double; e.g. price "9.9" with vip 0 gives 9.9.
        final double finalPaycoin = user.getVip().intValue() == 0 ? Double.parseDouble(info.getPrice()) :
                (Double.parseDouble(info.getVip_price()));
        DialogUtils.showPayDialog(mActivity, info, mId, new DialogUtils.BtnClickListener() {
            @Override
            public void clickBtn1() {
                payCourse(mActivity, info.getId() + "", mId, self, finalPaycoin);
            }

            @Override
            public void clickBtn2() {

            }

            @Override
            public void clickBtn3() {

            }
        });
    }

    private void showPayDialog(Activity mActivity, boolean isVipDialog) {
        String title;
        String content;
        if (isVipDialog) {
            // 会员弹窗
            title = "";
            content = "";
        } else {
            // 充值弹窗
            title = "";
            content = "您的余额不足 是否充值?";
        }

        // Only the first button acts: the VIP variant opens the VIP page and the recharge variant
        // opens the wallet; the other two buttons do nothing.
        DialogUtils.showPay(mActivity, title, content, new DialogUtils.BtnClickListener() {
            @Override
            public void clickBtn1() {
                if (isVipDialog) {
                    // 会员弹窗
                    ActivityControl.goVip(mActivity, true);
                } else {
                    // 充值弹窗
                    ActivityControl.goWallet(mActivity, true);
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
     * 购买
     */
    private void payCourse(Context context, String id, final String mId, int self, double finalPaycoin) {
        // The integer coin balance is compared with the double price; e.g. 9 coins against 9.9 is
        // short and opens the recharge dialog instead of buying.
        if (self < finalPaycoin) {
            showPayDialog((Activity) context, false);
        } else {
            // Failures are posted as an ErrorEvent with the server code and message; on success
            // the course details are fetched again under mId.
            ApiRequests.buySubject(id, new ResultCallback() {
                @Override
                public void error(int code, String msg) {
                    EventBus.post(new ErrorEvent(code, msg));
                }

                @Override
                public void success(String s) {
                    // 购买成功 重新请求详情
                    requestData(mId);
                }
            });
        }
    }

    /**
     * 重新请求详情的时候,也加到当前的播放列表里面
     */
    private void requestData(final String mId) {
        ApiRequests.getDataInfo(mId, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                EventBus.post(new ErrorEvent(code, msg));
            }

            @Override
            public void success(String s) {
                CourseDetailEntity courseDetailEntity = GsonUtils.jsonToBean(s, CourseDetailEntity.class);
                if (courseDetailEntity != null) {
                    MediaInfo info = courseDetailEntity.getInfo();
                    // The player's queue and media info are replaced only when the parsed detail
                    // has a non-empty item list; otherwise playback is left as it was.
                    if (!ListUtils.isEmpty(info.getItems())) {
                        AudioPlayerUtils.get().resetNews(info.getItems(), mId);
                        AudioPlayerUtils.get().setAudioMediaInfo(info);
                    }
                }
            }
        });
    }
}
