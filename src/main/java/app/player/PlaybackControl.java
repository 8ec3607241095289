/*
 * Reads and sets playback parameters and a position; skipped silence reports false unless an
 * implementation overrides it.
 */
package app.player;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackControl {

    PlaybackParameters getPlaybackParameters();

    long getPositionUs();

    default boolean hasSkippedSilenceSinceLastCall() {
        return false;
    }

    void setPlaybackParameters(PlaybackParameters playbackParameters);
}
