/*
 * The real androidx.compose.runtime.MutableLongState as the player's position and duration clocks
 * hold it: get, longValue, getMillis, now and deadlineMillis are getLongValue; reset and tick
 * are setLongValue. The project's long states are LongStateHolder objects.
 */
package app.player;

import androidx.compose.runtime.MutableLongState;

public interface Clock2 extends MutableLongState {
    default long get() {
        return getLongValue();
    }

    default long longValue() {
        return getLongValue();
    }

    default long getMillis() {
        return getLongValue();
    }

    default long millis() {
        return getLongValue();
    }

    default long now() {
        return getLongValue();
    }

    default long deadlineMillis() {
        return getLongValue();
    }

    default void set(long value) {
        setLongValue(value);
    }

    default void reset(long value) {
        setLongValue(value);
    }

    default void tick(long value) {
        setLongValue(value);
    }

    default void setNow(long value) {
        setLongValue(value);
    }
}
