/*
 * Waits for a SplashScreenView to be added as a child of a watched view group. On the first such
 * child it clears the hierarchy listener on the activity window's decor view, so later additions
 * reach no listener there. Removals are ignored.
 */
package app.player;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.eldatec.tv.MainActivity;

public final class SplashScreenListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView splashView) {
            WindowInsets insets = new WindowInsets.Builder().build();
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            // The inset check runs, but its outcome is not kept.
            if (insets == splashView.getRootView().computeSystemWindowInsets(insets, rect)) {
                rect.isEmpty();
            }
            // The cast assumes the decor view is a ViewGroup; any other view type would throw
            // ClassCastException here.
            View decorView = this.activity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener) null);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }

    public final SplashScreenImpl state;
    public final MainActivity activity;

    public SplashScreenListener(SplashScreenImpl state, MainActivity activity) {
        this.state = state;
        this.activity = activity;
    }
}
