/*
 * The project's long snapshot state (mutableLongStateOf): the real SnapshotMutableLongStateImpl,
 * also typed as Clock2 and LongState, the names the files cast a long state to. LongStates and
 * ClockFactory create it.
 */
package app.player;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public class LongStateHolder extends SnapshotMutableLongStateImpl implements LongState {
    public LongStateHolder(long value) {
        super(value);
    }

    /* MutableState<Long>'s setter, which Kotlin gives only as a bridge. */
    @Override
    public void setValue(Long value) {
        setLongValue(value);
    }
}
