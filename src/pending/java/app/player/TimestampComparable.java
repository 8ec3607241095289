/*
 * Sorts entries without flag 4 before entries with it.
 */
package app.player;

public final class TimestampComparable extends TimestampBase implements Comparable {
    public long timeKey;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TimestampComparable object = (TimestampComparable) obj;
        // When both flags match, entries compare by timestamp and then by timeKey: equal
        // timestamps with timeKeys 3 and 5 give -1.
        boolean z = hasFlag(4);
        boolean z2 = object.hasFlag(4);
        int result = -1;
        if (z != z2) {
            if (!hasFlag(4)) return result;
        } else {
            long timestamp = this.timestamp - object.timestamp;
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
