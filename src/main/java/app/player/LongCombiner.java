/*
 * Single-method callback that merges two long values into one.
 */
package app.player;

public interface LongCombiner {
    long combine(long a, long b);
}
