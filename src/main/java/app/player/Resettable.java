/*
 * Marks objects that can be returned to a starting state through a single reset call.
 */
package app.player;

public interface Resettable {
    void reset();
}
