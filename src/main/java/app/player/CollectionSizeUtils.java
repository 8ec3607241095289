/*
 * Kotlin's collectionSizeOrDefault(it, 10): CollectionUtils as CatalogUiKt calls.
 */
package app.player;

public final class CollectionSizeUtils extends CollectionUtils {
}
