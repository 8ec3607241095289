/*
 * Holds a mutable Object a and an FC0 b, with no behaviour.
 */
package app.player;

public final class il {
    public Object a;
    public FC0 b;
}
