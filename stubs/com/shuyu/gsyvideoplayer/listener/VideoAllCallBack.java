// Stand-in for GSYVideoPlayer's VideoAllCallBack (not served here): told when a video is ready to
// play and when the player leaves full screen; objects are the video title and the player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
