/*
 * Kotlin's collectionSizeOrDefault(it, 10) under its obfuscated name.
 */
package app.player;

public final class Zj {
    public static int j0(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
