/*
 * Kotlin's EmptySet.
 */
package app.player;

/**
 * Holds Kotlin's shared empty read-only set in the static field n.
 */
public final class jy {
    public static final java.util.Set n = kotlin.collections.SetsKt.emptySet();
}
