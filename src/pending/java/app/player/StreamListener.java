/*
 * Callbacks a stream uses to report its lifecycle; only onError may throw, with
 * MalformedContentException.
 */
package app.player;

public interface StreamListener {
    void onError(ParsableByteBuffer source) throws MalformedContentException;
    void onPrepared();
    void onLoadingChanged(boolean isLoading);
    void onTracksChanged(TrackOutputs output, TrackIdSource trackIdSource);
    void onSeekCompleted(int formatIndex, long timeSeconds);
}
