/*
 * Raises an int state by a step (the counters the player's key handler bumps on each move).
 */
package app.player;

public final class Counters {
    public static void increment(CounterStateImpl counter, int step) {
        counter.setInt(counter.getInt() + step);
    }
}
