/*
 * Kotlin's CollectionsKt under its obfuscated name.
 */
package app.player;

public final class Xj {
    public static Object u0(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static java.util.List F0(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static java.util.List H0(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }
}
