/*
 * Kotlin's list functions (CollectionsKt) under the name these files give them; each member calls
 * the real one.
 */
package app.player;

public final class ListOps {
    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List take(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static java.util.List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
