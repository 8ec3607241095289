/*
 * Kotlin collection functions (CollectionsKt): CollectionUtils as home/HomeScreenKt gives
 * it. getOrNull takes the index first, as its callers pass it; plus hands back an ArrayList here.
 */
package app.player;

public final class CollectionFunctions extends CollectionUtils {
    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.plus(first, second));
    }
}
