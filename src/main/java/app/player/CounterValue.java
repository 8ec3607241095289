/*
 * The project's int snapshot state (mutableIntStateOf): the real SnapshotMutableIntStateImpl, also
 * typed as each name the files cast an int state to (CounterFlow, IntStateImpl, CounterFlowImpl).
 * IntStates, PrimitiveStates and StateOps create it.
 */
package app.player;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class CounterValue extends SnapshotMutableIntStateImpl implements IntStateImpl, CounterFlowImpl, CounterStateImpl, V20 {
    public CounterValue(int value) {
        super(value);
    }

    public void set(int value) {
        setIntValue(value);
    }

    public int getCount() {
        return getIntValue();
    }

    /* MutableState<Integer>'s setter, which Kotlin gives only as a bridge. */
    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }
}
