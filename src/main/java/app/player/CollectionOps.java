/*
 * Kotlin's listOf (CollectionsKt) under the name the player's key handler gives it.
 */
package app.player;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
