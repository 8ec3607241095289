/*
 * Wraps another okio Timeout and forwards every call to it unchanged. Callers receive the delegate's own
 * values and returned Timeout objects, never this wrapper. Because delegate is public and mutable,
 * replacing it redirects all later calls.
 */
package app.player;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends okio.Timeout {
    public okio.Timeout delegate;

    public ForwardingTimeout(okio.Timeout delegate) {
        // The delegate is passed through eK.l before it is stored.
        eK.l(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final okio.Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final okio.Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final okio.Timeout deadlineNanoTime(long deadline) {
        return this.delegate.deadlineNanoTime(deadline);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws java.io.IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final okio.Timeout timeout(long duration, TimeUnit timeUnit) {
        // The unit is passed through eK.l before it is forwarded.
        eK.l(timeUnit, "unit");
        return this.delegate.timeout(duration, timeUnit);
    }
}
