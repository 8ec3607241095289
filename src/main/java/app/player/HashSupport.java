/*
 * Shared step for a data class hashCode step: (hash + field hash) * multiplier.
 */
package app.player;

public final class HashSupport {
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashList(int hash, int multiplier, java.util.List value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
