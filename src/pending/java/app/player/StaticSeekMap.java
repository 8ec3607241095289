/*
 * Reports the stream as seekable and maps every requested time to a single seek point paired with
 * position 0.
 */
package app.player;

public final class StaticSeekMap implements Measurable2 {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        SeekPoint point = new SeekPoint(j, 0L);
        return new SeekPoints(point, point);
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
