/*
 * Holds a ZERO constant set during static initialization, which also reads OrdinalTable.VALUES.
 */
package app.player;

public abstract class ConstantsHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        final int[] values = OrdinalTable.VALUES;
    }
}
