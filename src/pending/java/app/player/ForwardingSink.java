/*
 * Sink that forwards writes and flushes to owner.e cast to Za0. Once closed, it ignores flushes
 * and rejects writes with IllegalStateException.
 */
package app.player;

public final class ForwardingSink implements Zl0 {

    public final GG owner;
    public final yD timeout;
    public boolean closed;

    public ForwardingSink(GG owner) {
        this.owner = owner;
        // The timeout wraps the delegate's own timeout so that close can detach it later.
        timeout = new yD(((Za0) owner.e).n.c());
    }

    @Override
    public final Nw0 c() {
        return timeout;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        // Detach the timeout from the underlying sink
        yD forwardingTimeout = timeout;
        Nw0 delegate = forwardingTimeout.e;
        forwardingTimeout.e = Nw0.d;
        delegate.a();
        delegate.b();
        // Close is idempotent: repeat calls return early, so the delegate's a and b run only once
        // and owner.a is written only once.
        owner.a = 3;
    }

    @Override
    public final void flush() {
        if (closed) {
            return;
        }
        ((Za0) owner.e).flush();
    }

    @Override
    public final void g(Lf source, long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        bB0.c(source.o, 0L, byteCount);
        ((Za0) owner.e).g(source, byteCount);
    }
}
