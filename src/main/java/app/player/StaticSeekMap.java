/*
 * Reports the stream as seekable and maps every requested time to a single seek point paired with
 * position 0.
 */
package app.player;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class StaticSeekMap implements SeekMap {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        SeekPoint point = new SeekPoint(j, 0L);
        return new SeekMap.SeekPoints(point, point);
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
