/*
 * Mutable holder grouping an index, an integer offset and a float fraction.
 */
package app.player;

public final class Position {
    public int index;
    public int offset;
    public float fraction;
}
