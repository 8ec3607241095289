/*
 * Points at one track inside a TrackSet and caches that track's format when constructed.
 * trackIndex must lie within group.formats, or the constructor throws. Subclasses supply the track
 * type and the matching rule.
 */
package app.player;

import androidx.media3.common.Format;

import androidx.media3.common.TrackGroup;

public abstract class TrackReference {
    public final int index;
    public final TrackGroup group;
    public final int trackIndex;
    public final Format format;

    public TrackReference(int index, TrackGroup group, int trackIndex) {
        this.index = index;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.getFormat(trackIndex);
    }

    public abstract int getTrackType();

    public abstract boolean matches(TrackReference trackReference);
}
