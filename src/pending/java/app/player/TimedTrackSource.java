/*
 * Supplies a timestamp, a track holder and a speed for timed playback.
 */
package app.player;

public interface TimedTrackSource {
    long getTimeUs();

    ImageLoaderHolder getTrack();

    float getSpeed();
}
