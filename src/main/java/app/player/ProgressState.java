/*
 * What StreamRanker has learned about one stream, kept under its URL key and its light key:
 * plays that went well, failures and the current run of failures, the last observed startup time,
 * a block (until when, and whether it is hard) and when the record was last updated.
 */
package app.player;

public final class ProgressState {
    public final int successes;
    public final int failures;
    public final int startupMs;
    public final int failStreak;
    public final long blockedUntil;
    public final boolean hardBlocked;
    public final long lastUpdatedAt;

    public ProgressState(int successes, int failures, int startupMs, int failStreak, long blockedUntil, boolean hardBlocked, long lastUpdatedAt) {
        this.successes = successes;
        this.failures = failures;
        this.startupMs = startupMs;
        this.failStreak = failStreak;
        this.blockedUntil = blockedUntil;
        this.hardBlocked = hardBlocked;
        this.lastUpdatedAt = lastUpdatedAt;
    }

    /** A copy with the given values; a mask bit (1 successes … 64 lastUpdatedAt) keeps the state's own value instead. */
    public static ProgressState copy(ProgressState state, int successes, int failures, int startupMs, int failStreak, long blockedUntil,
            boolean hardBlocked, long lastUpdatedAt, int mask) {
        return new ProgressState((mask & 1) != 0 ? state.successes : successes, (mask & 2) != 0 ? state.failures : failures,
                (mask & 4) != 0 ? state.startupMs : startupMs, (mask & 8) != 0 ? state.failStreak : failStreak,
                (mask & 16) != 0 ? state.blockedUntil : blockedUntil, (mask & 32) != 0 ? state.hardBlocked : hardBlocked,
                (mask & 64) != 0 ? state.lastUpdatedAt : lastUpdatedAt);
    }
}
