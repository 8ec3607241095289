/*
 * Kotlin's CollectionsKt, as its callers name it; the size members are collectionSizeOrDefault(it, 10).
 */
package app.player;

/**
 * Four names for one call: collectionSizeOrDefault returns size() for a Collection and 10 for any
 * other Iterable, so a three-element List gives 3 and a plain Iterable gives 10.
 */
public class IterableUtils {
    /**
     * The Iterable is never iterated, so a lazy or one-shot Iterable is left unconsumed.
     */
    public static int sizeOf(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int size(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
