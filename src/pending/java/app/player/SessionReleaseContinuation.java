/*
 * Coroutine body that passes the controller's pending session, if there is one, to a release task
 * launched on the controller's own scope.
 */
package app.player;

public final class SessionReleaseContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final PlayerController owner;

    public SessionReleaseContinuation(PlayerController playerController, Continuation io) {
        super(2, io);
        this.owner = playerController;
    }

    /**
     * Builds a fresh continuation for this scope and runs it at once; the result is always Unit.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        SessionReleaseContinuation continuation = (SessionReleaseContinuation) create((CoroutineScope) arg0, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object arg0, Continuation io) {
        return new SessionReleaseContinuation(this.owner, io);
    }

    /**
     * pendingSession is cleared whether or not a sessionStore exists, so a second run finds null
     * and releases nothing. Without a store, the record is dropped and no release task starts.
     */
    @Override
    public final Object invokeSuspend(Object it) {
        ResultKt.t(it);
        PlayerController owner = this.owner;
        SessionRecord record = owner.pendingSession;
        if (record != null) {
            SessionRelease releaser = new SessionRelease(record);
            SessionStore cancellable = owner.sessionStore;
            if (cancellable != null) {
                ReleaseTask suspendFunctionInLoop = new ReleaseTask(cancellable, releaser, null);
                CoroutineBuilders.C(owner.coroutineScope(), null, null, suspendFunctionInLoop, 3);
            }
            owner.pendingSession = null;
        }
        return Unit.INSTANCE;
    }
}
