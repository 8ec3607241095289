/*
 * Kotlin's collectionSizeOrDefault(it, 10) under its obfuscated name.
 * It is CollectionSizes under this name.
 */
package app.player;

public final class Zj extends CollectionSizes {
}
