/*
 * LazyListScope.item$default: R(scope, key, content, mask) adds one item under key
 * to a lazy list (mask bit 1 leaves the content type at its default).
 */
package app.player;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

public final class HO {
    public static void R(LazyListScope scope, Object key, Object content, int mask) {
        scope.item(key, null, (Function3) content);
    }
}
