/*
 * Kotlin's list functions (CollectionsKt): CollectionUtils as its callers name it.
 */
package app.player;

public final class ListOps extends CollectionUtils {
}
