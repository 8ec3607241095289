/*
 * Passes the track to TrackWrapperBase and adds no behavior of its own.
 */
package app.player;

public final class TrackWrapper extends TrackWrapperBase {
    public TrackWrapper(TrackData track) {
        super(track);
    }
}
