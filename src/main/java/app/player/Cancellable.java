/*
 * Contract for a task that is started by run and stopped by cancel.
 */
package app.player;

public interface Cancellable {
    void run();

    void cancel();
}
