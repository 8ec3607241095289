/*
 * Kotlin's EmptyList, as its callers name it.
 */
package app.player;

public final class EmptyCollections {
    public static final java.util.List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();
}
