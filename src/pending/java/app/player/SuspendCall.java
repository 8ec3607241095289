/*
 * Carries the suspended state of ChainedCollector.invoke between resumptions.
 */
package app.player;

public final class SuspendCall extends ContinuationImpl {
    public final ChainedCollector body;
    public Object result;
    public Object pending;
    public ChainedCollector owner;
    public int label;

    public SuspendCall(ChainedCollector collector, Continuation continuation) {
        super(continuation);
        this.body = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so invoke reuses this frame and its stored result
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
