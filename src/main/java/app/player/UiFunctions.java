/*
 * compareBy with two selectors (ComparisonsKt) and LazyColumn (LazyDslKt) under the name
 * home/HomeScreenKt gives them.
 */
package app.player;

import java.util.Comparator;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class UiFunctions {
    /**
     * The comparator orders by first's result and uses second's only on a tie, each compared with
     * compareValues, so a null result sorts before any non-null one; pairs (1,"b"), (2,"a"),
     * (1,"c") sort as (1,"b"), (1,"c"), (2,"a").
     */
    public static Comparator compareBy(Function1 first, Function1 second) {
        return ComparisonsKt.compareBy(first, second);
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched; defaults is the bit mask of which earlier
        // arguments LazyColumn swaps for its own defaults, so the caller's bits must follow this
        // parameter order.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
