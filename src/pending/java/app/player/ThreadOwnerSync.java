/*
 * AbstractOwnableSynchronizer that records an owner thread for a task. Its text is taken from that
 * task.
 */
package app.player;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnerSync extends AbstractOwnableSynchronizer implements Runnable {
    public final OwnedTask source;

    public ThreadOwnerSync(OwnedTask ownedTask) {
        this.source = ownedTask;
    }

    // Exposes the protected owner setter to callers outside the class.
    public static void setOwner(ThreadOwnerSync sync, Thread thread) {
        sync.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }
}
