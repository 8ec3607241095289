/*
 * Shared step for a data class hashCode step: (hash + field hash) * multiplier.
 */
package app.player;

public final class DataClassHashing {
    public static int addStringHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
