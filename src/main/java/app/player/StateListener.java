/*
 * Receives start, stop and dispose callbacks from whatever it is attached to.
 */
package app.player;

public interface StateListener {
    void onDispose();

    void onStart();

    void onStop();
}
