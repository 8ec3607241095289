/*
 * What a backup restore did: the playlists the database holds afterwards (handed to the screens),
 * how many playlists the backup added and how many favorites it wrote.
 */
package app.player;

import java.util.List;

public final class RestoreResult {
    public final List<PlaylistProfile> backup;
    public final int restoredCount;
    public final int favoriteCount;

    public RestoreResult(List<PlaylistProfile> backup, int restoredCount, int favoriteCount) {
        this.backup = backup;
        this.restoredCount = restoredCount;
        this.favoriteCount = favoriteCount;
    }
}
