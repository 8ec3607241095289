/*
 * Orders entries by timestamp; the start value, one above Long.MIN_VALUE, sorts a fresh entry
 * before timestamped ones.
 */
package app.player;

import java.util.ArrayList;

public final class PriorityEntry implements Comparable {
    public final ArrayList items = new ArrayList();
    public long timestamp = -9223372036854775807L;

    @Override
    public final int compareTo(Object obj) {
        PriorityEntry other = (PriorityEntry) obj;
        return Long.compare(this.timestamp, other.timestamp);
    }
}
