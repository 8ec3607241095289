/*
 * What StreamRanker has learned about one host on one network: decaying weights of smooth plays,
 * failures and rebuffers, the average startup time and when the record was last updated.
 * copy takes each value from the record where its bit in mask is set, like a data class copy.
 */
package app.player;

public final class HostReputationRecord {
    public final float smoothWeight;
    public final float failWeight;
    public final float rebufferWeight;
    public final int avgStartupMs;
    public final long lastUpdatedMs;

    public HostReputationRecord(float smoothWeight, float failWeight, float rebufferWeight, int avgStartupMs, long lastUpdatedMs) {
        this.smoothWeight = smoothWeight;
        this.failWeight = failWeight;
        this.rebufferWeight = rebufferWeight;
        this.avgStartupMs = avgStartupMs;
        this.lastUpdatedMs = lastUpdatedMs;
    }

    public static HostReputationRecord copy(HostReputationRecord r, float smoothWeight, float failWeight, float rebufferWeight, int avgStartupMs, long lastUpdatedMs, int mask) {
        return new HostReputationRecord((mask & 1) != 0 ? r.smoothWeight : smoothWeight,
                (mask & 2) != 0 ? r.failWeight : failWeight,
                (mask & 4) != 0 ? r.rebufferWeight : rebufferWeight,
                (mask & 8) != 0 ? r.avgStartupMs : avgStartupMs,
                (mask & 16) != 0 ? r.lastUpdatedMs : lastUpdatedMs);
    }

    /* The name SpeedSmoother calls (Kotlin's copy with defaults: a set mask bit keeps r's value). */
    public static HostReputationRecord copy$default(HostReputationRecord r, float smoothWeight, float failWeight, float rebufferWeight, int avgStartupMs, long lastUpdatedMs, int mask) {
        return copy(r, smoothWeight, failWeight, rebufferWeight, avgStartupMs, lastUpdatedMs, mask);
    }
}
