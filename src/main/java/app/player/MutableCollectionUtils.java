/*
 * Kotlin's addAll, as its callers name it.
 */
package app.player;

public final class MutableCollectionUtils {
    public static boolean addAll(java.util.Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
