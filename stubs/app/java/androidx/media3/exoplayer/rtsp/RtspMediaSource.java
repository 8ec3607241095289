/*
 * Stand-in for media3's RtspMediaSource: media3-exoplayer-rtsp is not served by any registry this
 * build can reach. It holds only what StreamController calls (the Factory, setForceUseRtpTcp and
 * createMediaSource). The source it makes never prepares: it reports an IOException, so an RTSP
 * stream ends in the player's error path (and the controller's failover) instead of playing.
 */
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.upstream.Allocator;

import java.io.IOException;

public final class RtspMediaSource extends BaseMediaSource {
    private final MediaItem mediaItem;

    private RtspMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        throw new IOException("RTSP is not available in this build: " + mediaItem.localConfiguration);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        throw new IllegalStateException("RTSP is not available in this build");
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
    }

    @Override
    protected void releaseSourceInternal() {
    }

    public static final class Factory {
        public Factory setForceUseRtpTcp(boolean forceUseRtpTcp) {
            return this;
        }

        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }
}
