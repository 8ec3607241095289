/*
 * Immutable value pairing a list of items with the parameters they were built for: media type,
 * playlist id, lockedHash, maxHeight, limit and snapshotKey. equals and hashCode cover all seven
 * fields, items included, so two entries are equal only when their parameters and item lists all
 * match. toString prints the fields in the same order.
 */
package app.player;

import java.util.List;

public final class HydratedVodAllEntry {
    public final ContentType mediaType;
    public final long playlistId;
    public final int lockedHash;
    public final int maxHeight;
    public final int limit;
    public final String snapshotKey;
    public final List items;

    public HydratedVodAllEntry(ContentType mediaType, long playlistId, int lockedHash, int maxHeight, int limit, String snapshotKey, List items) {
        eK.l(mediaType, "mediaType");
        eK.l(snapshotKey, "snapshotKey");
        this.mediaType = mediaType;
        this.playlistId = playlistId;
        this.lockedHash = lockedHash;
        this.maxHeight = maxHeight;
        this.limit = limit;
        this.snapshotKey = snapshotKey;
        // items is kept as the passed reference, and hashCode calls items.hashCode(), so the list
        // has to be non-null for hashing to work.
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HydratedVodAllEntry)) {
            return false;
        }
        HydratedVodAllEntry other = (HydratedVodAllEntry) obj;
        if (this.mediaType != other.mediaType || this.playlistId != other.playlistId || this.lockedHash != other.lockedHash || this.maxHeight != other.maxHeight || this.limit != other.limit || !eK.d(this.snapshotKey, other.snapshotKey) || !eK.d(this.items, other.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains 31-multiplied terms from mediaType through snapshotKey and adds the items' hash
        // last.
        return this.items.hashCode() + HashSupport.hashString(this.snapshotKey, DataClassSupport.hashInt(this.limit, DataClassSupport.hashInt(this.maxHeight, DataClassSupport.hashInt(this.lockedHash, DataClassSupport.hashLong(this.mediaType.hashCode() * 31, this.playlistId, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder ("HydratedVodAllEntry(mediaType=");
        sb.append(this.mediaType);
        sb.append(", playlistId=");
        sb.append(this.playlistId);
        sb.append(", lockedHash=");
        sb.append(this.lockedHash);
        sb.append(", maxHeight=");
        sb.append(this.maxHeight);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", snapshotKey=");
        sb.append(this.snapshotKey);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
