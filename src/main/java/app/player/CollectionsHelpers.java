/*
 * kotlin.collections.CollectionsKt.throwIndexOverflow: CollectionUtils as an indexed loop
 * calls it.
 */
package app.player;

public final class CollectionsHelpers extends CollectionUtils {
}
