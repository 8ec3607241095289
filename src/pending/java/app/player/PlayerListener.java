/*
 * Declares player event callbacks, each with an empty default body, so an implementer overrides
 * only the events it needs.
 */
package app.player;

import java.util.List;

public interface PlayerListener {

    /**
     * onPlayerError, onPlayerErrorChanged and onPlayerErrorFired are separate hooks with no
     * forwarding between their defaults. A listener that overrides one receives nothing through
     * the others.
     */
    default void onPlayerError(PlayerError playerError) {
    }

    default void onTracksChanged(TrackSet tracks) {
    }

    default void onMediaMetadataChanged(MetadataInfo mediaMetadata) {
    }

    /**
     * This hook and onTracksChanged take the same TrackSet type but stay independent, so
     * overriding one leaves the other a no-op.
     */
    default void onTrackSelectionChanged(TrackSet tracks) {
    }

    /**
     * The list is raw, so its elements arrive as Object and the implementer must cast them.
     */
    default void onCues(List cues) {
    }

    default void onDeviceInfoChanged(DeviceDetails deviceInfo) {
    }

    default void onPositionDiscontinuity(int reason, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    default void onSkipSilenceChanged(int value, boolean enabled) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
    }

    default void onSurfaceSizeChanged(SurfaceDimensions surfaceSize) {
    }

    default void onPlayerErrorChanged(ErrorInfo error) {
    }

    /**
     * onLoadingChanged and onIsLoadingChanged are likewise independent, so overriding only one
     * leaves the other a no-op.
     */
    default void onLoadingChanged(boolean isLoading) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onPlaybackSuppressionChanged(int playbackSuppressionReason) {
    }

    default void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onAvailableCommandsChanged(int commands) {
    }

    default void onMediaItemTransition(MediaInfo mediaItem, int reason) {
    }

    default void onAudioAttributesChanged(AudioSettings audioAttributes) {
    }

    default void onEvents(int flags, EventSet events) {
    }

    default void onMediaMetadataUpdated(MetadataUpdate metadata) {
    }

    default void onSeekProcessed(boolean seekProcessed) {
    }

    default void onSurfaceChanged(int width, int height) {
    }

    default void onCueChanged(CueData cue) {
    }

    default void onPlayerErrorFired(ErrorInfo error) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onRenderedFirstFrame() {
    }
}
