package utils;

/**
 * Colours of the app's resources.
 */
public class ColorUtils {

    /** The colour of a colour resource, e.g. android.R.color.transparent. */
    public static int getColor(int colorRes) {
        return com.blankj.utilcode.util.ColorUtils.getColor(colorRes);
    }
}
