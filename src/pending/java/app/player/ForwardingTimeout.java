/*
 * Wraps another Nw0 and forwards every call to it unchanged. Callers receive the delegate's own
 * values and returned Nw0 objects, never this wrapper. Because delegate is public and mutable,
 * replacing it redirects all later calls.
 */
package app.player;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Nw0 {
    public Nw0 delegate;

    public ForwardingTimeout(Nw0 delegate) {
        // The delegate is passed through eK.l before it is stored.
        eK.l(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final Nw0 a() {
        return this.delegate.a();
    }

    @Override
    public final Nw0 b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final Nw0 d(long deadline) {
        return this.delegate.d(deadline);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        this.delegate.f();
    }

    @Override
    public final Nw0 g(long duration, TimeUnit timeUnit) {
        // The unit is passed through eK.l before it is forwarded.
        eK.l(timeUnit, "unit");
        return this.delegate.g(duration, timeUnit);
    }
}
