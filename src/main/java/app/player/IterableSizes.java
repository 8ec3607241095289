/*
 * Kotlin's collectionSizeOrDefault(it, 10), as its callers name it.
 * It extends IterableUtils unchanged.
 */
package app.player;

public final class IterableSizes extends IterableUtils {
}
