/*
 * Base for tasks ordered by deadline in a DelayedHeap. The volatile heap field links a task to its
 * heap until cancel replaces it with a sentinel. After that, scheduling reports disposal and
 * setHeap refuses. Both cancel and tryScheduleOn lock the task before the heap, keeping a single
 * lock order.
 */
package app.player;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    private volatile Object heap;
    public long deadlineNanos;
    /**
     * Stays -1 until the task is placed in a heap; cancel uses it to remove the task.
     */
    public int heapIndex;

    public DelayedTask(long j) {
        this.deadlineNanos = j;
        this.heapIndex = -1;
    }

    @Override
    public final void cancel() {
        synchronized (this) {
            Object heap = this.heap;
            if (heap == SentinelKt.SENTINEL) {
                return;
            }
            DelayedHeap delayedHeap = heap instanceof DelayedHeap ? (DelayedHeap) heap : null;
            if (delayedHeap != null) {
                synchronized (delayedHeap) {
                    Object current = this.heap;
                    if ((current instanceof HeapNode ? (HeapNode) current : null) != null) {
                        delayedHeap.removeAt(this.heapIndex);
                    }
                }
            }
            this.heap = SentinelKt.SENTINEL;
        }
    }

    // Returns 0 when scheduled, 1 when the scheduler is already done, 2 when this task was disposed.
    public final int tryScheduleOn(long j, DelayedHeap delayedHeap, Scheduler scheduler) {
        synchronized (this) {
            if (this.heap == SentinelKt.SENTINEL) {
                return 2;
            }
            synchronized (delayedHeap) {
                DelayedTask[] items = delayedHeap.items;
                DelayedTask delayedTask = items != null ? items[0] : null;
                if (Scheduler.QUEUED_UPDATER.get(scheduler) != 0) {
                    return 1;
                }
                if (delayedTask == null) {
                    // For an empty heap, the current time j becomes the heap's minimum deadline.
                    delayedHeap.minDeadline = j;
                } else {
                    long jNanoTime = delayedTask.deadlineNanos;
                    // Comparisons use differences so that nanoTime wraparound cannot flip the
                    // order. For example, with minDeadline 100, head deadline 150 and j 120, j
                    // stays 120, minDeadline rises to 120, and a task due at 110 is moved to 120.
                    if (jNanoTime - j < 0) {
                        j = jNanoTime;
                    }
                    if (j - delayedHeap.minDeadline > 0) {
                        delayedHeap.minDeadline = j;
                    }
                }
                long j2 = this.deadlineNanos;
                long minDeadline = delayedHeap.minDeadline;
                // A deadline earlier than minDeadline is raised to it before insertion.
                if (j2 - minDeadline < 0) {
                    this.deadlineNanos = minDeadline;
                }
                delayedHeap.add(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask delayedTask = (DelayedTask) obj;
        // Difference-based, matching the wrap-tolerant checks in tryScheduleOn.
        long j = this.deadlineNanos - delayedTask.deadlineNanos;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    public final void setHeap(DelayedHeap delayedHeap) {
        boolean z;
        if (this.heap == SentinelKt.SENTINEL) {
            z = false;
        } else {
            z = true;
        }
        // A heap can be attached only while the task has not been cancelled.
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.heap = delayedHeap;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadlineNanos + "]";
    }
}
