/*
 * The real androidx.compose.runtime.MutableIntState as most callers name it; intValue,
 * get and current are getIntValue. The project's int states are CounterValue objects.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;

public interface CounterFlow extends MutableIntState {
    default int intValue() {
        return getIntValue();
    }

    default int get() {
        return getIntValue();
    }

    default int current() {
        return getIntValue();
    }
}
