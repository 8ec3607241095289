/*
 * Loads one whole media chunk as a single sample: it opens the data source from the bytes already
 * loaded, streams everything into the output track for trackCount with outputSampleFormat, then
 * writes one sample's metadata covering all of it. bytesLoaded persists across calls, so a
 * repeated load resumes after the data already read, and finished becomes true only once a load
 * completes.
 */
package app.player;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public final class ProgressiveDownloadTask extends MediaChunk {
    public boolean finished;
    public final int trackCount;
    public final AudioFormat outputSampleFormat;
    public long bytesLoaded;

    public ProgressiveDownloadTask(DataSource dataSource, DataSpec dataSpec, AudioFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackCount, AudioFormat outputSampleFormat) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackCount = trackCount;
        this.outputSampleFormat = outputSampleFormat;
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws EOFException, UnsupportedEncodingException, NetworkException, MalformedContentException {
        CountingDataSource source = this.dataSource;
        ChunkOutput chunkOutput = this.output;
        Assertions.checkNotNull(chunkOutput);
        SampleQueue[] sampleQueues = (SampleQueue[]) chunkOutput.sampleQueues;
        int i = 0;

        for (SampleQueue queue : sampleQueues) {
            // Any nonzero sample offset on the output queues is cleared and flagged for format
            // adjustment before new data arrives.
            if (queue.sampleOffsetUs != 0L) {
                queue.sampleOffsetUs = 0L;
                queue.formatAdjustmentRequired = true;
            }
        }

        TrackOutput trackOutput = chunkOutput.track(trackCount);
        trackOutput.format(outputSampleFormat);
        try {
            long length = source.open(this.dataSpec.subrange(bytesLoaded));
            // An unknown length of -1 stays -1; otherwise end is absolute, so 500 remaining after
            // 1000 loaded gives 1500.
            long end = length != -1L ? length + bytesLoaded : length;
            ExtractorInput input = new ExtractorInput(this.dataSource, bytesLoaded, end);
            // Starts with i = 0 and adds each read's byte count until sampleData returns -1 at end
            // of input.
            for (; i != -1; i = trackOutput.sampleData(input, Integer.MAX_VALUE, true)) {
                bytesLoaded += (long) i;
            }
            int size = (int) bytesLoaded;
            // A single sample of bytesLoaded bytes at startTimeUs, with flags 1 and offset 0,
            // covers the whole chunk.
            trackOutput.sampleMetadata(startTimeUs, 1, size, 0, null);
        } finally {
            // The source is closed even when reading throws, in which case finished stays false.
            CoroutineUtils.closeQuietly(source);
        }
        this.finished = true;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.finished;
    }
}
