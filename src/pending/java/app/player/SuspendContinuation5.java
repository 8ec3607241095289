/*
 * Resume frame for a suspended dispatchPostFling call. On resume it saves the result, sets the top
 * bit of resultLabel, and calls dispatchPostFling again with two zero arguments, passing itself as
 * the continuation.
 */
package app.player;

public final class SuspendContinuation5 extends ContinuationImpl {

    public Object result;

    public int resultLabel;

    public final NestedScrollDispatcher dispatcher;

    public SuspendContinuation5(NestedScrollDispatcher nestedScrollDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.dispatcher = nestedScrollDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchPostFling(0L, 0L, this);
    }
}
