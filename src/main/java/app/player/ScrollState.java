/*
 * The bottom bar's collapse state (BottomNavKt.rememberTabScrollState keeps one per screen): the
 * bar slides away while collapsed is true. FlingHandler, the scroll connection that sets it from
 * the screen's scrolling, is not in the build yet.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollState {
    public final MutableState collapsed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
