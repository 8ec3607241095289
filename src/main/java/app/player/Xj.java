/*
 * Kotlin's CollectionsKt.
 */
package app.player;

/**
 * Static forwarders to Kotlin's collection functions in CollectionsKt, each passing its arguments
 * straight through under the short name its callers use.
 */
public final class Xj {
    /**
     * Returns null for an empty list, where u0 below throws NoSuchElementException instead.
     */
    public static Object v0(java.util.List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static Object u0(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static java.util.List F0(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static java.util.List H0(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static java.util.List L0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static java.util.List r0(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static java.util.Set P0(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /**
     * A null separator becomes ", " and a null prefix or postfix becomes empty. Limit -1 joins
     * every item, so "..." never appears: [1, 2] with all nulls gives "1, 2".
     */
    public static String z0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /**
     * The count comes first and the list second, so takeLast with 2 on [a, b, c] gives [b, c].
     */
    public static java.util.List I0(int count, java.util.List items) {
        return kotlin.collections.CollectionsKt.takeLast(items, count);
    }
}
