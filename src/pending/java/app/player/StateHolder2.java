/*
 * Mutable holder of a value, block, scope, two flags and a job, with no logic.
 */
package app.player;

public final class StateHolder2 {
    public Object value;
    public SuspendFunction2 block;
    public TaskScope scope;
    public boolean isActive;
    public boolean isDone;
    public MutableState2 job;
}
