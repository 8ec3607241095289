/*
 * Stores IPTV-style playlists, their channels, watch history, favorites and per-source sync state
 * in a single SQLite database, and tunes the connection when it opens. Writes that touch several
 * rows run inside one transaction, so either all of their changes land or none do. Stream URLs are
 * matched first in the form returned by UrlCipher.encodeUrl and then as given, so rows stored
 * either way are found. Channel reads filter out excluded categories and hand the rows to
 * CategoryNames.selectTitles. Deleting a playlist also clears the in-memory cache map.
 */
package app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PlaylistDatabase extends SQLiteOpenHelper {
    /**
     * Matches season/episode markers such as "S01E02" or "s1e123": one or two season digits and
     * one to three episode digits.
     */
    public static final RegexPattern episodePattern = new RegexPattern("[Ss]\\d{1,2}[Ee]\\d{1,3}");
    /**
     * Shared in-memory map that deletePlaylist empties after every attempt, whether or not the
     * delete succeeded.
     */
    public final ConcurrentHashMap cache;

    /**
     * Passed to DeviceInfo.cacheSizeKb when onConfigure sizes the page cache.
     */
    public final Context context;

    /**
     * An empty set returns before the database is opened. The favorites copy at the end reads
     * every channel with is_favorite = 1, not only the URLs passed in this call.
     */
    public final void setFavorites(HashSet urls) {
        if (urls.isEmpty()) {
            return;
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Checks.notNull(writableDatabase);
        // The favorites table must exist before the INSERT below reads into it.
        createFavoritesTable(writableDatabase);
        writableDatabase.beginTransaction();
        try {
            // One compiled statement is reused for every URL. clearBindings resets it between
            // bindings.
            SQLiteStatement stmtNew =
                    writableDatabase.compileStatement(
                            "UPDATE channels SET is_favorite = 1 WHERE stream_url = ?");
            for (String streamUrl : (HashSet<String>) urls) {
                UrlCipher urlCipher = UrlCipher.INSTANCE;
                String encrypted = UrlCipher.encodeUrl(streamUrl);
                stmtNew.clearBindings();
                stmtNew.bindString(1, encrypted);
                // Retry with the original URL when the encoded one matched nothing
                if (stmtNew.executeUpdateDelete() == 0 && !Checks.equal(encrypted, streamUrl)) {
                    stmtNew.clearBindings();
                    stmtNew.bindString(1, streamUrl);
                    stmtNew.executeUpdateDelete();
                }
            }
            stmtNew.close();
            // OR IGNORE skips any row that would break a constraint of the favorites table. When
            // the playlist is missing, COALESCE stores an empty playlist name. added_at takes
            // last_watched when it is set, and otherwise falls back to the channel id.
            writableDatabase.execSQL("INSERT OR IGNORE INTO favorites (stream_url, playlist_id, playlist_name, channel_id, stream_id, name, category, logo_url, media_type, container_ext, rating, added_at)\nSELECT c.stream_url, c.playlist_id, COALESCE(p.name, ''), c.id, c.stream_id, c.name, c.category, c.logo_url, c.media_type, c.container_ext, c.rating,\n       CASE WHEN c.last_watched > 0 THEN c.last_watched ELSE c.id END\nFROM channels c\nLEFT JOIN playlists p ON p.id = c.playlist_id\nWHERE c.is_favorite = 1");
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * Fetches up to three times cap candidates, bounded to the range 96..4000. For example, cap 20
     * gives 60, which is raised to 96; cap 500 gives 1500; cap 2000 gives 6000, which is lowered
     * to 4000. Favorites come first, then the newest ids.
     */
    public final List getChannels(long playlistId, ContentType cachedType, Set excluded, boolean includeAll, int cap) {
        ContentType type = cachedType;
        boolean isSeries = (type == ContentType.SERIES);
        int candidateCap = MathUtil.clampInt(cap * 3, 96, 4000);
        // The initial capacity is limited to 2048 even when the candidate limit is higher, so a
        // large limit does not pre-allocate a large list.
        ArrayList raw = new ArrayList(Math.min(candidateCap, 2048));
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, category, logo_url, rating, is_favorite, last_watched FROM channels WHERE playlist_id = ? AND media_type = ? ORDER BY is_favorite DESC, id DESC LIMIT ?", new String[]{String.valueOf(playlistId), type.name(), String.valueOf(candidateCap)});
        try {
            Cursor cursor2 = cursor;
            while (cursor2.moveToNext()) {
                String originalCat = cursor2.getString(2);
                if (originalCat == null) {
                    originalCat = "";
                }
                String category = originalCat;
                // Both the stored and the normalized category names are checked against excluded,
                // so either spelling hides the row.
                String normalized = CategoryNames.normalizeCategory(category, isSeries);
                // includeAll overrides the exclusion, so every row is kept.
                if ((excluded.contains(category) || excluded.contains(normalized)) && !includeAll) {
                } else {
                    long j = cursor2.getLong(0);
                    String string = cursor2.getString(1);
                    if (string == null) {
                        string = "";
                    }
                    String string2 = string;
                    String string3 = cursor2.getString(3);
                    if (string3 == null) {
                        string3 = "";
                    }
                    String string4 = string3;
                    String string5 = cursor2.getString(4);
                    if (string5 == null) {
                        string5 = "";
                    }
                    // Null text columns become empty strings. is_favorite counts as true only when
                    // it equals 1.
                    raw.add(new RawTitle(j, string2, category, string4, string5, cursor2.getInt(5) == 1, cursor2.getLong(6)));
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(cursor, th);
            }
        }
        Closeables.closeFinally(cursor, null);
        // With no rows left, the method returns EmptyItems.INSTANCE and skips selectTitles.
        return raw.isEmpty() ? EmptyItems.INSTANCE : CategoryNames.selectTitles(cap, raw, true);
    }

    /**
     * Each step past the channels delete has its own catch, so a failure such as a missing table
     * skips only that step. total sums the rows that the delete steps removed. A failure while
     * deleting channels jumps to the outer catch and skips every later step.
     */
    public final int cleanupOrphans() {
        int total = 0;
        try {
            SQLiteDatabase db = getWritableDatabase();
            int channelsDeleted = db.delete("channels", "playlist_id NOT IN (SELECT id FROM playlists)", null);
            total += channelsDeleted;
            try {
                int favDeleted = db.delete("favorites", "playlist_id NOT IN (SELECT id FROM playlists)", null);
                total += favDeleted;
            } catch (Throwable th) {
                Outcomes.failure(th);
            }
            try {
                int orphanedHistDeleted = db.delete("watch_history", "playlist_id NOT IN (SELECT id FROM playlists)", null);
                total += orphanedHistDeleted;
            } catch (Throwable th2) {
                Outcomes.failure(th2);
            }
            // 180 days
            long cutoff = System.currentTimeMillis() - 15552000000L;
            try {
                // Rows with last_watched of 0 are never expired by this rule.
                int expiredHistDeleted = db.delete("watch_history", "last_watched > 0 AND last_watched < ?", new String[]{String.valueOf(cutoff)});
                total += expiredHistDeleted;
            } catch (Throwable th3) {
                Outcomes.failure(th3);
            }
            try {
                // PASSIVE checkpoints as much of the WAL as it can without waiting on readers or
                // writers. rawQuery runs the statement lazily, so moveToFirst is what actually
                // executes it.
                Cursor cursor = db.rawQuery("PRAGMA wal_checkpoint(PASSIVE)", null);
                try {
                    cursor.moveToFirst();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Closeables.closeFinally(cursor, th);
                    }
                }
                Closeables.closeFinally(cursor, null);
            } catch (Throwable th4) {
                Outcomes.failure(th4);
            }
            try {
                db.execSQL("PRAGMA optimize");
            } catch (Throwable th5) {
                Outcomes.failure(th5);
            }
        } catch (Throwable th6) {
            Outcomes.failure(th6);
        }
        return total;
    }

    /**
     * Each call writes both sets in one transaction. A blank tag is ignored in both.
     */
    public final void updateSyncState(long playlistId, HashMap updatedTags, Set removedTags) {
        Checks.param(updatedTags, "updatedTags");
        Checks.param(removedTags, "removedTags");
        if (updatedTags.isEmpty() && removedTags.isEmpty()) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        Checks.notNull(db);
        // IF NOT EXISTS makes this a no-op when the table is already there, so it can run on every
        // call.
        db.execSQL("CREATE TABLE IF NOT EXISTS sync_source_state (\n    playlist_id INTEGER NOT NULL,\n    source_tag TEXT NOT NULL,\n    config_hash TEXT NOT NULL,\n    synced_at INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY (playlist_id, source_tag)\n)");
        long now = System.currentTimeMillis();
        db.beginTransaction();
        try {
            // Removals run before updates, so a tag present in both collections ends up stored.
            for (String tag : (Set<String>) removedTags) {
                if (!TextChecks.isBlank(tag)) {
                    String[] strArr = {String.valueOf(playlistId), tag};
                    db.delete("sync_source_state", "playlist_id = ? AND source_tag = ?", strArr);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) updatedTags.entrySet()) {
                String tag2 = (String) entry.getKey();
                String configHash = (String) entry.getValue();
                if (!TextChecks.isBlank(tag2)) {
                    ContentValues cv = new ContentValues();
                    cv.put("playlist_id", Long.valueOf(playlistId));
                    cv.put("source_tag", tag2);
                    cv.put("config_hash", configHash);
                    // Every row written in one call gets the same timestamp.
                    cv.put("synced_at", Long.valueOf(now));
                    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE: an existing
                    // (playlist_id, source_tag) row is replaced.
                    db.insertWithOnConflict("sync_source_state", (String) null, cv, 5);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * getWritableDatabase returns the helper's open instance, so all of these calls share one
     * transaction. A failure in the unguarded deletes of channels, watch_history or playlists
     * prevents setTransactionSuccessful, which rolls everything back. The guarded deletes only log
     * their failure and let the transaction continue.
     */
    public final void deletePlaylist(long playlistId) {
        ConcurrentHashMap concurrentHashMap = cache;
        getWritableDatabase().beginTransaction();
        try {
            getWritableDatabase().delete("channels", "playlist_id = ?", new String[]{String.valueOf(playlistId)});
            try {
                getWritableDatabase().delete("channels_staging", "playlist_id = ?", new String[]{String.valueOf(playlistId)});
            } catch (Throwable th) {
                Outcomes.failure(th);
            }
            try {
                getWritableDatabase().delete("sync_source_state", "playlist_id = ?", new String[]{String.valueOf(playlistId)});
            } catch (Throwable th2) {
                Outcomes.failure(th2);
            }
            getWritableDatabase().delete("watch_history", "playlist_id = ?", new String[]{String.valueOf(playlistId)});
            try {
                getWritableDatabase().delete("favorites", "playlist_id = ?", new String[]{String.valueOf(playlistId)});
            } catch (Throwable th3) {
                Outcomes.failure(th3);
            }
            getWritableDatabase().delete("playlists", "id = ?", new String[]{String.valueOf(playlistId)});
            getWritableDatabase().setTransactionSuccessful();
        } finally {
            getWritableDatabase().endTransaction();
            concurrentHashMap.clear();
        }
    }

    /**
     * The method only updates an existing watch_history row and never inserts one, so a URL with
     * no history row is not recorded.
     */
    public final void saveWatchProgress(long positionMs, long durationMs, String streamUrl) {
        Checks.param(streamUrl, "streamUrl");
        if (TextChecks.isBlank(streamUrl)) {
            return;
        }
        UrlCipher urlCipher = UrlCipher.INSTANCE;
        String encrypted = UrlCipher.encodeUrl(streamUrl);
        ContentValues cv = new ContentValues();
        // Negative positions are stored as 0.
        cv.put("position_ms", Long.valueOf(MathUtil.atLeast(positionMs, 0L)));
        // A duration of zero or less leaves the stored duration_ms unchanged.
        if (durationMs > 0) {
            cv.put("duration_ms", Long.valueOf(durationMs));
        }
        cv.put("last_watched", Long.valueOf(System.currentTimeMillis()));
        int updated = getWritableDatabase().update("watch_history", cv, "stream_url = ?", new String[]{encrypted});
        // The raw URL is tried only when the encoded match updated nothing and the two strings
        // differ.
        if (updated == 0 && !Checks.equal(encrypted, streamUrl)) {
            getWritableDatabase().update("watch_history", cv, "stream_url = ?", new String[]{streamUrl});
        }
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        Checks.param(db, "db");
        super.onConfigure(db);
        try {
            db.enableWriteAheadLogging();
            db.execSQL("PRAGMA synchronous = NORMAL");
            db.execSQL("PRAGMA temp_store = MEMORY");
            int ramMb = DeviceInfo.cacheSizeKb(context);
            // A negative cache_size is read by SQLite as a size in KiB rather than in pages.
            db.execSQL("PRAGMA cache_size = -" + ramMb);
            // Selects a 64 MiB memory map when the reported value is at least 8000, and 16 MiB
            // otherwise.
            long mmapSize = ramMb >= 8000 ? 67108864L : 16777216L;
            db.execSQL("PRAGMA mmap_size = " + mmapSize);
            // Checkpoints automatically after 4000 WAL pages. busy_timeout then waits up to 8000
            // ms for a lock before failing.
            db.execSQL("PRAGMA wal_autocheckpoint = 4000");
            db.execSQL("PRAGMA busy_timeout = 8000");
        } catch (Throwable th) {
            Outcomes.failure(th);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Checks.param(db, "db");
        db.execSQL("CREATE TABLE playlists (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    name TEXT NOT NULL,\n    type TEXT NOT NULL,\n    url TEXT NOT NULL,\n    username TEXT NOT NULL,\n    password TEXT NOT NULL,\n    user_agent TEXT NOT NULL,\n    live_categories TEXT NOT NULL DEFAULT '',\n    movie_categories TEXT NOT NULL DEFAULT '',\n    series_categories TEXT NOT NULL DEFAULT '',\n    live_titles TEXT NOT NULL DEFAULT '',\n    movie_titles TEXT NOT NULL DEFAULT '',\n    series_titles TEXT NOT NULL DEFAULT '',\n    merge_into TEXT NOT NULL DEFAULT '',\n    color_index INTEGER NOT NULL DEFAULT 0,\n    last_updated INTEGER NOT NULL DEFAULT 0\n)");
        db.execSQL("CREATE TABLE channels (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    playlist_id INTEGER NOT NULL,\n    stream_id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    category TEXT NOT NULL,\n    logo_url TEXT NOT NULL,\n    stream_url TEXT NOT NULL,\n    media_type TEXT NOT NULL,\n    container_ext TEXT NOT NULL,\n    rating TEXT NOT NULL,\n    is_favorite INTEGER NOT NULL DEFAULT 0,\n    last_watched INTEGER NOT NULL DEFAULT 0,\n    source_tag TEXT NOT NULL DEFAULT 'main'\n)");
        // stream_url is the primary key, so each stream has at most one history row.
        db.execSQL("CREATE TABLE IF NOT EXISTS watch_history (\n    stream_url TEXT PRIMARY KEY,\n    playlist_id INTEGER NOT NULL,\n    playlist_name TEXT NOT NULL,\n    channel_id INTEGER NOT NULL DEFAULT 0,\n    stream_id TEXT NOT NULL DEFAULT '',\n    name TEXT NOT NULL,\n    category TEXT NOT NULL,\n    logo_url TEXT NOT NULL DEFAULT '',\n    media_type TEXT NOT NULL,\n    position_ms INTEGER NOT NULL DEFAULT 0,\n    duration_ms INTEGER NOT NULL DEFAULT 0,\n    last_watched INTEGER NOT NULL DEFAULT 0\n)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_watch_history_time ON watch_history(last_watched DESC)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_watch_history_pl_type_time ON watch_history(playlist_id, media_type, last_watched DESC)");
        createFavoritesTable(db);
        // Has the same columns as channels but no id, and is indexed by playlist_id so
        // deletePlaylist can clear it.
        db.execSQL("CREATE TABLE IF NOT EXISTS channels_staging (\n    playlist_id INTEGER NOT NULL,\n    stream_id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    category TEXT NOT NULL,\n    logo_url TEXT NOT NULL,\n    stream_url TEXT NOT NULL,\n    media_type TEXT NOT NULL,\n    container_ext TEXT NOT NULL,\n    rating TEXT NOT NULL,\n    is_favorite INTEGER NOT NULL DEFAULT 0,\n    last_watched INTEGER NOT NULL DEFAULT 0,\n    source_tag TEXT NOT NULL DEFAULT 'main'\n)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_staging_pl ON channels_staging(playlist_id)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sync_source_state (\n    playlist_id INTEGER NOT NULL,\n    source_tag TEXT NOT NULL,\n    config_hash TEXT NOT NULL,\n    synced_at INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY (playlist_id, source_tag)\n)");
        db.execSQL("CREATE INDEX idx_channels_main ON channels(playlist_id, media_type, category)");
        db.execSQL("CREATE INDEX idx_channels_name ON channels(playlist_id, name)");
        db.execSQL("CREATE INDEX idx_channels_fav ON channels(playlist_id, media_type, is_favorite)");
        // Serves the lookups by stream_url in setFavorites.
        db.execSQL("CREATE INDEX idx_channels_stream_url ON channels(stream_url)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_source_tag ON channels(playlist_id, source_tag)");
        // Matches the WHERE and ORDER BY of the query in getChannels, so that query can read rows
        // in index order.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_pl_type_fav_id ON channels(playlist_id, media_type, is_favorite DESC, id DESC)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_pl_type_sid ON channels(playlist_id, media_type, stream_id)");
        // NOCASE lets name lookups within a media type ignore letter case.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_type_name ON channels(media_type, name COLLATE NOCASE)");
    }
}
