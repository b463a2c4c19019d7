// Stand-in for GSYVideoPlayer's GSYVideoHelper (not served here), the helper for playing videos in
// list rows; the app only creates one for its activity and plays through its own player view, so
// there is nothing for it to hold.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class GSYVideoHelper {

    public GSYVideoHelper(Context context) {
    }
}
