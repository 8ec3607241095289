/*
 * Single-method callback interface with no arguments and no result.
 */
package app.player;

public interface Windowable {
    void handle();
}
