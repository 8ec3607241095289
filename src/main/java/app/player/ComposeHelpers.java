/*
 * R8 outline of a data class hashCode step: (hash + field hash) * multiplier.
 */
package app.player;

public final class ComposeHelpers {
    public static int combineStringHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
