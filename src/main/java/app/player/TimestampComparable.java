/*
 * Sorts entries without flag 4 before entries with it.
 * A subtitle input buffer (media3's SubtitleInputBuffer): flag 4 is end of stream, ties go by
 * timeUs and then by timeKey.
 */
package app.player;

import androidx.media3.extractor.text.SubtitleInputBuffer;

public final class TimestampComparable extends SubtitleInputBuffer implements Comparable {
    public long timeKey;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TimestampComparable object = (TimestampComparable) obj;
        // When both flags match, entries compare by timestamp and then by timeKey: equal
        // timestamps with timeKeys 3 and 5 give -1.
        boolean z = getFlag(4);
        boolean z2 = object.getFlag(4);
        int result = -1;
        if (z != z2) {
            if (!getFlag(4)) return result;
        } else {
            long timestamp = this.timeUs - object.timeUs;
            if (timestamp == 0) {
                timestamp = this.timeKey - object.timeKey;
                if (timestamp == 0) return 0;
            }
            if (timestamp <= 0) return result;
        }
        result = 1;
        return result;
    }
}
