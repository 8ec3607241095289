/*
 * Coroutine that builds its body from a suspend function at construction and starts it in onStart.
 */
package app.player;

public final class ProducerScopeImpl extends BaseCoroutine {
    public final Continuation scope;

    public ProducerScopeImpl(CoroutineContext coroutineContext, SuspendFunction2 suspendFunction2) {
        super(coroutineContext, false);
        this.scope = CoroutineUtils2.createCoroutine(this, this, suspendFunction2);
    }

    @Override
    public final void onStart() {
        Continuation continuation = this.scope;
        try {
            Continuation intercepted = CoroutineUtils2.intercepted(continuation);
            // Starts the body through its intercepted continuation, so it runs on the context's
            // dispatcher.
            SizeOps.resumeCancellable(Unit.INSTANCE, intercepted);
        } catch (Throwable th) {
            // A start failure first completes this coroutine with the failure and is then rethrown
            // to the caller.
            resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
