/*
 * Exports one playlist with a favorite and a locked category to JSON, deletes them, restores from
 * the JSON and checks the counts, the playlist's fields and the lock, then restores again.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    @Test
    public void exportThenImportRestoresPlaylistsFavoritesAndLocks() throws Exception {
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        PinRepository prefs = new PinRepository(RuntimeEnvironment.getApplication());
        ChannelItem news = ChannelDatabaseTest.channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE);
        long id = ChannelDatabaseTest.savePlaylistWith(db, news);
        db.setFavorite(news, "Home", true, id);
        prefs.setLockedCategories(id, Collections.singleton("News"));
        // The JSON is taken before deletion, so it alone carries what the restore rebuilds.
        String json = BackupRestore.export(prefs, db);

        db.deletePlaylist(id);
        // Clearing the lock too ensures the restored lock comes from the backup.
        prefs.setLockedCategories(id, Collections.emptySet());
        assertTrue(db.getAllPlaylists().isEmpty());

        RestoreResult result = BackupRestore.restore(json, prefs, db);
        assertEquals(1, result.restoredCount);
        assertEquals(1, result.favoriteCount);
        // The result's backup list holds the restored profiles; the first is the one exported.
        PlaylistProfile restored = result.backup.get(0);
        assertEquals("Home", restored.name);
        assertEquals("http://stub.example/list.m3u", restored.url);
        assertEquals(Collections.singleton("News"), prefs.getLockedCategories(restored.id));
        // Restoring the same file again adds no second copy of the playlist.
        assertEquals(0, BackupRestore.restore(json, prefs, db).restoredCount);
        db.close();
    }
}
