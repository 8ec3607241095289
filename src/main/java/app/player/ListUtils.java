/*
 * Kotlin's CollectionsKt and SetsKt under another name.
 */
package app.player;

public final class ListUtils {
    public static java.util.List of(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static java.util.Set plus(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static java.util.Set minus(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static java.util.List combine(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
