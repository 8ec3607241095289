/*
 * Holds a deadline on the System.nanoTime clock and reports the time left, clamped to zero once
 * the deadline has passed.
 */
package app.player;

public final class DeadlineTracker {
  public long deadlineNanos;

  public long remainingNanos() {
    return Math.max(0L, this.deadlineNanos - System.nanoTime());
  }
}
