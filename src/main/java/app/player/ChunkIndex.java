/*
 * Seek map over chunks described by parallel arrays of sizes, byte offsets, durations and start
 * times, all indexed by chunk. Seeking finds a chunk start with Util.binarySearchFloor and returns
 * either that one point or the bracketing pair of chunks. The total duration comes from the last chunk.
 */
package app.player;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durations;
    public final long[] timesUs;
    public final int chunkCount;
    public final long totalDurationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durations, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durations = durations;
        this.timesUs = timesUs;
        int length = sizes.length;
        // chunkCount is taken from sizes alone, so the other arrays must have at least as many
        // entries.
        this.chunkCount = length;
        if (length > 0) {
            int last = length - 1;
            // Example: last start 4000000 and last duration 2000000 give 6000000. With no chunks
            // the total is 0.
            this.totalDurationUs = durations[last] + timesUs[last];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final boolean isSeekable() {
        // Always returns true, whatever the chunk data.
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = Util.binarySearchFloor(times, timeUs, true, true);
        long chunkTimeUs = times[index];
        long[] chunkOffsets = this.offsets;
        SeekPoint seekPoint = new SeekPoint(chunkTimeUs, chunkOffsets[index]);
        // A single point is returned when the found chunk starts at or after the target or is the
        // last chunk. Example: times {0, 2000000, 4000000}, target 3000000 and index 1 give
        // 2000000 < 3000000 and 1 != 2, so both points are returned.
        if (chunkTimeUs >= timeUs || index == this.chunkCount - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        // The second point is the next chunk's start time and byte offset, which brackets the
        // target.
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(times[index + 1], chunkOffsets[index + 1]));
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override
    public final String toString() {
        // The label "timeUs" prints the start-times array and "durationsUs" the durations.
        return "ChunkIndex(length=" + this.chunkCount + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durations) + ")";
    }
}
