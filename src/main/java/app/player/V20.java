/*
 * The project's int state as the player view factory casts its aspect-mode index to:
 * k is the real getIntValue. CounterValue implements it.
 */
package app.player;

public interface V20 extends CounterFlow {
    default int k() {
        return getIntValue();
    }
}
