/*
 * Controls a window's system bars by pairing decor-view visibility flags with the
 * WindowInsetsController taken in the constructor. Each toggle method sets or clears one flag bit
 * on the decor view and makes the matching SystemBarsHelper call on the controller. hideSystemBars
 * and stopPlayback hide and show the same bar types on the controller.
 */
package app.player;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController2 extends UiHelpers {
    public final WindowInsetsController insetsController;
    public final Window window;

    public SystemBarsController2(Window window, WindowCallback windowCallback) {
        WindowInsetsController insetsController = window.getInsetsController();
        this.insetsController = insetsController;
        this.window = window;
    }

    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // OR-ing keeps every flag already set on the decor view.
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    public final void removeSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits; for current flags 0x3010 and argument 16 the result is
        // 0x3000.
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }

    @Override
    public final void hideSystemBars() {
        this.insetsController.hide(7);
    }

    @Override
    public final void setPlayWhenReady(boolean z) {
        // false clears bit 16 and calls clearLightNavigationBars; true sets it and calls
        // setLightNavigationBars.
        if (!z) {
            Window window = this.window;
            if (window != null) {
                removeSystemUiFlags(16);
            }
            SystemBarsHelper.clearLightNavigationBars(this.insetsController);
            return;
        }
        if (this.window != null) {
            addSystemUiFlags(16);
        }
        SystemBarsHelper.setLightNavigationBars(this.insetsController);
    }

    @Override
    public final void setMuted(boolean z) {
        // Follows the same pattern as setPlayWhenReady, with bit 8192 and the status-bar helpers.
        if (!z) {
            Window window = this.window;
            if (window != null) {
                removeSystemUiFlags(8192);
            }
            SystemBarsHelper.clearLightStatusBars(this.insetsController);
            return;
        }
        if (this.window != null) {
            addSystemUiFlags(8192);
        }
        SystemBarsHelper.setLightStatusBars(this.insetsController);
    }

    @Override
    public void resetPlaybackState() {
        Window window = this.window;
        if (window != null) {
            // sticky immersive flags on the decor view, marked by a view tag
            window.getDecorView().setTag(356039078, 2);
            // Bit 2048 is cleared before bit 4096 is set, so only the latter remains of the two.
            removeSystemUiFlags(2048);
            addSystemUiFlags(4096);
            return;
        }
        // Reached only when window is null; the insets controller is then set for swipe-transient
        // bars instead.
        SystemBarsHelper.setSwipeTransientBars(this.insetsController);
    }

    @Override
    public final void stopPlayback() {
        this.insetsController.show(7);
    }
}
