/*
 * Lets a cancellation interrupt the thread that created the job until that thread claims
 * completion. State 0 is open, 1 means completion was claimed, 2 means an interrupt is in
 * progress, and 3 means the interrupt was delivered. onCancel and awaitCompletion race with
 * compareAndSet on state 0, and only one of them wins.
 */
package app.player;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleJob extends JobChildNode {
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state$volatile");
    public SessionHandle handle;
    private volatile int _state$volatile = 0;
    /**
     * Captured at construction, so the creating thread is the one onCancel interrupts.
     */
    public final Thread ownerThread = Thread.currentThread();

    @Override
    public final boolean isRemovable() {
        return true;
    }

    public static void throwIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final void onCancel(Throwable th) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        do {
            atomicIntegerFieldUpdater = stateUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            if (i == 0) {
                // Inside a do-while, continue jumps to the condition, so state 0 attempts the swap
                // from 0 to 2 and rereads the state if another thread changed it first.
                continue;
            } else {
                if (i != 1 && i != 2 && i != 3) {
                    throwIllegalState(i);
                    throw null;
                }
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, 2));
        // The state becomes 3 only after interrupt() returns, which is what awaitCompletion waits
        // for.
        this.ownerThread.interrupt();
        atomicIntegerFieldUpdater.set(this, 3);
    }

    public final void awaitCompletion() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = stateUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // While an interrupt is in progress (state 2), this spins until it reaches 3.
                if (i == 2) {
                    continue;
                } else if (i != 3) {
                    throwIllegalState(i);
                    throw null;
                } else {
                    // Clears the delivered interrupt so that it does not stay on the owner thread
                    // after completion.
                    Thread.interrupted();
                    return;
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                SessionHandle sessionHandle = this.handle;
                if (sessionHandle != null) {
                    sessionHandle.close();
                    return;
                }
                return;
            }
        }
    }
}
