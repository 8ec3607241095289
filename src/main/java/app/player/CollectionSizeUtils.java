/*
 * Kotlin's collectionSizeOrDefault(it, 10): CollectionUtils as CatalogUiKt calls it.
 */
package app.player;

public final class CollectionSizeUtils extends CollectionUtils {
}
