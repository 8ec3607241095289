/*
 * Kotlin's mapCapacity under another name.
 * It is MapUtils under this name.
 */
package app.player;

public final class MapSizing extends MapUtils {
}
