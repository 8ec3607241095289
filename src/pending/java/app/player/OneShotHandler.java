/*
 * Invokes its handler at most once, with the Throwable from the first l call.
 */
package app.player;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OneShotHandler extends CL {
    /**
     * The updater works on the volatile int field named in the string, so renaming that field
     * breaks the updater at class load.
     */
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(OneShotHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final l4 handler;

    public OneShotHandler(l4 handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void l(Throwable th) {
        // Only the caller whose compare-and-set moves 0 to 1 runs the handler; repeated or
        // concurrent calls do nothing.
        if (UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.b(th);
        }
    }
}
