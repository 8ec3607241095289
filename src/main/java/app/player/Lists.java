/*
 * Kotlin's listOf, as its callers name it.
 */
package app.player;

public final class Lists {
    public static <T> java.util.List<T> of(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
