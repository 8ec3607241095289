/*
 * Kotlin's mapCapacity under another name.
 */
package app.player;

public class MapUtils {
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
