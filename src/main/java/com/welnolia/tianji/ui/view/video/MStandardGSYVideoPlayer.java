package com.welnolia.tianji.ui.view.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course video player. Before the play button starts a video it asks the OnStartPlayListener,
 * which may refuse (for example when the item is not bought); pausing is never asked about.
 */
public class MStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public OnStartPlayListener onStartPlayListener;

    public MStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MStandardGSYVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnStartPlayListener(OnStartPlayListener listener) {
        this.onStartPlayListener = listener;
    }

    @Override
    protected void clickStartIcon() {
        if (!isPlaying() && onStartPlayListener != null && !onStartPlayListener.onStartPlay()) {
            return;
        }
        super.clickStartIcon();
    }

    public interface OnStartPlayListener {
        /** true lets the video start. */
        boolean onStartPlay();
    }
}
