/*
 * Base for a source that reads through a connection's buffered input and exposes a forwarding
 * wrapper around the upstream timeout. An IOException during read tells the connection to take no
 * new exchanges and then calls releaseResources, which detaches the timeout and moves state from 5
 * to 6.
 */
package app.player;

import java.io.IOException;

public abstract class WrappedSource implements Source {

    public boolean closed;

    public final ConnectionRecord connection;
    public final ForwardingTimeout timeout;

    public WrappedSource(ConnectionRecord connection) {
        this.connection = connection;
        // Wrapping the upstream timeout lets releaseResources cut it off later by swapping the
        // delegate, while getTimeout keeps returning the same object.
        this.timeout = new ForwardingTimeout(((BufferedInput) connection.source).upstream.getTimeout());
    }

    @Override
    public final Timeout getTimeout() {
        return timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            return ((BufferedInput) connection.source).read(sink, byteCount);
        } catch (Exception e) {
            // Only IO failures mark the connection as unusable and release it; other exceptions
            // are rethrown untouched.
            if (e instanceof IOException) {
                ((ExchangeConnection) connection.transport).noNewExchanges();
                releaseResources();
            }
            throw e;
        }
    }

    // Detaches the delegate timeout and moves the connection to state 6; only state 5 may be released.
    public final void releaseResources() {
        int i = connection.state;
        if (i == 6) {
            return;
        }
        if (i != 5) {
            throw new IllegalStateException("state: " + connection.state);
        }
        // The delegate is replaced before clearing, so calls through the wrapper reach
        // Timeout.NONE and the old upstream timeout loses its deadline and timeout.
        ForwardingTimeout ftTimeout = timeout;
        Timeout timeout2 = ftTimeout.delegate;
        ftTimeout.delegate = Timeout.NONE;
        timeout2.clearDeadline();
        timeout2.clearTimeout();
        connection.state = 6;
    }
}
