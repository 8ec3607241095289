/*
 * Holds two fixed float sizes: 24 as the minimum and 40 as the maximum.
 */
package app.player;

public abstract class SizeConstants {
    public static final float maxSize;
    public static final float minSize;

    static {
        minSize = 24.0f;
        maxSize = 40.0f;
    }
}
