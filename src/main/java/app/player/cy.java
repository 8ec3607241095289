/*
 * Kotlin's EmptyList.
 */
package app.player;

/**
 * Holds Kotlin's shared empty read-only list in the static field n.
 */
public final class cy {
    public static final java.util.List n = kotlin.collections.CollectionsKt.emptyList();
}
