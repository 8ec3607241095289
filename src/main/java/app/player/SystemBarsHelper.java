/*
 * Static helpers that set system bar behaviour and switch the light status bar and light
 * navigation bar appearance on a WindowInsetsController.
 */
package app.player;

import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {

    public static void showBarsBySwipe(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(2);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }

    /**
     * setSystemBarsAppearance takes the new value first and then a mask, so passing 0 with the
     * same mask clears only that flag.
     */
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }
}
