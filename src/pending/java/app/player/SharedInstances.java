/*
 * Holds two Sentinel instances built from the same argument, kept as separate shared objects.
 */
package app.player;

public abstract class SharedInstances {
    public static final Sentinel FIRST = new Sentinel(0);
    public static final Sentinel SECOND = new Sentinel(0);
}
