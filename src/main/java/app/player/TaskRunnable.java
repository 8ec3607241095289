/*
 * Wraps a Runnable as a task that records any failure before passing it on.
 */
package app.player;

import com.google.common.util.concurrent.AbstractFuture;

public final class TaskRunnable extends AbstractFuture implements Runnable {
    public final Runnable task;

    public TaskRunnable(Runnable runnable) {
        // Calling getClass() makes a null runnable throw NullPointerException here.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            // The failure is stored on the task and then rethrown, so the running thread still
            // sees it.
            setException(th);
            throw th;
        }
    }
}
