/*
 * Guards a single resume of a coroutine continuation, so that a suspending call can finish either
 * synchronously or later. The shared volatile result field holds UNDECIDED, COROUTINE_SUSPENDED,
 * RESUMED or a delivered value, and changes only by compare-and-set through RESULT_UPDATER. After
 * the work is started, awaitResult is called. It returns a value that resumeWith already stored;
 * otherwise it marks the field as suspended, and a later resumeWith forwards to the delegate.
 */
package app.player;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeOnceContinuation implements Continuation, Duplicable {
    /**
     * The field name string must match the volatile field declared below.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeOnceContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public ResumeOnceContinuation(Continuation delegate, SuspendState result) {
        this.delegate = delegate;
        this.result = result;
    }

    /**
     * Called once after the work starts. RESUMED is turned into COROUTINE_SUSPENDED because that
     * value has already gone to the delegate, and a stored Failure2 is thrown rather than
     * returned.
     */
    public final Object awaitResult() {
        try {
            Object result = this.result;
            SuspendState undecided = SuspendState.UNDECIDED;
            // No result yet: mark as suspended so a later resume forwards to the delegate
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                do {
                    if (updater.compareAndSet(this, undecided, suspended)) {
                        return SuspendState.COROUTINE_SUSPENDED;
                    }
                } while (updater.get(this) == undecided);
                result = this.result;
            }
            if (result == SuspendState.RESUMED) {
                result = SuspendState.COROUTINE_SUSPENDED;
            } else if (result instanceof Failure2) {
                throw ((Failure2) result).exception;
            }
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Returns the delegate only when it is itself Duplicable, otherwise null.
     */
    @Override
    public final Duplicable duplicate() {
        Continuation delegate = this.delegate;
        return delegate instanceof Duplicable ? (Duplicable) delegate : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object result = this.result;
            SuspendState undecided = SuspendState.UNDECIDED;
            // Resumed before awaitResult ran: the value itself is stored so that awaitResult
            // returns it synchronously. The loop retries if another thread changes the field
            // between the read and the compare-and-set.
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            if (result != suspended) {
                // Any second resume, after a value or RESUMED has been stored, lands here.
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            SuspendState resumed = SuspendState.RESUMED;
            do {
                if (updater.compareAndSet(this, suspended, resumed)) {
                    delegate.resumeWith(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    /**
     * Throws any Throwable unchanged, checked ones included, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
