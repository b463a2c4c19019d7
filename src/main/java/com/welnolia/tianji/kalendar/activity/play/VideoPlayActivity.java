/*
 * Plays one video from a URL given in the launching Intent, in landscape full screen when asked,
 * and hands the last position back to the caller on back. initView reads the extras, registers for
 * surface callbacks and starts a player through resetPlayer. surfaceCreated calls resetPlayer
 * again, and surfaceDestroyed saves the position and pauses. Once prepared, the player seeks to
 * position, and a 500 ms timer moves the seek bar. A tap shows the controls, and a second timer
 * hides them after three seconds. onDestroy cancels both timers before releasing the player.
 */
package com.welnolia.tianji.kalendar.activity.play;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.util.TimeUtils;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.welnolia.tianji.R;

import app.databinding.ActivityVideoPlayBinding;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import loading.LoadingManager;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> implements SurfaceHolder.Callback {

    /**
     * Null when the Intent is missing. Otherwise it is set in initView, and resetPlayer hands it
     * to each new player.
     */
    public SurfaceHolder surfaceHolder;

    public IMediaPlayer mediaPlayer;

    /**
     * Ticks every 500 ms while a prepared player exists; each prepare replaces it.
     */
    public Timer progressTimer;

    // 1 表示播放结束，再次点击播放时重置播放器
    public int playState = 0;

    /**
     * True while the user drags the seek bar; the progress timer skips its update then, so the
     * thumb does not jump under the finger.
     */
    public boolean seeking = false;

    /**
     * Null when the extra is absent; resetPlayer passes it to setDataSource unchanged.
     */
    public String videoUrl;

    /**
     * Start offset for the next prepared player: the Intent value at first, the paused position
     * after surfaceDestroyed, and 0 after completion.
     */
    public long position;

    /**
     * Non-null only while a hide countdown is pending; both toggleControls and scheduleAutoHide
     * cancel it and clear it.
     */
    public Timer autoHideTimer;


    @Override
    public void setContentViewBefore() {
    }

    @Override
    public ActivityVideoPlayBinding inflateBinding() {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to 0, null and false, so a plain launch starts at the
            // beginning in portrait.
            position = intent.getLongExtra("position", 0);
            videoUrl = intent.getStringExtra("videoUrl");
            boolean isFullScreen = intent.getBooleanExtra("fullScreen", false);
            LogUtils.e("curPosition---->" + position);
            if (isFullScreen) {
                //横屏显示
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                // 全屏，隐藏状态栏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // setPadding takes pixels, so the inset around the back view is 120 by 30 pixels
                // whatever the screen density.
                binding.backView.setPadding(120, 30, 120, 30);
            }
            surfaceHolder = binding.surfaceView.getHolder();
            // Registering here means surfaceCreated will follow and call resetPlayer again,
            // replacing the player made on the next line.
            surfaceHolder.addCallback(this);
            resetPlayer();
        }
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every progress change, from the timer as well as from the user, and
                // reads both times from the player rather than from progress.
                long duration = getPlayer(VideoPlayActivity.this).getDuration();
                long curPosition = getPlayer(VideoPlayActivity.this).getCurrentPosition();
                binding.startTimeView.setText(TimeUtils.stringForTime(curPosition));
                binding.endTimeView.setText(TimeUtils.stringForTime(duration));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                setSeeking(VideoPlayActivity.this, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setSeeking(VideoPlayActivity.this, false);
                // Progress uses the player's units, since setMax took the duration: with a max of
                // 90000, dropping the thumb at the middle seeks to 45000.
                getPlayer(VideoPlayActivity.this).seekTo(binding.seekBar.getProgress());
                binding.startTimeView.setText(TimeUtils.stringForTime(getPlayer(VideoPlayActivity.this).getCurrentPosition()));
            }
        });
        binding.touchLayout.setOnClickListener(view  -> {toggleControls(view);});
        binding.playButton.setOnClickListener(view -> { togglePlayPause(view);});


    }

    /**
     * The seek layout's visibility serves as the state. Hiding also cancels the pending countdown,
     * and showing restarts the three-second countdown.
     */
    private void toggleControls(View view) {
        LogUtils.e("rlTouchView------>");
        if (binding.seekLayout.getVisibility() == View.VISIBLE) {
            binding.playButton.setVisibility(View.GONE);
            binding.seekLayout.setVisibility(View.GONE);

            // 取消定时任务
            if (autoHideTimer != null) {
                autoHideTimer.cancel();
                autoHideTimer = null;
            }
        } else {
            binding.playButton.setVisibility(View.VISIBLE);
            binding.seekLayout.setVisibility(View.VISIBLE);
            // 开始或重置定时任务
            scheduleAutoHide();
        }
    }

    /**
     * Does nothing until a player exists. After completion (playState 1), play rebuilds the player
     * through resetPlayer, which starts from 0 because the completion listener cleared position.
     * Otherwise it resumes the current player.
     */
    private void togglePlayPause(View view) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.playButton.setImageResource(R.mipmap.icon_video_play);
            } else {
                //暂停位置播放
                if (playState == 1) {
                    resetPlayer();
                } else {
                    mediaPlayer.start();
                    binding.playButton.setImageResource(R.mipmap.icon_video_pause);
                }
            }
        }
    }

    /**
     * Shows the loading dialog first. Then, if a player exists, it is stopped, detached from the
     * surface and released. A new player then prepares videoUrl and starts it at position. Called
     * from initView and again from surfaceCreated.
     */
    public final void resetPlayer() {
        showLoading();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.setDisplay(null);
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = PlayerFactory.getPlayManager();
        mediaPlayer.setOnPreparedListener(mp -> {
            dismissLoading();
            // The max is the duration cast to int, so the seek bar's progress and seekTo share the
            // player's units.
            binding.seekBar.setMax((int) mp.getDuration());
            mp.seekTo(position);
            mp.start();
            playState = 0;
            // The progress timer starts only here, after preparation, so it never reads a player
            // before its duration is known.
            scheduleProgress();
        });
        // The launch position is used once: a replay after the end starts at the beginning.
        mediaPlayer.setOnCompletionListener(mp -> {
            playState = 1;
            position = 0;
        });
        try {
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.setDisplay(surfaceHolder);
            // prepareAsync returns at once; the prepared listener above does the seek and start
            // later.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the loading dialog is still closed, and the player is left without a
            // prepared source.
            dismissLoading();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        resetPlayer();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // This keeps the position for the player that surfaceCreated makes, and pauses; the
        // player is kept until resetPlayer or stopPlayer releases it.
        if (mediaPlayer != null) {
            position = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        }
    }

    /**
     * This and setSeeking let the anonymous seek bar listener read and write this activity's
     * fields.
     */
    public static IMediaPlayer getPlayer(VideoPlayActivity activity) {

        return activity.mediaPlayer;

    }

    public static void setSeeking(VideoPlayActivity activity, boolean seeking) {

        activity.seeking = seeking;

    }

    /**
     * Unlike resetPlayer it skips reset, and any exception is printed rather than thrown, so
     * onDestroy always goes on to the call to super.
     */
    public final void stopPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.setDisplay(null);
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Moves the seek bar, and with it the times, as playback goes on, except while the user drags it. */
    public final void scheduleProgress() {
        // Cancelling the old timer first keeps a single ticker, since each prepare calls this
        // again.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    // isDestroyed covers a tick that was already posted to the UI thread when
                    // onDestroy cancelled the timer.
                    if (!seeking && !isDestroyed()) {
                        binding.seekBar.setProgress((int) mediaPlayer.getCurrentPosition());
                    }
                });
            }
        }, 0L, 500L);
    }

    /**
     * Each call drops the pending countdown, so the controls hide three seconds after the last
     * time they were shown.
     */
    public final void scheduleAutoHide() {
        // 取消之前的定时任务
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }

        autoHideTimer = new Timer();
        autoHideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 在 UI 线程中隐藏播放控制模块
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.playButton.setVisibility(View.GONE);
                        binding.seekLayout.setVisibility(View.GONE);
                    }
                });
            }
        }, 3000L); // 3000 毫秒，即 3 秒
    }

    // 显示加载对话框
    @Override
    public void showLoading() {
        LoadingManager.getInstance().show(this);
    }

    // 隐藏加载对话框
    @Override
    public void dismissLoading() {
        LoadingManager.getInstance().dismiss();
    }

    @Override
    public void onBackPressed() {
        // The result is set only when a player exists; otherwise the caller gets the default
        // result with no rePosition extra.
        if (mediaPlayer != null) {
            long currentPos = mediaPlayer.getCurrentPosition();
            LogUtils.e("currentPos--->" + currentPos);
            Intent intent = new Intent();
            intent.putExtra("rePosition", currentPos);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // 取消定时任务
        if (progressTimer != null) progressTimer.cancel();

        // 取消自动隐藏的计时器
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
        }
        stopPlayer();
        super.onDestroy();
        dismissLoading();
    }

}
