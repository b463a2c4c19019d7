// Stand-in for GSYVideoPlayer's OrientationUtils (not served here): turns the activity between
// portrait and landscape for its video player, on the full-screen button and, while enabled, as
// the device turns. After a turn by button it waits for the device to reach that orientation
// before following the device again.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private static final int PORTRAIT = 0, LANDSCAPE = 1, REVERSE_LANDSCAPE = 2;

    private final Activity activity;
    private final OrientationEventListener listener;
    private int screenType = PORTRAIT;
    private boolean heldByClick;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) return;
                int zone = rotation <= 30 || rotation >= 330 ? PORTRAIT
                        : rotation >= 230 && rotation <= 310 ? LANDSCAPE
                        : rotation >= 50 && rotation <= 130 ? REVERSE_LANDSCAPE : -1;
                if (zone < 0) return;
                if (heldByClick) {
                    if (zone == screenType) heldByClick = false;
                    return;
                }
                if (zone != screenType) turnTo(zone);
            }
        };
        listener.enable();
    }

    private void turnTo(int type) {
        screenType = type;
        activity.setRequestedOrientation(type == LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : type == REVERSE_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** The full-screen button: portrait turns to landscape, landscape back to portrait. */
    public void resolveByClick() {
        heldByClick = true;
        turnTo(screenType == PORTRAIT ? LANDSCAPE : PORTRAIT);
    }

    /** Back to portrait (on leaving full screen). */
    public void backToProtVideo() {
        if (screenType != PORTRAIT) {
            heldByClick = true;
            turnTo(PORTRAIT);
        }
    }

    /** Whether the activity follows the device as it turns. */
    public void setEnable(boolean enable) {
        if (enable) listener.enable();
        else listener.disable();
    }

    public void releaseListener() {
        listener.disable();
    }
}
