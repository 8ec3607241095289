/*
 * System bars controller for a window. Its resetPlaybackState override passes its insets
 * controller to SystemBarsHelper.setSwipeTransientBars.
 */
package app.player;

import android.view.Window;

public final class WindowSessionHost extends SystemBarsController2 {
    public WindowSessionHost(Window window, KeyboardController compat) {
        super(window, compat);
    }

    @Override
    public final void resetPlaybackState() {
        SystemBarsHelper.setSwipeTransientBars(this.insetsController);
    }
}
