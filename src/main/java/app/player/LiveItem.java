/*
 * A light channel row read for ranking before the full rows are loaded:
 * ChannelClassifier.pickTopNames groups these by name and keeps the best id of each group.
 */
package app.player;

public final class LiveItem {
    public final long id;
    public final long lastWatchedAt;
    public final long playlistId;
    public final String name;
    public final String category;
    public final String logoUrl;
    public final String streamId;
    public final boolean isFavorite;

    public LiveItem(long id, long lastWatchedAt, long playlistId, String name, String category, String logoUrl, String streamId, boolean isFavorite) {
        this.id = id;
        this.lastWatchedAt = lastWatchedAt;
        this.playlistId = playlistId;
        this.name = name;
        this.category = category;
        this.logoUrl = logoUrl;
        this.streamId = streamId;
        this.isFavorite = isFavorite;
    }
}
