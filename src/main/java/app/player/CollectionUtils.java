/*
 * Kotlin's collection functions (CollectionsKt) as its callers name them. ListOps,
 * CollectionFunctions, ListFunctions, CollectionsHelpers, CollectionSizeUtils, ListFactory and
 * CollectionOps extend it.
 */
package app.player;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionUtils {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List merge(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static kotlin.sequences.Sequence asSequence(Iterable items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static java.util.List chunked(Iterable items, int size) {
        return kotlin.collections.CollectionsKt.chunked(items, size);
    }

    public static java.util.List firstN(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static java.util.List take(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static Object firstOrNull(java.util.List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static java.util.List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static java.util.List sorted(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static Object getOrNull(int index, java.util.List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    public static Object w0(int index, java.util.List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    public static Object first(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object firstElement(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object last(java.util.List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    /* The last item, or null for an empty list: the programme ProgramPollJob falls back to when none is airing. */
    public static <T> T fallbackItem(java.util.List<T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static Object lastOrNull(java.util.List items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static java.util.List toMutableList(java.util.Collection items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static java.util.List copyOf(java.util.Collection items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static java.util.Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static java.util.List takeFirst(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static java.util.List drop(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.drop(items, count);
    }

    public static java.util.List concat(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static int sum(Iterable items) {
        return kotlin.collections.CollectionsKt.sumOfInt(items);
    }

    public static String z0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /* Kotlin's collectionSizeOrDefault(it, 10). */
    public static int sizeOf(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
