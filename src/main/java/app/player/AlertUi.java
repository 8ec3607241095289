/*
 * LazyRow as the shelves use: the arguments and $default mask go to LazyDslKt.LazyRow
 * as they are.
 */
package app.player;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state; its single static method passes straight through, so callers never need an
 * instance.
 */
public final class AlertUi {
    /**
     * Must run inside a composition with the caller's composer; changed and defaults are Compose
     * bit masks, and a set bit in defaults makes LazyRow use its own default for that argument.
     */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Horizontal arrangement, Alignment.Vertical alignment, FlingBehavior fling, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        // Nothing is checked or rewritten here, so any null argument reaches LazyRow unchanged.
        LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, userScrollEnabled,
                content, composer, changed, defaults);
    }
}
