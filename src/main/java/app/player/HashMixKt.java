/*
 * R8 outline of a data class hashCode step: (hash + field) * multiplier.
 */
package app.player;

public final class HashMixKt {
    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
