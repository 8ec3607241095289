/*
 * Wraps a Message for a single send and then returns the wrapper to the shared HandlerWrapper pool
 * for reuse.
 */
package app.player;

import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PooledMessage {
    public Message message;

    public final void recycle() {
        this.message = null;
        ArrayList pool = HandlerWrapper.pool;
        synchronized (pool) {
            // The pool is changed only under its own lock and holds at most 50 wrappers; further
            // ones are dropped.
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }

    public final void send() {
        Message message = this.message;
        // send needs message to be set, and afterwards the wrapper is already back in the pool, so
        // the caller must not touch it again.
        Intrinsics.checkNotNull(message);
        message.sendToTarget();
        recycle();
    }
}
