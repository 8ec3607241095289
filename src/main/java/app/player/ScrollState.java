/*
 * The bottom bar's collapse state (BottomNavKt.rememberTabScrollState keeps one per screen): the
 * bar slides away while collapsed is true. FlingHandler sets it from the screen's scrolling: active
 * and lastScrollTime mark a scroll in progress, accumulatedDelta is the running vertical sum.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollState {
    public final MutableState collapsed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public long lastScrollTime;
    public float accumulatedDelta;

    public boolean isActive() {
        return (Boolean) active.getValue();
    }
}
