/*
 * Groups a content source, a layout state and a measure policy into one immutable holder that is
 * passed around as a unit.
 * media3's CompositeMediaSource.MediaSourceAndListener: a child source, its caller and its event
 * listener.
 */
package app.player;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LayoutParts {
    public final MediaSourceEventListener measurePolicy;
    public final MediaSource.MediaSourceCaller layoutState;
    public final MediaSource contentSource;

    public LayoutParts(MediaSource contentSource, MediaSource.MediaSourceCaller state, MediaSourceEventListener measurePolicy) {
        this.contentSource = contentSource;
        this.layoutState = state;
        this.measurePolicy = measurePolicy;
    }
}
