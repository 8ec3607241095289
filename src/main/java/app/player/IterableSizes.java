/*
 * Kotlin's collectionSizeOrDefault(it, 10) under another name.
 */
package app.player;

public final class IterableSizes {
    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
