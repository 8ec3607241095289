/*
 * Kotlin's collectionSizeOrDefault(it, 10), as its callers name it.
 */
package app.player;

public class CollectionSizes {
    public static int sizeHint(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /* collectionSizeOrDefault(items, 10): the size of a collection, else 10. */
    public static int j0(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /* The list's size, the capacity for a list built from it. */
    public static int sizeOf(java.util.List items) {
        return items.size();
    }
    public static int sizeOrDefault(Iterable items) {
        return sizeHint(items);
    }
}
