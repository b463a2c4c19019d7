package com.common.music.service;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.bean.MediaInfo;
import com.common.bean.Medias;
import com.common.music.AppCache;
import com.common.music.enums.PlayModeEnum;
import com.common.music.preference.Preferences;

import utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The one audio player of the app, over android.media.MediaPlayer. It holds the items of one
 * course (its play list), the course's MediaInfo and the current position, and tells its listeners
 * what it does. It plays an item only when the course is bought (is_auth 1) or the item is a trial
 * (is_try 1); the screens ask the user to buy before they call it.
 */
public class AudioPlayerUtils {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final long PUBLISH_PERIOD = 300L;

    private static final AudioPlayerUtils INSTANCE = new AudioPlayerUtils();

    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Medias> musicList = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaInfo audioMediaInfo;
    private String playCourseId;
    private int playPosition;
    /** The address of the item the MediaPlayer holds. */
    private String loadedUrl;
    private int state = STATE_IDLE;
    private float speed = 1f;

    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                    listener.onPublish(position);
                }
                handler.postDelayed(this, PUBLISH_PERIOD);
            }
        }
    };

    public static AudioPlayerUtils get() {
        return INSTANCE;
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Takes the items of a course as the play list. The position and what is playing stay as they
     * are; callers that switch courses stop the player first.
     */
    public void resetNews(List<Medias> list, String courseId) {
        musicList.clear();
        if (list != null) {
            musicList.addAll(list);
        }
        playCourseId = courseId;
    }

    public List<Medias> getMusicList() {
        return musicList;
    }

    public String getPlayCourseId() {
        return playCourseId;
    }

    public MediaInfo getAudioMediaInfo() {
        return audioMediaInfo;
    }

    public void setAudioMediaInfo(MediaInfo audioMediaInfo) {
        this.audioMediaInfo = audioMediaInfo;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * The item at the play position, or null while the play list is empty.
     */
    public Medias getPlayMusic() {
        if (musicList.isEmpty()) {
            return null;
        }
        return musicList.get(Math.max(0, Math.min(playPosition, musicList.size() - 1)));
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    /**
     * Prepares and starts the item at position, stored as "audio_pos" + course id. A locked item
     * (course not bought, item not a trial) is passed over for the next playable one, as the
     * notification's and the remote control's next need (they have no screen for the purchase
     * prompt); with none after it nothing changes.
     */
    public void play(int position) {
        play(position, 1);
    }

    /** As play(position), passing over locked items in the given direction (1 next, -1 previous). */
    private void play(int position, int direction) {
        if (musicList.isEmpty()) {
            return;
        }
        if (position < 0 || position >= musicList.size()) {
            position = 0;
        }
        Medias medias = musicList.get(position);
        while (!canPlay(medias)) {
            position += direction;
            if (position < 0 || position == musicList.size()) {
                return;
            }
            medias = musicList.get(position);
        }
        playPosition = position;
        SpUtils.getInstance().putInt("audio_pos" + playCourseId, position);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mediaPlayer.setOnPreparedListener(mp -> onPrepared());
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                    listener.onBufferingUpdate(percent);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> onCompletion());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                LogUtils.e("AudioPlayerUtils--error-->" + what + "," + extra);
                stopPlayer();
                return true;
            });
        }
        handler.removeCallbacks(publishRunnable);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(AppCache.get().getContext(), Uri.parse(medias.getVoice_url()));
            loadedUrl = medias.getVoice_url();
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onChange(medias);
            }
        } catch (Exception e) {
            LogUtils.e("AudioPlayerUtils--play-->" + e);
            stopPlayer();
        }
    }

    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (state == STATE_PAUSE && getPlayMusic().getVoice_url().equals(loadedUrl)) {
            startPlayer();
        } else {
            play(playPosition);
        }
    }

    public void pausePlayer() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(publishRunnable);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerPause();
        }
    }

    public void stopPlayer() {
        if (state == STATE_IDLE) {
            return;
        }
        handler.removeCallbacks(publishRunnable);
        mediaPlayer.reset();
        state = STATE_IDLE;
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerPause();
        }
    }

    /**
     * The next item by the stored play mode: any item at random, the same item again, or the next
     * one in the list. In list order the last item has no next, so nothing changes there.
     */
    public void next() {
        step(1);
    }

    /**
     * The previous item, the mirror of next: in list order the first item has none.
     */
    public void prev() {
        step(-1);
    }

    /**
     * Milliseconds into the current item; 0 while nothing is loaded.
     */
    public int getAudioPosition() {
        if (isPlaying() || state == STATE_PAUSE) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void seekTo(int msec) {
        if (isPlaying() || state == STATE_PAUSE) {
            mediaPlayer.seekTo(msec);
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onPublish(msec);
            }
        }
    }

    /**
     * Speed factor, e.g. 2 plays twice as fast; kept for the items that follow.
     */
    public void setPlaySpeed(long speed) {
        this.speed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    private boolean canPlay(Medias medias) {
        boolean auth = audioMediaInfo != null && Integer.valueOf(1).equals(audioMediaInfo.getIs_auth());
        return !TextUtils.isEmpty(medias.getVoice_url())
                && (auth || Integer.valueOf(1).equals(medias.getIs_try()));
    }

    private void step(int direction) {
        if (musicList.isEmpty()) {
            return;
        }
        PlayModeEnum mode = PlayModeEnum.valueOf(Preferences.getPlayMode());
        int target;
        if (mode == PlayModeEnum.SHUFFLE) {
            target = new Random().nextInt(musicList.size());
        } else if (mode == PlayModeEnum.SINGLE) {
            target = playPosition;
        } else {
            target = Math.max(0, Math.min(playPosition + direction, musicList.size() - 1));
            if (target == playPosition) {
                return;
            }
        }
        play(target, direction);
    }

    private void startPlayer() {
        if (state != STATE_PREPARING && state != STATE_PAUSE) {
            return;
        }
        mediaPlayer.start();
        applySpeed();
        state = STATE_PLAYING;
        handler.post(publishRunnable);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStart();
        }
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    private void onPrepared() {
        if (isPreparing()) {
            startPlayer();
        }
    }

    private void onCompletion() {
        handler.removeCallbacks(publishRunnable);
        state = STATE_PAUSE;
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerPause();
        }
        next();
    }
}
