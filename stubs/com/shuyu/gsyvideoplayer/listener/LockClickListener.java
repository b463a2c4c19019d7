// Stand-in for GSYVideoPlayer's LockClickListener (not served here): told when the full-screen lock
// button locks (true) or unlocks (false) the player's controls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
