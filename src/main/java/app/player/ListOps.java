/*
 * Kotlin's list functions (CollectionsKt): CollectionUtils under the name these files give it.
 */
package app.player;

public final class ListOps extends CollectionUtils {
}
