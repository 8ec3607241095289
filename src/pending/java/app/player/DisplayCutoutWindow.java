/*
 * Base window mode whose applyCutoutMode lets window content extend into the display cutout by
 * writing directly to the window's layout attributes.
 */
package app.player;

import android.view.Window;

import app.player.eK;

public abstract class DisplayCutoutWindow extends WindowModeBase {
    public void applyCutoutMode(Window window) {
        eK.l(window, "window");
        // 1 == LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
