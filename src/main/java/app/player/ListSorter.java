/*
 * Kotlin's sortWith, as its callers name it.
 */
package app.player;

public final class ListSorter {
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
