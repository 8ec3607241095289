/*
 * R8 outline of a data class hashCode step: (hash + field hash) * multiplier.
 */
package app.player;

public final class ComposeHelpers {
    public static int combineStringHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier: a boolean step of a data-class hashCode. */
    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
