/*
 * Kotlin's collectionSizeOrDefault(it, 10).
 * It extends CollectionSizes unchanged.
 */
package app.player;

public final class Zj extends CollectionSizes {
}
