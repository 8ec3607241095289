/*
 * Seek map backed by a SeekTable built from one-element arrays holding fileSize and 0. currentTime
 * reports a value fixed at construction, and getRate returns an average rate computed once. Seek
 * points, seekability and period length come straight from the table.
 */
package app.player;

import java.math.RoundingMode;

public final class FixedSeekMap implements TimeSource {
    public final SeekTable seekTable;
    public final long durationUs;
    public final int averageBitrate;

    public FixedSeekMap(long durationUs, long fileSize, long durationMs) {
        seekTable = new SeekTable(durationUs, new long[] {fileSize}, new long[] {0L});
        // The field named durationUs stores the third argument, from which fileSize is also
        // subtracted when the rate is computed.
        this.durationUs = durationMs;
        int calculatedBitrate = -2147483647;
        // When the first argument equals this sentinel no rate is computed; a computed rate
        // outside 1 to Integer.MAX_VALUE also falls back to -2147483647.
        if (durationUs != -9223372036854775807L) {
            long bitrate = Defaults5.scaledDiv(durationMs - fileSize, 8L * 1000000L, durationUs, RoundingMode.HALF_UP);
            averageBitrate = bitrate > 0L && bitrate <= 2147483647L ? (int) bitrate : calculatedBitrate;
        } else {
            averageBitrate = -2147483647;
        }
    }

    @Override
    public final long convertTime(long value) {
        SeekTable seekTable = this.seekTable;
        BaseSeekMap index = seekTable.index;
        // An empty index yields the long sentinel; otherwise the value is scaled against the
        // table's durationUs and looked up.
        return index.size == 0 ? -9223372036854775807L : index.lookup(Defaults5.scaleTime(seekTable.durationUs, value));
    }

    @Override
    public final boolean isSeekable() {
        return seekTable.isSeekable();
    }

    @Override
    public final long currentTime() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long value) {
        return seekTable.getSeekPoints(value);
    }

    @Override
    public final int getRate() {
        return averageBitrate;
    }

    @Override
    public final long getPeriodLength() {
        return seekTable.periodLength;
    }
}
