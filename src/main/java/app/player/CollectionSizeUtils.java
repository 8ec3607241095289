/*
 * Kotlin's collectionSizeOrDefault(it, 10): CollectionUtils under the name CatalogUiKt calls.
 */
package app.player;

public final class CollectionSizeUtils extends CollectionUtils {
}
