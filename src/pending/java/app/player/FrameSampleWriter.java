/*
 * Writes each received buffer as one sample into a track output, with a timestamp built from
 * stored base and offset times. onStateChanged must run before any data arrives, because it
 * obtains the output and gives it the track format. onRangeUpdate and onPositionChanged may change
 * the timing values between samples.
 */
package app.player;

import java.util.Locale;

public final class FrameSampleWriter implements PlaybackListener {
    public hx0 trackOutput;
    public final TrackConfig trackConfig;
    public long baseTimeUs;
    public long offsetUs;
    public int lastCodecType;

    public FrameSampleWriter(TrackConfig trackConfig) {
        this.trackConfig = trackConfig;
        // Holds this value until onRangeUpdate or onPositionChanged replaces it.
        baseTimeUs = -9223372036854775807L;
        offsetUs = 0L;
        lastCodecType = -1;
    }

    @Override
    public final void onRangeUpdate(long baseTimeUs, long offsetUs) {
        this.baseTimeUs = baseTimeUs;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void onStateChanged(aA output, int index) {
        hx0 trackOutput = output.w(index, 1);
        this.trackOutput = trackOutput;
        trackOutput.c(trackConfig.format);
    }

    @Override
    public final void onPositionChanged(long baseTimeUs) {
        this.baseTimeUs = baseTimeUs;
    }

    @Override
    public final void onDataReceived(ParsableByteBuffer buffer, long timeUs, int flags, boolean last) {
        // Throws NullPointerException if onStateChanged has not yet set trackOutput.
        trackOutput.getClass();
        int prev = this.lastCodecType;
        if (prev != -1 && flags != CodecTypeUtil.codecFor(prev)) {
            int defaultValue = Defaults5.DEFAULT;
            Locale locale = Locale.US;
        }
        // Combines offsetUs, the incoming timeUs and baseTimeUs using the track's timescale.
        long sampleTime = MatchScreenUtils.addMicroDiff(this.offsetUs, timeUs, this.baseTimeUs, this.trackConfig.timescale);
        // Read once so that both output calls below receive the same byte count.
        int size = buffer.remaining();
        trackOutput.b(buffer, size, 0);
        trackOutput.d(sampleTime, 1, size, 0, null);
        this.lastCodecType = flags;
    }
}
