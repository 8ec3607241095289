/*
 * Immutable pair of long values; UNSET holds the same sentinel in both fields.
 */
package app.player;

public final class TimestampPair {
    public static final TimestampPair UNSET = new TimestampPair(-9223372036854775807L, -9223372036854775807L);
    public final long first;
    public final long second;

    public TimestampPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }
}
