package systembar;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Appearance of a window's status and navigation bars.
 */
public class SystemBarController {
    private final WindowInsetsControllerCompat controller;

    private SystemBarController(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    public static SystemBarController from(Window window, View view) {
        return new SystemBarController(WindowCompat.getInsetsController(window, view));
    }

    /** Light bars (dark icons) when light is true, dark bars (light icons) otherwise. */
    public void setLightAppearance(boolean light) {
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }
}
