/*
 * Kotlin's sortWith under another name.
 */
package app.player;

public final class ListSorter {
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
