/*
 * The project's int state as the player's key handler casts it to: getInt and setInt
 * are the real getIntValue and setIntValue. CounterValue implements it.
 */
package app.player;

public interface CounterStateImpl extends CounterFlow {
    default int getInt() {
        return getIntValue();
    }

    default void setInt(int value) {
        setIntValue(value);
    }
}
