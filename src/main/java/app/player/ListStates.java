/*
 * rememberLazyListState(index, offset) as home/HomeScreenKt calls it.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class ListStates {
    /**
     * Remembers a list state that starts at item index, scrolled offset pixels into it; the
     * trailing 0 marks no argument as defaulted.
     */
    public static LazyListState rememberListState(int index, int offset, Composer composer, int changed) {
        return LazyListStateKt.rememberLazyListState(index, offset, composer, changed, 0);
    }
    /**
     * Same result as rememberListState, for callers using the shorter name.
     */
    public static LazyListState remember(int index, int offset, Composer composer, int changed) {
        return rememberListState(index, offset, composer, changed);
    }
}
