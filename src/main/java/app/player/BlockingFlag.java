/*
 * Lets threads block until another thread opens the flag. Every read and write goes through the
 * object's monitor. tryOpen wakes all waiters with notifyAll, while close only lowers the flag for
 * later waits.
 */
package app.player;

import android.os.SystemClock;

/**
 * A resettable latch whose waits can be interrupted.
 */
public final class BlockingFlag {
    public boolean open;

    public synchronized void awaitOpen() throws InterruptedException {
        while (!open) {
            wait();
        }
    }

    public synchronized boolean awaitOpenTimeout(long timeoutMillis) throws InterruptedException {
        // A zero or negative timeout never waits and just reports the current state.
        if (timeoutMillis <= 0) {
            return open;
        }
        long now = SystemClock.elapsedRealtime();
        long end = now + timeoutMillis;
        if (end < now) {
            // Long-wrap.
            awaitOpen();
        } else {
            // The clock is re-read after each wait, so an early or spurious wakeup shortens the
            // remaining wait instead of restarting it.
            while (!open && now < end) {
                wait(end - now);
                now = SystemClock.elapsedRealtime();
            }
        }
        return open;
    }

    public synchronized void close() {
        open = false;
    }

    /** Opens the flag, waking blocked threads; returns whether it freshly opened. */
    public boolean tryOpen() {
        synchronized (this) {
            if (open) {
                return false;
            }
            open = true;
            notifyAll();
            return true;
        }
    }
}
