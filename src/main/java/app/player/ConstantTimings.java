/*
 * View configuration with fixed values: 400 ms long press, 300 ms double-tap timeout, touch slop
 * 16 and zero double-tap minimum, whatever the state.
 */
package app.player;

import androidx.compose.ui.platform.ViewConfiguration;

/** Fixed timing values and scale */
public final class ConstantTimings implements ViewConfiguration {
    @Override
    public final long getLongPressTimeoutMillis() { return 400L; }
    @Override
    public final long getDoubleTapTimeoutMillis() { return 300L; }
    @Override
    public final float getTouchSlop() { return 16F; }
    @Override
    public final long getDoubleTapMinTimeMillis() { return 0L; }
}
