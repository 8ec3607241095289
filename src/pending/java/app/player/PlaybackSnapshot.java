/*
 * An immutable value holding two groups of position, format, index and key, plus a window start
 * and end, compared and hashed by all ten fields.
 */
package app.player;

import java.util.Arrays;

public final class PlaybackSnapshot {
    public final long startPositionUs;
    public final MediaInfo firstFormat;
    public final int firstIndex;
    public final SlotKey firstDrmData;
    public final long secondPositionUs;
    public final MediaInfo secondFormat;
    public final int secondIndex;
    public final SlotKey secondDrmData;
    public final long windowStartUs;
    public final long windowEndUs;

    public PlaybackSnapshot(long startPositionUs, MediaInfo firstFormat, int firstIndex, SlotKey firstDrmData, long secondPositionUs,
            MediaInfo secondFormat, int secondIndex, SlotKey secondDrmData, long windowStartUs, long windowEndUs) {
        this.startPositionUs = startPositionUs;
        this.firstFormat = firstFormat;
        this.firstIndex = firstIndex;
        this.firstDrmData = firstDrmData;
        this.secondPositionUs = secondPositionUs;
        this.secondFormat = secondFormat;
        this.secondIndex = secondIndex;
        this.secondDrmData = secondDrmData;
        this.windowStartUs = windowStartUs;
        this.windowEndUs = windowEndUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        PlaybackSnapshot that = (PlaybackSnapshot) other;
        // The primitive fields are checked first, so CoroutineUtils.same is reached only when all
        // six numbers match.
        if (startPositionUs != that.startPositionUs || firstIndex != that.firstIndex) return false;
        if (secondPositionUs != that.secondPositionUs || secondIndex != that.secondIndex) return false;
        if (windowStartUs != that.windowStartUs || windowEndUs != that.windowEndUs) return false;
        if (!CoroutineUtils.same(firstFormat, that.firstFormat)) return false;
        if (!CoroutineUtils.same(firstDrmData, that.firstDrmData)) return false;
        if (!CoroutineUtils.same(secondFormat, that.secondFormat)) return false;
        return CoroutineUtils.same(secondDrmData, that.secondDrmData);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode boxes every field in constructor order. Objects that CoroutineUtils.same
        // treats as equal must also have equal hashCode values, or equal snapshots could hash
        // differently. Adding a field means updating the constructor, equals and this array
        // together.
        return Arrays.hashCode(new Object[]{
                startPositionUs, firstFormat, firstIndex, firstDrmData, secondPositionUs,
                secondFormat, secondIndex, secondDrmData, windowStartUs, windowEndUs
        });
    }
}
