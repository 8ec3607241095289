/*
 * Kotlin's collectionSizeOrDefault(it, 10) under another name.
 */
package app.player;

public final class CollectionSizes {
    public static int sizeHint(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
