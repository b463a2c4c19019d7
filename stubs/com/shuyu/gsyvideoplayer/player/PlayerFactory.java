// Stand-in for GSYVideoPlayer's PlayerFactory (not served here): keeps the playback engine class
// the video players create their media player from.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerFactory {
    private static Class<? extends IMediaPlayer> playManager = Exo2PlayerManager.class;

    public static void setPlayManager(Class<? extends IMediaPlayer> playManager) {
        PlayerFactory.playManager = playManager;
    }

    /** A new media player of the chosen engine. */
    public static IMediaPlayer getPlayManager() {
        try {
            return playManager.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + playManager, e);
        }
    }
}
