/*
 * Pairs one RTSP track's message channel with a sample buffer and a loader for a period. The
 * constructor builds the buffer from the period's allocator first, because the channel is given
 * that buffer. cancel sets the cancel flag on the channel's loader once and then notifies the
 * period. startLoading runs the channel's loader through this wrapper's NetworkBridge with the
 * period's listener.
 */
package app.player;

public final class RtspLoaderWrapper {
    public final RtspMessageChannel chunkSource;
    public boolean released;
    public final RtspPeriod sampleStreamWrapper;
    public boolean started;
    public final NetworkBridge loader;
    public final SampleBuffer sampleQueue;

    public RtspLoaderWrapper(RtspPeriod period, RtspTrackInfo trackInfo, int i, PageSource pageSource) {
        this.sampleStreamWrapper = period;
        // The loader name ends with the track index i.
        this.loader = new NetworkBridge(2, HashMixKt.joinWithInt(i, "ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper "));
        BufferAllocator allocator = period.allocator;
        this.sampleQueue = new SampleBuffer(allocator, null, null);
        this.chunkSource = new RtspMessageChannel(period, trackInfo, i, this.sampleQueue, pageSource);
        this.sampleQueue.formatListener = period.internalListener;
    }

    public final void cancel() {
        // started blocks repeat calls, so onLoaderCanceled reaches the period at most once.
        if (this.started) {
            return;
        }
        RtspMessageChannel rtspMessageChannel = this.chunkSource;
        rtspMessageChannel.loader.cancelRequested = true;
        this.started = true;
        RtspPeriod.onLoaderCanceled(this.sampleStreamWrapper);
    }

    public final void startLoading() {
        this.loader.startLoading(this.chunkSource.loader, this.sampleStreamWrapper.internalListener, 0);
    }
}
