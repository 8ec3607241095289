/*
 * Shared step for a data class hashCode step: (hash + field hash) * multiplier.
 */
package app.player;

public final class HashHelpers {
    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
