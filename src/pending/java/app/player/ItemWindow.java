/*
 * A Track that passes layout queries and placement to a wrapped delegate while keeping the state
 * of a window of segments: the position, the last shift, the view bounds and the segment list.
 * shift holds the only logic. It moves every segment along the main axis by a delta, updating each
 * segment's offset, one entry of each pair in its placeable offsets and, on request, its
 * animators. It then records the delta in offset. The segments field is typed Object but is always
 * read as a List of Segment.
 */
package app.player;

import java.util.List;
import java.util.Map;

public final class ItemWindow implements Track {
    public final Segment segment;
    public int position;
    public boolean started;
    public float offset;
    public final float scale;
    public final boolean locked;
    public final Interpolator2 interpolator;
    public final Density timeline;
    public final long duration;
    public final Object segments;
    public final int viewWidth;
    public final int viewHeight;
    public final int baseOffset;
    public final TrackSpec layout;
    public final int count;
    public final int limit;
    public final Track delegate;

    public ItemWindow(Segment segment, int i, boolean z, float f, Track track, float f2, boolean z2, Interpolator2 interpolator2, Density density, long j, List list, int i2, int i3, int i4, TrackSpec lane, int i5, int i6) {
        this.segment = segment;
        this.position = i;
        this.started = z;
        this.offset = f;
        this.scale = f2;
        this.locked = z2;
        this.interpolator = interpolator2;
        this.timeline = density;
        this.duration = j;
        this.segments = list;
        this.viewWidth = i2;
        this.viewHeight = i3;
        this.baseOffset = i4;
        this.layout = lane;
        this.count = i5;
        this.limit = i6;
        this.delegate = track;
    }

    @Override // app.player.Track
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override // app.player.Track
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override // app.player.Track
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override // app.player.Track
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override // app.player.Track
    public final ActionCallback getCallback() {
        return this.delegate.getCallback();
    }

    // Moves all segments by the delta when they stay within the visible bounds; returns whether it was applied
    public final boolean shift(int i, boolean z) {
        // A locked window, an empty segment list or a null anchor segment each refuse the shift
        // without changing anything.
        if (this.locked) {
            return false;
        }
        Object obj = this.segments;
        if (((List) obj).isEmpty()) {
            return false;
        }
        Segment segment = this.segment;
        if (segment == null) {
            return false;
        }
        // The new position must stay inside the anchor segment: for example, position 5 with delta
        // 3 gives 2, accepted when mainAxisSize exceeds 2, while delta 6 gives -1 and is refused.
        int i2 = this.position - i;
        if (i2 < 0 || i2 >= segment.mainAxisSize) {
            return false;
        }
        Segment segment2 = (Segment) CollectionUtils.first((List) obj);
        Segment segment3 = (Segment) CollectionUtils.last((List) obj);
        segment2.getClass();
        segment3.getClass();
        int i3 = this.viewHeight;
        int i4 = this.viewWidth;
        // For a negative delta, the room is the first segment's end minus viewWidth and the last
        // segment's end minus viewHeight, and the smaller must exceed the delta's size. For
        // example, offset 10, size 50 and viewWidth 40 leave 20, so -20 is refused and -19 passes
        // if the other room is larger.
        if (i < 0) {
            if (Math.min((segment2.mainAxisSize + segment2.offset) - i4, (segment3.mainAxisSize + segment3.offset) - i3) <= (-i)) {
                return false;
            }
        } else if (Math.min(i4 - segment2.offset, i3 - segment3.offset) <= i) {
            return false;
        }
        this.position -= i;
        int size = ((List) obj).size();
        for (int i5 = 0; i5 < size; i5++) {
            Segment segment4 = (Segment) ((List) obj).get(i5);
            segment4.getClass();
            segment4.offset += i;
            int length = segment4.placeableOffsets.length;
            for (int i6 = 0; i6 < length; i6++) {
                int[] obj2 = segment4.placeableOffsets;
                // Placeable offsets are read as pairs: a vertical segment moves the odd entries
                // and any other segment moves the even entries.
                int i7 = i6 % 2;
                boolean z2 = segment4.isVertical;
                if ((z2 && i7 == 1) || (!z2 && i7 == 0)) {
                    obj2[i6] = obj2[i6] + i;
                }
            }
            // When z is set, animator.update runs once for each placeable index, always with the
            // segment's key.
            if (z) {
                int size2 = segment4.placeables.size();
                for (int i8 = 0; i8 < size2; i8++) {
                    segment4.animator.update(i8, segment4.key);
                }
            }
        }
        this.offset = i;
        // started becomes true on the first positive shift and is never reset here.
        if (!this.started && i > 0) {
            this.started = true;
        }
        return true;
    }
}
