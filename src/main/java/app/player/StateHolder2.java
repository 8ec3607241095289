/*
 * Mutable holder of a value, block, scope, two flags and a job, with no logic.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;

public final class StateHolder2 {
    public Object value;
    public SuspendFunction2 block;
    public CoroutineScope scope;
    public boolean isActive;
    public boolean isDone;
    public MutableState2 job;
}
