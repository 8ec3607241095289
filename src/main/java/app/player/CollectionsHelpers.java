/*
 * kotlin.collections.CollectionsKt.throwIndexOverflow: CollectionUtils as an indexed loop
 * calls it by.
 */
package app.player;

public final class CollectionsHelpers extends CollectionUtils {
}
