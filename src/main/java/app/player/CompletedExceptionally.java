/*
 * Marks a completion that ended with a throwable. It keeps the cause and a handled flag, stored as
 * 0 or 1 in a volatile int so HANDLED_UPDATER can change it atomically.
 */
package app.player;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {

    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            CompletedExceptionally.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public CompletedExceptionally(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Uses the runtime class's simple name, so subclasses print as their own name, e.g.
        // CancelledContinuation[cause].
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("[");
        sb.append(this.cause);
        sb.append("]");
        return sb.toString();
    }
}
