/*
 * Maps byte positions to playback time for a stream read at a constant bitrate, and reports the
 * stored duration and bitrate.
 */
package app.player;

public final class ConstantBitrateSeekMap extends BitrateSeekMapBase implements TimeSource {
    public final long durationUs;
    public final long dataStartPosition;
    public final int frameSize;
    public final int bitrate;
    
    public final boolean isSeekable;

    public ConstantBitrateSeekMap(long durationUs, long dataStartPosition, int bitrate, int frameSize, boolean isSeekable) {
        super(durationUs, dataStartPosition, bitrate, frameSize, isSeekable);
        
        this.dataStartPosition = dataStartPosition;
        this.bitrate = bitrate;
        this.frameSize = frameSize;
        this.isSeekable = isSeekable;
        this.durationUs = durationUs == -1L ? -1L : durationUs;
    }

    @Override
    public final long convertTime(long timeUs) {
        // Bytes past firstFramePosition, floored at 0, times 8,000,000 over bitsPerSecond give
        // microseconds: 16000 bytes at 128000 gives 1,000,000.
        return Math.max(0L, timeUs - firstFramePosition) * 8000000L / bitsPerSecond;
    }

    @Override
    public final long currentTime() {
        return this.durationUs;
    }

    @Override
    public final int getRate() {
        return this.bitrate;
    }
}
