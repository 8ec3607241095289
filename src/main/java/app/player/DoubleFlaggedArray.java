/*
 * Merged statics under one name; here only the String step of a data-class hashCode.
 */
package app.player;

public final class DoubleFlaggedArray {
    private DoubleFlaggedArray() {
    }

    public static int combineStringHash(String value, int hash, int multiplier) {
        return ComposeHelpers.combineStringHash(value, hash, multiplier);
    }

    /** The String step followed by a long one, as SportsEventItem.hashCode. */
    public static int combineStringHash(String value, int hash, long next, int multiplier) {
        return HashMixKt.mix(combineStringHash(value, hash, 1), next, multiplier);
    }
}
