/*
 * Defines one packed size constant made from two Integer.MIN_VALUE components.
 */
package app.player;

public abstract class UnsetSize {
    public static final long UNSET;

    static {
        UNSET = SizeOps.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
