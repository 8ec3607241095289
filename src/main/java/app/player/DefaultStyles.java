/*
 * The poster grid's remembered scroll state (ChannelComposables.ChannelList): LazyGridState at the
 * first cell.
 */
package app.player;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

public final class DefaultStyles {
    public static LazyGridState rememberGridState(Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
