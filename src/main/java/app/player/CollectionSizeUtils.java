/*
 * Kotlin's collectionSizeOrDefault(it, 10) under the name CatalogUiKt calls.
 */
package app.player;

public final class CollectionSizeUtils {
    public static int sizeOf(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
