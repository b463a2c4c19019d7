package com.common.music.service;

/**
 * The name under which the media-button receiver and the main screen reach the one audio player,
 * AudioPlayerUtils.
 */
public final class AudioPlayer {
    private AudioPlayer() {
    }

    public static AudioPlayerUtils get() {
        return AudioPlayerUtils.get();
    }
}
