/*
 * Wraps a continuation so that its context's thread elements are installed on the resuming thread
 * for the length of each resume, then restored. A thread-local pair of context and prior value
 * carries state between the constructor, resumeWith and shouldRestoreContext. threadLocalIsSet,
 * once true, stays true.
 */
package app.player;

/**
 * Coroutine that applies the context's thread-local elements around each resumption and restores the
 * previous values afterwards.
 */
public final class ThreadContextInterceptor extends ScopedCoroutine {

    /** Holds {@code Pair2(context, previousValue)} to restore on the next resumption. */
    public final ThreadLocal contextHolder = new ThreadLocal<>();

    private volatile boolean threadLocalIsSet;

    public ThreadContextInterceptor(ResumeTarget continuation, ExecutionContext continuationContext) {
        super(
                continuation,
                continuationContext.get(UndispatchedMarker.INSTANCE) == null ? continuationContext.plus(UndispatchedMarker.INSTANCE) : continuationContext);

        // When the continuation's interceptor is not a DispatcherBase, the context is applied and
        // at once undone. The pair is then saved, so the first resumeWith on this thread restores
        // that prior value.
        if (!(continuation.context().get(EmptyMarker2.INTERCEPTOR_KEY) instanceof DispatcherBase)) {
            Object previousValue = CompositeKeys.updateThreadContext(continuationContext, null);
            CompositeKeys.restoreThreadContext(continuationContext, previousValue);
            saveThreadContext(continuationContext, previousValue);
        }
    }

    /**
     * Restores any saved thread context, then resumes the delegate with the thread context of its own
     * context applied, restoring it afterwards unless a nested scope took over.
     */
    @Override
    public final void resumeWith(Object result) {
        if (threadLocalIsSet) {
            Pair2 outer = (Pair2) contextHolder.get();
            if (outer != null) {
                CompositeKeys.restoreThreadContext((ExecutionContext) outer.first, outer.second);
            }
            contextHolder.remove();
        }

        Object safeResult = ResultUtils.recoverResult(result);
        ResumeTarget continuation = this.delegate;
        ExecutionContext context = continuation.context();
        Object previousValue = CompositeKeys.updateThreadContext(context, null);

        ThreadContextInterceptor scope = null;
        // NO_THREAD_ELEMENTS means updateThreadContext changed nothing, so no scope is looked up.
        if (previousValue != CompositeKeys.NO_THREAD_ELEMENTS) {
            scope = RuntimeChecks.undispatchedScope(continuation, context, previousValue);
        }
        try {
            this.delegate.resume(safeResult);
        } finally {
            // If a scope was found and its shouldRestoreContext returns false, the context is left
            // as it is; that call also clears the scope's holder on this thread.
            if (scope == null || scope.shouldRestoreContext()) {
                CompositeKeys.restoreThreadContext(context, previousValue);
            }
        }
    }

    /**
     * Returns {@code false} when a saved context was still pending (it is cleared here), {@code true}
     * otherwise.
     */
    public final boolean shouldRestoreContext() {
        // Returns false only when threadLocalIsSet is true and this thread's holder is already
        // empty; a holder with a pending pair gives true. Either way, the holder is cleared.
        boolean noFreshInnerValue = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !noFreshInnerValue;
    }

    public final void saveThreadContext(ExecutionContext context, Object oldValue) {
        threadLocalIsSet = true;
        contextHolder.set(new Pair2(context, oldValue));
    }
}
