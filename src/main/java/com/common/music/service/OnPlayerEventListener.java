package com.common.music.service;

import com.common.bean.Medias;

/**
 * Told by the shared audio player what it is doing. Every call comes on the main thread.
 */
public interface OnPlayerEventListener {
    /** Another item became current (it is being prepared). */
    void onChange(Medias medias);

    void onPlayerStart();

    void onPlayerPause();

    /** Playback position in milliseconds, about three times a second while playing. */
    void onPublish(int progress);

    void onBufferingUpdate(int percent);
}
