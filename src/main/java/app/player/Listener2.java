/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.player;

public interface Listener2 {
    void onEvent();
}
