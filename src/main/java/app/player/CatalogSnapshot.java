/*
 * Cheap summary of a playlist's catalog taken before a list is built: the row count, and the
 * key that ChannelClassifier.putCachedList and CategoryNames.putSnapshot store the built list
 * under. resolutionTier is the hash of the hidden categories (the sort value of the list cache)
 * and categoryTier the resolution tier at the time of the snapshot, in the order
 * ChannelDatabase passes them to the caches.
 */
package app.player;

public final class CatalogSnapshot {
    public final int itemCount;
    public final int resolutionTier;
    public final int categoryTier;
    public final String snapshotKey;

    public CatalogSnapshot(int itemCount, int resolutionTier, int categoryTier, String snapshotKey) {
        this.itemCount = itemCount;
        this.resolutionTier = resolutionTier;
        this.categoryTier = categoryTier;
        this.snapshotKey = snapshotKey;
    }
}
