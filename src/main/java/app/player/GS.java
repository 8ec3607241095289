/*
 * Kotlin's MapsKt under its obfuscated name (only the map members).
 */
package app.player;

public final class GS {
    public static int N(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static void Z(java.util.Map map, kotlin.Pair[] pairs) {
        kotlin.collections.MapsKt.putAll(map, pairs);
    }
}
