/*
 * Mirrors the view tree's touch mode into the host's observable input state. Entering touch mode
 * stores InputKind 1 and leaving it stores InputKind 2, replacing the previous value each time.
 */
package app.player;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final ServiceHolder host;

    public TouchModeListener(ServiceHolder host) {
        this.host = host;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        LazyPlayerState lazyState = host.modeState;
        int newState = isInTouchMode ? 1 : 2;
        lazyState.getClass();
        InputKind state = new InputKind(newState);
        lazyState.lazyState.setValue(state);
    }
}
