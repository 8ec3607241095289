/*
 * The poster grid's LazyVerticalGrid (ChannelComposables.ChannelList). The fling behaviour and the
 * user-scroll slots, passed as null and false, take the grid's defaults.
 */
package app.player;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Modifier;

public final class LazyGrids {
    /**
     * Passes each argument on in order; content is cast to Function1 as the grid's LazyGridScope
     * builder, so it must implement that interface or the cast throws ClassCastException.
     */
    public static void verticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, ActionCallback content, Composer composer, int changed) {
        // The mask 0x180 sets bits 7 and 8, marking flingBehavior and userScrollEnabled as
        // defaulted, so the null and false passed for them are replaced by the grid's defaults.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, (kotlin.jvm.functions.Function1) content, composer, changed, 0x180);
    }
}
