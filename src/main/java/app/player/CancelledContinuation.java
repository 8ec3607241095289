/*
 * Records a cancelled continuation as an exceptional completion, and adds a resumed flag that
 * RESUMED_UPDATER can change atomically.
 */
package app.player;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedExceptionally {

    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledContinuation(Continuation continuation, Throwable cause, boolean handled) {
        // A null cause becomes a CancellationException naming the continuation, so cause is never
        // null here.
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
        this._resumed$volatile = 0;
    }
}
