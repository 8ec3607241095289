/*
 * Tests the channel database under Robolectric against a real SQLite file in the test
 * application's context. Each test opens a fresh ChannelDatabase and closes it afterwards. The
 * helpers mirror a playlist sync: they save a profile, pass item and encoded-URL pairs to
 * insertChannels, and then call replaceChannels with the same session. The tests read live
 * channels back through getChannels and getChannelsByIds. The cases cover the round trip of
 * playlists and channels, state that survives a reopen, locked categories, search ranking, the
 * maintenance task's pruning and the upgrade from a version-9 schema.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelDatabaseTest {
    private ChannelDatabase db;

    @Before
    public void open() {
        db = new ChannelDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        // Two tests reassign db mid-test, so this closes whichever instance was opened last.
        db.close();
    }

    static ChannelItem channel(String name, String category, String url, ContentType type) {
        // The name is passed as both stream id and name, and the playlist id stays 0 until
        // inPlaylist rebases the item.
        return new ChannelItem(0L, 0L, name, name, category, "", url, type, "ts", "", false, 0L);
    }

    /** The channel as a list of the playlist hands it on (stored URLs don't read back: UrlCipher's prefixes are hidden). */
    static ChannelItem inPlaylist(ChannelItem c, long playlistId) {
        // The copy keeps the plain URL the test built, which is the value later passed to the
        // progress and history-removal calls.
        return new ChannelItem(0L, playlistId, c.streamId, c.name, c.category, "", c.streamUrl, c.mediaType, "ts", "", false, 0L);
    }

    /** Saves a playlist and syncs channels into it the way a playlist sync does. */
    static long savePlaylistWith(ChannelDatabase db, ChannelItem... items) {
        // One empty list fills all six list arguments of the profile.
        List<String> none = Collections.emptyList();
        // savePlaylist returns the new row's id, which every later call uses to address the
        // playlist.
        long id = db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://stub.example/list.m3u",
                "", "", "", none, none, none, none, none, none, "", 0, 0L));
        // The session returned here is handed to both insertChannels and replaceChannels, so the
        // insert must come first and both must share it.
        SyncSession session = db.loadFavorites(id);
        ArrayList<Pair> rows = new ArrayList<>();
        for (ChannelItem item : items) {
            // The item travels with its encoded URL, which is the form the insert receives.
            rows.add(new Pair(item, UrlCipher.encodeUrl(item.streamUrl)));
        }
        db.insertChannels(session, rows, "main", false);
        // Channels are read back only after this step, so a test that skipped it would not see
        // what insertChannels queued.
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, new HashSet(), new HashSet(), false, 0);
        return id;
    }

    static List<ChannelItem> live(ChannelDatabase db, long id, java.util.Set<String> locked) {
        // getChannels applies the locked set, and its result is copied into an ArrayList for
        // getChannelsByIds, which returns the items themselves.
        return db.getChannelsByIds(new ArrayList(db.getChannels(id, ContentType.LIVE, locked, false, 10)));
    }

    static List<String> names(List items) {
        ArrayList<String> names = new ArrayList<>();
        for (Object item : items) {
            // Favourite and history reads may return ChannelEntry wrappers while channel reads
            // return ChannelItem; any other type throws ClassCastException.
            names.add(item instanceof ChannelEntry ? ((ChannelEntry) item).channel.name : ((ChannelItem) item).name);
        }
        return names;
    }

    @Test
    public void playlistSavedWithItsChannelsReadsBack() {
        long id = savePlaylistWith(db, channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE),
                channel("Sport Two", "Sports", "http://stub.example/live/2.ts", ContentType.LIVE));
        // get(0) assumes the playlist just saved is the first one listed.
        PlaylistProfile saved = db.getAllPlaylists().get(0);
        assertEquals(id, saved.id);
        assertEquals("http://stub.example/list.m3u", saved.url);
        // Comparing sets keeps the test independent of the order in which the channels are
        // returned.
        assertEquals(new HashSet<>(java.util.Arrays.asList("News One", "Sport Two")), new HashSet<>(names(live(db, id, Collections.emptySet()))));
    }

    @Test
    public void favouritesHistoryAndResumePersist() {
        ChannelItem item = channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE);
        long id = savePlaylistWith(db, item);
        // Rebasing onto the saved playlist id gives the favourite and history rows the playlist
        // that the later reads filter on.
        item = inPlaylist(item, id);
        db.setFavorite(item, "Home", true, id);
        ChannelDatabase.saveWatchHistory(db, item, "Home");
        db.saveWatchProgress(5000L, 60000L, item.streamUrl);
        // Closing and reopening shows that favourite, history and progress were written to the
        // file and not just held by the open instance.
        db.close();

        db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        assertEquals(1, db.getFavoriteUrls(id).size());
        assertEquals(Collections.singletonList("News One"), names(db.loadFavorites(id, ContentType.LIVE, Collections.emptySet(), 10)));
        Pair progress = db.getPlaybackProgress(item.streamUrl);
        // getPlaybackProgress hands the two values back in the order saveWatchProgress took them.
        assertEquals(5000L, progress.getFirst());
        assertEquals(60000L, progress.getSecond());
        assertEquals(Collections.singletonList("News One"), names(db.getRecentWatchHistory(id, ContentType.LIVE, Collections.emptySet(), 10)));

        // Removing one URL empties the history. Then one entry is saved again so that
        // clearLiveWatchHistory is checked on a non-empty history.
        db.removeFromLiveHistory(id, item.streamUrl);
        assertTrue(db.getRecentWatchHistory(id, ContentType.LIVE, Collections.emptySet(), 10).isEmpty());
        ChannelDatabase.saveWatchHistory(db, item, "Home");
        db.clearLiveWatchHistory(id);
        assertTrue(db.getRecentWatchHistory(id, ContentType.LIVE, Collections.emptySet(), 10).isEmpty());
        db.setFavorite(item, "Home", false, id);
        assertTrue(db.getFavoriteUrls(id).isEmpty());
    }

    @Test
    public void lockedCategoriesDropOut() {
        ChannelItem[] items = {channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE),
                channel("Sport Two", "Sports", "http://stub.example/live/2.ts", ContentType.LIVE)};
        long id = savePlaylistWith(db, items);
        // Locking "News" hides News One both from the channel list and from history, even though
        // history is saved for both channels below.
        java.util.Set<String> locked = Collections.singleton("News");
        assertEquals(Collections.singletonList("Sport Two"), names(live(db, id, locked)));
        for (ChannelItem item : items) {
            ChannelDatabase.saveWatchHistory(db, inPlaylist(item, id), "Home");
        }
        assertEquals(Collections.singletonList("Sport Two"), names(db.getRecentWatchHistory(id, ContentType.LIVE, locked, 10)));
    }

    @Test
    public void searchFindsRanksAndHidesAdultTitles() {
        long id = savePlaylistWith(db, channel("BBC News HD", "UK News", "http://stub.example/live/1.ts", ContentType.LIVE),
                channel("News", "Local", "http://stub.example/live/2.ts", ContentType.LIVE),
                channel("Late News XXX", "Adult", "http://stub.example/live/3.ts", ContentType.LIVE),
                channel("News of the World", "Drama", "http://stub.example/movie/4.mp4", ContentType.MOVIE));
        // The query is lower case, while every stored name starts with "News" or contains it in
        // mixed case.
        List found = names(db.search("news", id, null, Collections.emptyMap(), 10, false));
        // The channel named exactly "News" ranks ahead of "BBC News HD", where the term sits
        // mid-name.
        assertEquals("News", found.get(0));
        assertTrue(found.contains("BBC News HD"));
        // A MOVIE item also turns up, so the search is not limited to live channels.
        assertTrue(found.contains("News of the World"));
        // The adult-category channel matches the term but is still left out.
        assertFalse(found.contains("Late News XXX"));
    }

    @Test
    public void maintenanceRemovesOrphansAndOldHistory() {
        long id = savePlaylistWith(db, channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE));
        ChannelItem item = live(db, id, Collections.emptySet()).get(0);
        ChannelDatabase.saveWatchHistory(db, item, "Home");
        // 200 days back is 200 × 24 × 3600 × 1000 = 17,280,000,000 ms. Starting with 200L keeps
        // the product in long, since it is far past int's range of about 2.1 billion.
        long old = System.currentTimeMillis() - 200L * 24 * 3600 * 1000;
        // Every history row is aged at once, so the whole watch history falls outside whatever age
        // window the task keeps.
        db.getWritableDatabase().execSQL("UPDATE watch_history SET last_watched = ?", new Object[]{old});
        // Playlist 999 does not exist, so this row is an orphan channel. The count check below
        // expects only the one real channel to remain.
        db.getWritableDatabase().execSQL("INSERT INTO channels (playlist_id, stream_id, name, category, logo_url, stream_url, media_type, container_ext, rating) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{999, "9", "Gone", "News", "", "http://gone", "LIVE", "", ""});
        // The daily maintenance task (MainActivity's "yl-auto-maint" thread) runs the clean-up, stamps its run and frees the flag.
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("eldatec_tv_prefs", 0);
        // The flag is raised first so the final assertion can only pass if the task itself resets
        // it.
        ImageCacheManager.maintenanceStarted.set(true);
        new PlayerMaintenanceTask(false, prefs, db, RuntimeEnvironment.getApplication()).invoke();
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM channels", null);
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
        cursor.close();
        assertTrue(db.getRecentWatchHistory(id, ContentType.LIVE, Collections.emptySet(), 10).isEmpty());
        // A positive stamp shows the task recorded its run in the same preferences file the test
        // passed in.
        assertTrue(prefs.getLong("last_maint_run_ms", 0L) > 0L);
        assertFalse(ImageCacheManager.maintenanceStarted.get());
    }

    @Test
    public void upgradeFromVersion9CarriesFlaggedFavoritesOver() {
        // The open instance is closed before its database file is deleted and rebuilt by hand.
        db.close();
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("eldatec_tv.db");
        android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("eldatec_tv.db"), null);
        // The version-9 schema keeps favourites as an is_favorite flag on channels, with no
        // separate favorites table.
        old.execSQL("CREATE TABLE playlists (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, type TEXT NOT NULL, url TEXT NOT NULL, username TEXT NOT NULL, password TEXT NOT NULL, user_agent TEXT NOT NULL, live_categories TEXT NOT NULL DEFAULT '', movie_categories TEXT NOT NULL DEFAULT '', series_categories TEXT NOT NULL DEFAULT '', live_titles TEXT NOT NULL DEFAULT '', movie_titles TEXT NOT NULL DEFAULT '', series_titles TEXT NOT NULL DEFAULT '', merge_into TEXT NOT NULL DEFAULT '', color_index INTEGER NOT NULL DEFAULT 0, last_updated INTEGER NOT NULL DEFAULT 0)");
        old.execSQL("CREATE TABLE channels (id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_id INTEGER NOT NULL, stream_id TEXT NOT NULL, name TEXT NOT NULL, category TEXT NOT NULL, logo_url TEXT NOT NULL, stream_url TEXT NOT NULL, media_type TEXT NOT NULL, container_ext TEXT NOT NULL, rating TEXT NOT NULL, is_favorite INTEGER NOT NULL DEFAULT 0, last_watched INTEGER NOT NULL DEFAULT 0, source_tag TEXT NOT NULL DEFAULT 'main')");
        old.execSQL("INSERT INTO playlists (name, type, url, username, password, user_agent) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{"Home", "M3U", "http://stub.example/list.m3u", "", "", ""});
        old.execSQL("INSERT INTO channels (playlist_id, stream_id, name, category, logo_url, stream_url, media_type, container_ext, rating, is_favorite) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{1, "1", "News One", "News", "", "http://stub.example/live/1.ts", "LIVE", "ts", "", 1});
        // With user_version set to 9, the next ChannelDatabase opens an existing older database
        // instead of creating a new one.
        old.setVersion(9);
        old.close();
        db = new ChannelDatabase(context);
        // Playlist id 1 is the first AUTOINCREMENT value in the freshly created playlists table.
        assertEquals(1, db.getFavoriteUrls(1L).size());
        // The favorite now sits in its own favorites table, with the channel name copied over from
        // the flagged row.
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT name FROM favorites", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("News One", cursor.getString(0));
        cursor.close();
    }
}
