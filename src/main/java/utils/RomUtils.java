package utils;

import android.os.Build;

/**
 * Which system build the device runs.
 */
public class RomUtils {

    /**
     * The maker of the device's system as it reports itself, e.g. "OPPO" or "Xiaomi".
     */
    public static String getRomName() {
        return Build.MANUFACTURER;
    }
}
