/*
 * Points at one track inside a TrackSet and caches that track's format when constructed.
 * trackIndex must lie within group.formats, or the constructor throws. Subclasses supply the track
 * type and the matching rule.
 */
package app.player;

public abstract class TrackReference {
    public final int index;
    public final TrackSet group;
    public final int trackIndex;
    public final TrackFormat format;

    public TrackReference(int index, TrackSet group, int trackIndex) {
        this.index = index;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.formats[trackIndex];
    }

    public abstract int getTrackType();

    public abstract boolean matches(TrackReference trackReference);
}
