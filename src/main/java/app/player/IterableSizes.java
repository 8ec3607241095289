/*
 * Kotlin's collectionSizeOrDefault(it, 10) under another name.
 * It is IterableUtils under this name.
 */
package app.player;

public final class IterableSizes extends IterableUtils {
}
