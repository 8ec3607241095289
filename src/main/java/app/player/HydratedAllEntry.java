/*
 * Immutable value object describing a playlist snapshot with its channel list. It compares and
 * hashes all six fields.
 */
package app.player;

import java.util.List;

public final class HydratedAllEntry {
    public final long playlistId;
    public final int lockedHash;
    public final int maxHeight;
    public final int limit;
    public final String snapshotKey;
    public final List channels;

    public HydratedAllEntry(long j, int i, int i2, int i3, String snapshotKey, List list) {
        // Only snapshotKey is checked for null; the channels list is not.
        Intrinsics.checkNotNullParameter(snapshotKey, "snapshotKey");
        this.playlistId = j;
        this.lockedHash = i;
        this.maxHeight = i2;
        this.limit = i3;
        this.snapshotKey = snapshotKey;
        this.channels = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HydratedAllEntry)) {
            return false;
        }
        HydratedAllEntry hydratedAllEntry = (HydratedAllEntry) obj;
        if (this.playlistId != hydratedAllEntry.playlistId) {
            return false;
        }
        if (this.lockedHash != hydratedAllEntry.lockedHash) {
            return false;
        }
        if (this.maxHeight != hydratedAllEntry.maxHeight) {
            return false;
        }
        if (this.limit != hydratedAllEntry.limit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snapshotKey, hydratedAllEntry.snapshotKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.channels, hydratedAllEntry.channels);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order, each step multiplying by 31: playlistId, lockedHash,
        // maxHeight, limit and snapshotKey. The channels hash is added last.
        int iCombineStringHash = ComposeHelpers.combineStringHash(this.snapshotKey, HashMixKt.combineIntHash(this.limit, HashMixKt.combineIntHash(this.maxHeight, HashMixKt.combineIntHash(this.lockedHash, Long.hashCode(this.playlistId) * 31, 31), 31), 31), 31);
        return this.channels.hashCode() + iCombineStringHash;
    }

    @Override
    public final String toString() {
        return "HydratedAllEntry(playlistId=" + this.playlistId + ", lockedHash=" + this.lockedHash + ", maxHeight=" + this.maxHeight + ", limit=" + this.limit + ", snapshotKey=" + this.snapshotKey + ", channels=" + this.channels + ")";
    }
}
