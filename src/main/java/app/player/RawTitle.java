/*
 * A light movie or series row read for ranking before the full rows are loaded:
 * CategoryNames.selectTitles drops duplicates and separator rows and sorts by a cleaned title.
 */
package app.player;

public final class RawTitle {
    public final long id;
    public final String title;
    public final String category;
    public final String logoUrl;
    public final String rating;
    public final boolean isFavorite;
    public final long lastWatchedAt;

    public RawTitle(long id, String title, String category, String logoUrl, String rating, boolean isFavorite, long lastWatchedAt) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.logoUrl = logoUrl;
        this.rating = rating;
        this.isFavorite = isFavorite;
        this.lastWatchedAt = lastWatchedAt;
    }
}
