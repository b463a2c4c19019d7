// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served here): a video view with a
// cover until playback starts, a top bar (back button, title), a play/pause button, a bottom bar
// (times, seek bar, full-screen button) and, in full screen, an optional lock for the controls. It
// plays through the engine PlayerFactory gives onto a SurfaceView; full screen moves the view over
// the whole window. Tapping the video shows or hides the controls; a sideways drag seeks.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.IOException;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays one URL at a time: startPlayLogic releases any old engine, takes a new one from
 * PlayerFactory and starts it once it is prepared, hiding the cover; a prepared callback from a
 * released engine is ignored. Pause, resume and release go through onPlayStateChanged, which
 * redraws the play button and, while the video plays, polls progress every 500 ms. Full screen
 * detaches this same view from its parent, remembers its index and layout params, and adds it to
 * the window's decor view; backFromFull puts it back there and restores the bars and the controls.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final SurfaceView surfaceView;
    private final FrameLayout thumbContainer;
    private final LinearLayout topBar, bottomBar;
    private final ImageView backButton, startButton, fullscreenButton, lockButton;
    private final TextView titleTextView, currentTimeText, totalTimeText;
    private final SeekBar seekBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = this::updateProgress;

    private IMediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean prepared, resumeOnVideoResume, seeking, locked, isFull, hidStatusBar, hidActionBar;
    private boolean isTouchWiget = true, needLockFull;
    private long pausedPosition;
    private float downX;
    private String url, title;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private ViewGroup normalParent;
    private int normalIndex, backVisibility, titleVisibility;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // Video draws on a SurfaceView in this stub, while GSYVideoPlayer renders on a TextureView
        // by default.
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
        addView(surfaceView, new LayoutParams(MATCH, MATCH, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(MATCH, MATCH));

        topBar = bar(Gravity.TOP);
        backButton = icon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setColorFilter(Color.WHITE);
        backButton.setOnClickListener(v -> backFromFull());
        topBar.addView(backButton);
        titleTextView = text();
        topBar.addView(titleTextView);

        startButton = icon(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStartIcon());
        addView(startButton, new LayoutParams(WRAP, WRAP, Gravity.CENTER));

        bottomBar = bar(Gravity.BOTTOM);
        currentTimeText = text();
        bottomBar.addView(currentTimeText);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) currentTimeText.setText(time(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                if (mediaPlayer != null && prepared) mediaPlayer.seekTo(bar.getProgress());
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, WRAP, 1));
        totalTimeText = text();
        bottomBar.addView(totalTimeText);
        fullscreenButton = icon(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> {
            if (isFull) backFromFull();
            else startWindowFullscreen(getContext(), true, true);
        });
        bottomBar.addView(fullscreenButton);

        lockButton = icon(android.R.drawable.ic_lock_idle_lock);
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(v -> {
            locked = !locked;
            lockButton.setImageResource(locked ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            showControls(!locked);
            if (lockClickListener != null) lockClickListener.onClick(v, locked);
        });
        addView(lockButton, new LayoutParams(WRAP, WRAP, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    private LinearLayout bar(int gravity) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        addView(bar, new LayoutParams(MATCH, WRAP, gravity));
        return bar;
    }

    private ImageView icon(int resId) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(resId);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private TextView text() {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setSingleLine();
        return view;
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The player that shows the video now: this one, in its page or in full screen. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        // Always this view in this stub, because full screen moves this same player;
        // GSYVideoPlayer builds a separate player for full screen and returns that one while it
        // shows.
        return this;
    }

    public void setThumbImageView(View thumb) {
        if (thumb == null || thumb.getParent() == thumbContainer) return;
        thumbContainer.removeAllViews();
        if (thumb.getParent() instanceof ViewGroup) ((ViewGroup) thumb.getParent()).removeView(thumb);
        thumbContainer.addView(thumb, new LayoutParams(MATCH, MATCH));
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        lockButton.setVisibility(isFull && needLockFull ? VISIBLE : GONE);
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    /** The video to play next; another URL than the current one stops the current video. */
    public void setUp(String url, String title) {
        if (!TextUtils.equals(url, this.url)) release();
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /** Starts the video from the beginning. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) return;
        release();
        IMediaPlayer player = PlayerFactory.getPlayManager();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            prepared = true;
            fitSurface();
            mp.start();
            thumbContainer.setVisibility(GONE);
            onPlayStateChanged();
            if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
        });
        player.setOnCompletionListener(mp -> onPlayStateChanged());
        try {
            player.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            Debuger.printfError("cannot play " + url + ": " + e);
            release();
            return;
        }
        if (surfaceHolder != null) player.setDisplay(surfaceHolder);
        player.prepareAsync();
    }

    /** The play/pause button: pauses a playing video, resumes a paused one, else starts. */
    protected void clickStartIcon() {
        if (isPlaying()) {
            mediaPlayer.pause();
        } else if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        } else {
            startPlayLogic();
            return;
        }
        onPlayStateChanged();
    }

    /** Pauses for the host's onPause; onVideoResume resumes only what this paused. */
    public void onVideoPause() {
        if (!isPlaying()) return;
        mediaPlayer.pause();
        pausedPosition = mediaPlayer.getCurrentPosition();
        resumeOnVideoResume = true;
        onPlayStateChanged();
    }

    /** seek: go back to where onVideoPause left the video. */
    public void onVideoResume(boolean seek) {
        if (!resumeOnVideoResume || mediaPlayer == null || !prepared) return;
        resumeOnVideoResume = false;
        if (seek) mediaPlayer.seekTo(pausedPosition);
        mediaPlayer.start();
        onPlayStateChanged();
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            IMediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        prepared = false;
        resumeOnVideoResume = false;
        thumbContainer.setVisibility(VISIBLE);
        seekBar.setProgress(0);
        currentTimeText.setText("");
        totalTimeText.setText("");
        onPlayStateChanged();
    }

    private void onPlayStateChanged() {
        startButton.setImageResource(isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        handler.removeCallbacks(progressTask);
        if (prepared) updateProgress();
    }

    private void updateProgress() {
        if (mediaPlayer == null || !prepared) return;
        long duration = mediaPlayer.getDuration(), position = mediaPlayer.getCurrentPosition();
        seekBar.setMax((int) duration);
        if (!seeking) {
            seekBar.setProgress((int) position);
            currentTimeText.setText(time(position));
        }
        totalTimeText.setText(time(duration));
        if (isPlaying()) handler.postDelayed(progressTask, 500);
    }

    private void fitSurface() {
        if (mediaPlayer == null || !prepared) return;
        int vw = mediaPlayer.getVideoWidth(), vh = mediaPlayer.getVideoHeight(), w = getWidth(), h = getHeight();
        if (vw <= 0 || vh <= 0 || w <= 0 || h <= 0) return;
        float scale = Math.min((float) w / vw, (float) h / vh);
        LayoutParams params = (LayoutParams) surfaceView.getLayoutParams();
        params.width = Math.round(vw * scale);
        params.height = Math.round(vh * scale);
        surfaceView.setLayoutParams(params);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitSurface);
    }

    private void showControls(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        topBar.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
        startButton.setVisibility(visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // Only a sideways drag seeks in this stub, and only once, when the finger lifts;
            // GSYVideoPlayer seeks during the drag and also sets brightness and volume with
            // vertical drags.
            if (!locked && isTouchWiget && prepared && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                long duration = mediaPlayer.getDuration();
                long target = mediaPlayer.getCurrentPosition() + (long) (dx / getWidth() * duration);
                mediaPlayer.seekTo(Math.max(0, Math.min(duration, target)));
                updateProgress();
            } else if (locked) {
                lockButton.setVisibility(lockButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
            } else {
                showControls(topBar.getVisibility() != VISIBLE);
                if (isFull && needLockFull) lockButton.setVisibility(topBar.getVisibility());
            }
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Moves the player over the whole window; actionBar/statusBar: hide those while it is there. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (isFull) return this;
        Activity activity = activityOf(context);
        hidStatusBar = statusBar;
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar bar = actionBar && activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        hidActionBar = bar != null;
        if (bar != null) bar.hide();
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(MATCH, MATCH));
        isFull = true;
        backVisibility = backButton.getVisibility();
        titleVisibility = titleTextView.getVisibility();
        backButton.setVisibility(VISIBLE);
        titleTextView.setVisibility(VISIBLE);
        lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        // Returns this same view whether or not it was already full, where GSYVideoPlayer returns
        // the new full-screen player it creates.
        return this;
    }

    private void backFromFull() {
        if (!isFull) return;
        Activity activity = activityOf(getContext());
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        if (hidStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (hidActionBar) ((AppCompatActivity) activity).getSupportActionBar().show();
        isFull = false;
        locked = false;
        lockButton.setImageResource(android.R.drawable.ic_lock_idle_lock);
        lockButton.setVisibility(GONE);
        showControls(true);
        backButton.setVisibility(backVisibility);
        titleTextView.setVisibility(titleVisibility);
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, title, this);
    }

    /** From the host's onConfigurationChanged: landscape goes full screen, portrait comes back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            backFromFull();
            if (orientationUtils != null) orientationUtils.setEnable(true);
        }
    }
}
