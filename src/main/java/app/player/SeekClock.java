/*
 * Tracks a value range over a duration along with a set of timestamps. updateClock works out one
 * desired time from the pending and seek fields. When that time changes, it commits it and clears
 * the release and update timestamps. Every timestamp field starts unset.
 */
package app.player;

// -9223372036854775807L marks an unset time.
public final class SeekClock {
    public final float startValue;
    public final float endValue;
    public final long durationMs;
    public final long startTimeMs;
    public long pendingTime = -9223372036854775807L;
    public long pendingPosition = -9223372036854775807L;
    public long lastSeekTime = -9223372036854775807L;
    public long seekDeadline = -9223372036854775807L;
    public float currentValue;
    public float currentTarget;
    public float playbackRate = 1.0f;
    public long lastUpdate = -9223372036854775807L;
    public long committedTime = -9223372036854775807L;
    public long stableTime = -9223372036854775807L;
    public long releaseTime = -9223372036854775807L;
    public long lastReleaseTime = -9223372036854775807L;

    public SeekClock(float startValue, float endValue, long durationMs, long startTimeMs) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.durationMs = durationMs;
        this.startTimeMs = startTimeMs;
        this.currentValue = startValue;
        this.currentTarget = endValue;
    }

    public final void updateClock() {
        long desired = -9223372036854775807L;
        // Without a pendingTime the desired time stays unset, even when pendingPosition is set.
        if (this.pendingTime != -9223372036854775807L) {
            if (this.pendingPosition != -9223372036854775807L) {
                desired = this.pendingPosition;
            } else {
                desired = this.pendingTime;
                // Clamps pendingTime into [lastSeekTime, seekDeadline]: pendingTime 500 with
                // lastSeekTime 800 gives 800, and 900 with seekDeadline 600 gives 600. The
                // deadline is applied second, so it wins if the two bounds cross.
                if (this.lastSeekTime != -9223372036854775807L && desired < this.lastSeekTime) desired = this.lastSeekTime;
                if (this.seekDeadline != -9223372036854775807L && desired > this.seekDeadline) desired = this.seekDeadline;
            }
        }
        // An unchanged result returns early and leaves releaseTime, lastReleaseTime and lastUpdate
        // as they were.
        if (this.committedTime == desired) return;
        this.committedTime = desired;
        this.stableTime = desired;
        this.releaseTime = -9223372036854775807L;
        this.lastReleaseTime = -9223372036854775807L;
        this.lastUpdate = -9223372036854775807L;
    }
}
