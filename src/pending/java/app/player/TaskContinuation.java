/*
 * Resumption state for a suspending collectInternal call on ChannelFlow: its fields hold locals
 * across suspension, and invokeSuspend re-enters collectInternal with this object.
 */
package app.player;

public final class TaskContinuation extends ContinuationImpl {
    public ChannelFlow parent;
    public DataSource dataSource;
    public PendingCursor cache;
    public CoroutineJob listener;
    public Object result;
    public int state;
    public final ChannelFlow outer;

    public TaskContinuation(ChannelFlow flow, Continuation completion) {
        super(completion);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state lets the re-entered call tell that it is resuming this
        // continuation, not starting a new one.
        this.state |= Integer.MIN_VALUE;
        return ChannelFlow.collectInternal(this.outer, null, this);
    }
}
