package utils;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Screen size in pixels.
 */
public class ScreenUtils2 {

    /** The longer side of the screen, so an edge of that size spans the whole screen. */
    public static int getScreenSize() {
        return Math.max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }
}
