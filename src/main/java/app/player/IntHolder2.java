/*
 * Mutable box for a nullable Integer, null until assigned.
 */
package app.player;

public final class IntHolder2 {
    public Integer value;
}
