/*
 * Kotlin's mapCapacity, as its callers name it.
 * It extends MapUtils unchanged.
 */
package app.player;

public final class MapSizing extends MapUtils {
}
