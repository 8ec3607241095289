/*
 * Holds a group of tasks with a volatile count of those not yet completed, which starts at the
 * array length. The static field updater lets that count be changed atomically without an
 * AtomicInteger object per tracker.
 */
package app.player;

import kotlinx.coroutines.Deferred;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionTracker {
    public static final AtomicIntegerFieldUpdater notCompletedUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionTracker.class, "notCompletedCount$volatile");
    public final Deferred[] tasks;
    private volatile int notCompletedCount$volatile;

    public CompletionTracker(Deferred[] taskArr) {
        this.tasks = taskArr;
        this.notCompletedCount$volatile = taskArr.length;
    }
}
