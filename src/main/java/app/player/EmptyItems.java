/*
 * Kotlin's EmptyList under another name.
 */
package app.player;

public final class EmptyItems {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
