/*
 * A merged class; its Kotlin members: compareValues (ComparisonsKt, null-safe compareTo of two
 * Comparables), areEqual (Intrinsics) and launch (kotlinx launch in its $default form, see
 * CoroutineBuilders.launch). Its Compose and okio members are added beside these.
 */
package app.player;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    /* The channel logo's placeholder (no logo or a failed one): a TV. */
    public static androidx.compose.ui.graphics.vector.ImageVector getPlaceholderIcon() {
        return androidx.compose.material.icons.rounded.LiveTvKt.getLiveTv(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /* material3 HorizontalDivider-9IZ8Weo (modifier, thickness dp, packed colour, composer, changed, default mask). */
    /* The clear icon of search fields (material Rounded Close). */
    public static androidx.compose.ui.graphics.vector.ImageVector closeIcon() {
        return androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static void drawDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        SettingsScreenKt.horizontalDivider(modifier, thickness, color, changed, mask, composer, 0);
    }

    public static void Icon(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        drawDivider(modifier, thickness, color, composer, changed, mask);
    }

    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        drawDivider(modifier, thickness, color, composer, changed, mask);
    }

    public static void line(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        drawDivider(modifier, thickness, color, composer, changed, mask);
    }

    /* The refresh dialog's "live TV only" icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector liveTvIcon() {
        return androidx.compose.material.icons.rounded.LiveTvKt.getLiveTv(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /* LazyRow as the shimmer shelf (CardComponents.Banner) calls; arguments and default mask as AlertUi.lazyRow. */
    public static void surface(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.foundation.gestures.FlingBehavior fling, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        AlertUi.lazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, userScrollEnabled, content,
                composer, changed, defaults);
    }
}
