package app.player;

import java.util.List;

/**
 * Passes every `PlayerListener` callback straight to `delegate`, with the same arguments and on
 * the caller's thread; it does no filtering, buffering or reordering. The `state` player takes
 * part only in `equals` and `hashCode`. Two wrappers built from the same player and the same
 * delegate are therefore equal and hash alike, so a fresh wrapper can be used to find or remove
 * one already stored in a hash-based collection.
 */
public final class ForwardingListener implements PlayerListener {
    /**
     * Used only for identity in `equals` and `hashCode`; no callback reads it.
     */
    public final LivePlayer state;
    /**
     * Receives each forwarded callback; any exception it throws propagates to whoever invoked this
     * wrapper.
     */
    public final PlayerListener delegate;

    public ForwardingListener(LivePlayer livePlayer, PlayerListener playerListener) {
        state = livePlayer;
        delegate = playerListener;
    }

    @Override
    public final void onPlayerError(PlaybackError playbackError) {
        delegate.onPlayerError(playbackError);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        delegate.onTracksChanged(tracks);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        delegate.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onTrackSelectionChanged(Tracks tracks) {
        delegate.onTrackSelectionChanged(tracks);
    }

    @Override
    public final void onCues(List list) {
        delegate.onCues(list);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        delegate.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionInfo positionInfo, PositionInfo positionInfo2) {
        delegate.onPositionDiscontinuity(i, positionInfo, positionInfo2);
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        delegate.onDeviceVolumeChanged(i, z);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        delegate.onVideoSizeChanged(videoSize);
    }

    @Override
    public final void onSkipSilenceChanged(int i, boolean z) {
        delegate.onSkipSilenceChanged(i, z);
    }

    @Override
    public final void onVolumeChanged(float f) {
        delegate.onVolumeChanged(f);
    }

    @Override
    public final void onPlaybackParametersChanged(CommandSet commandSet) {
        delegate.onPlaybackParametersChanged(commandSet);
    }

    @Override
    public final void onSurfaceSizeChanged(TrackGroups trackGroups) {
        delegate.onSurfaceSizeChanged(trackGroups);
    }

    @Override
    public final void onPlayerErrorChanged(StreamError streamError) {
        delegate.onPlayerErrorChanged(streamError);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        delegate.onLoadingChanged(z);
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        delegate.onRepeatModeChanged(i);
    }

    @Override
    public final void onPlaybackSuppressionChanged(int i) {
        delegate.onPlaybackSuppressionChanged(i);
    }

    @Override
    public final void onShuffleModeChanged(boolean z) {
        delegate.onShuffleModeChanged(z);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        delegate.onPlaybackStateChanged(i);
    }

    /**
     * Equality requires both the player and the delegate to be equal; a wrapper around a different
     * player is never equal, even when the delegate is the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingListener)) {
            return false;
        }
        ForwardingListener other = (ForwardingListener) obj;
        return state.equals(other.state) && delegate.equals(other.delegate);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        delegate.onIsPlayingChanged(z);
    }

    @Override
    public final void onAvailableCommandsChanged(int i) {
        delegate.onAvailableCommandsChanged(i);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        delegate.onMediaItemTransition(mediaItem, i);
    }

    /**
     * Combines the two hashes as 31·state + delegate, consistent with `equals`; for example, state
     * hash 2 and delegate hash 5 give 67.
     */
    @Override
    public final int hashCode() {
        int hash = state.hashCode() * 31;
        return delegate.hashCode() + hash;
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        delegate.onAudioAttributesChanged(audioAttributes);
    }

    /**
     * The event flags and their source are forwarded together, so the delegate sees the same
     * grouping the caller reported.
     */
    @Override
    public final void onEvents(int i, Source source) {
        delegate.onEvents(i, source);
    }

    @Override
    public final void onMediaMetadataUpdated(MediaMetadataUpdate mediaMetadataUpdate) {
        delegate.onMediaMetadataUpdated(mediaMetadataUpdate);
    }

    @Override
    public final void onSeekProcessed(boolean z) {
        delegate.onSeekProcessed(z);
    }

    @Override
    public final void onSurfaceChanged(int i, int i2) {
        delegate.onSurfaceChanged(i, i2);
    }

    @Override
    public final void onCueChanged(TimedSequence timedSequence) {
        delegate.onCueChanged(timedSequence);
    }

    @Override
    public final void onPlayerErrorFired(StreamError streamError) {
        delegate.onPlayerErrorFired(streamError);
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        delegate.onIsLoadingChanged(z);
    }

    @Override
    public final void onRenderedFirstFrame() {
        delegate.onRenderedFirstFrame();
    }
}
