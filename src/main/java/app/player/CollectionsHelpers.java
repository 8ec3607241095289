/*
 * kotlin.collections.CollectionsKt.throwIndexOverflow: CollectionUtils under the name an indexed loop
 * calls it by.
 */
package app.player;

public final class CollectionsHelpers extends CollectionUtils {
}
