/*
 * Ties a cancelable task to a view: detaching from the window cancels the task, while attaching
 * does nothing.
 */
package app.player;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {

    public final View view;
    public final androidx.compose.runtime.Recomposer cancelable;

    public DetachListener(View view, androidx.compose.runtime.Recomposer cancelable) {
        this.view = view;
        this.cancelable = cancelable;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // No action needed
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Removing itself first makes this a one-shot listener, so a later reattach and detach
        // will not cancel the task again.
        view.removeOnAttachStateChangeListener(this);
        cancelable.cancel();
    }
}
