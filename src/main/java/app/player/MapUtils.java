/*
 * Kotlin's mapCapacity, as its callers name it.
 */
package app.player;

public class MapUtils {
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
