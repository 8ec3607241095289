/*
 * Kotlin's EmptyList under another name.
 */
package app.player;

public final class EmptyItemList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
