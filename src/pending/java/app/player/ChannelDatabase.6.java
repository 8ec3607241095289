/*
 * Stores playlist channels in SQLite and answers catalog queries from them: user state per
 * playlist, VOD search, live-channel lists, change-detection keys, bulk clearing and favorites
 * import. Stream URLs are kept encoded in the channels and favorites tables and go through
 * UrlCipher on the way in and out. The snapshot methods build a key from cheap aggregate queries,
 * and getLiveChannels uses that key to reuse lists held in ChannelClassifier.listCache, so a
 * snapshot must be taken before the list is requested. Most cursors use a catch, rethrow and
 * finally pattern, so each cursor is closed on both the error path and the normal path.
 */
package app.player;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Database helper whose methods share one database connection; the cache map is emptied only by
 * clearAll here.
 */
public final class ChannelDatabase extends SQLiteOpenHelper {
    /**
     * Matches a leading region or group tag at the start of a name, such as "EN - " or "MULTI | ",
     * together with the separator characters and the whitespace around them.
     */
    public static final TextPattern prefixPattern = new TextPattern(0, "^(EN|ID|US|UK|TR|FR|DE|ES|JP|KR|AR|IN|MULTI|SRS)\\s*[-|:★•]+\\s*");
    /**
     * Matches season and episode codes such as "S01E05" or "s1e123": one or two season digits and
     * one to three episode digits.
     */
    public static final TextPattern episodePattern = new TextPattern("[Ss]\\d{1,2}[Ee]\\d{1,3}");
    public final ConcurrentHashMap cache;

    /**
     * Reads the saved favorites and last-watched times for one playlist and returns them keyed by
     * decoded stream URL; it also empties that playlist's staging rows.
     */
    public final PlaylistUserState loadFavorites(long playlistId) {
        SQLiteDatabase db = getWritableDatabase();
        // The staging table and its index are created here if absent, so the delete further down
        // always has a table to run against.
        String tctx = "CREATE TABLE IF NOT EXISTS channels_staging (\n    playlist_id INTEGER NOT NULL,\n    stream_id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    category TEXT NOT NULL,\n    logo_url TEXT NOT NULL,\n    stream_url TEXT NOT NULL,\n    media_type TEXT NOT NULL,\n    container_ext TEXT NOT NULL,\n    rating TEXT NOT NULL,\n    is_favorite INTEGER NOT NULL DEFAULT 0,\n    last_watched INTEGER NOT NULL DEFAULT 0,\n    source_tag TEXT NOT NULL DEFAULT 'main'\n)";
        db.execSQL(tctx);
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_staging_pl ON channels_staging(playlist_id)");
        HashSet favUrls = new HashSet();
        HashMap watchedMap = new HashMap();
        createFavoritesTable(db);

        // Only rows with a favorite flag or a watch time are fetched; a row can add to both the
        // favorite set and the watched map.
        Cursor cChannel = db.rawQuery("SELECT stream_url, is_favorite, last_watched FROM channels WHERE playlist_id = ? AND (is_favorite = 1 OR last_watched > 0)", new String[]{String.valueOf(playlistId)});
        try {
            while (cChannel.moveToNext()) {
                String stored = cChannel.getString(0);
                if (stored == null) {
                    continue;
                }
                // URLs are decoded before use, so the returned sets hold plain URLs that can be
                // compared with item.streamUrl elsewhere.
                String url = UrlCipher.decryptUrl(stored);
                if (cChannel.getInt(1) == 1) {
                    favUrls.add(url);
                }
                long watchedAt = cChannel.getLong(2);
                if (watchedAt > 0) {
                    watchedMap.put(url, watchedAt);
                }
            }
        } catch (Throwable error) {
            // Rethrowing inside try/finally closes the cursor with the original error attached and
            // still propagates it; the normal path closes it on the line after the catch block.
            try {
                throw error;
            } finally {
                Closeables.closeFinally(cChannel, error);
            }
        }
        Closeables.closeFinally(cChannel, null);

        // Favorites table may be missing or unreadable; failures are swallowed.
        try {
            Cursor cFav = db.rawQuery("SELECT stream_url FROM favorites WHERE playlist_id = ?", new String[]{String.valueOf(playlistId)});

            try {
                while (cFav.moveToNext()) {
                    String stored = cFav.getString(0);
                    if (stored == null) {
                        continue;
                    }
                    String url = UrlCipher.decryptUrl(stored);
                    if (!StringUtils.isBlank(url)) {
                        favUrls.add(url);
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(cFav, error);
                }
            }
            Closeables.closeFinally(cFav, null);
        } catch (Throwable failure) {
            Results.failureOf(failure);
        }

        // The staging delete runs in its own transaction after both reads have finished.
        db.beginTransaction();

        try {
            db.delete("channels_staging", "playlist_id = ?", new String[]{String.valueOf(playlistId)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return new PlaylistUserState(playlistId, favUrls, watchedMap);
    }

    /**
     * Searches movie names, then series names, for the trimmed query and returns at most maxItems
     * unique, visible items; a blank query returns the shared empty list at once.
     */
    public final List searchVod(long playlistId, String query, Set lockedCategories, int maxItems) {
        String term = StringUtils.trim(query).toString();
        if (term.length() == 0) {
            return EmptyCollections.EMPTY_LIST;
        } else {
            // Each type gets half of maxItems, with a floor of 6, and the SQL fetches three times
            // that, clamped to 18..60, because rows can still be dropped by the filters. For
            // example, maxItems 10 gives a cap of 6 and a limit of 18, and maxItems 40 gives a cap
            // of 20 and a limit of 60.
            int perTypeCap = maxItems / 2;
            if (perTypeCap < 6) {
                perTypeCap = 6;
            }

            int sqlLimit = UiHelpers.clamp(perTypeCap * 3, 18, 60);
            // The escaped term is wrapped in % wildcards for a contains match; the SQL declares
            // backslash as the escape character that escapeLike's output relies on.
            String likePattern = Strings.concat("%", escapeLike(term), "%");
            ArrayList result = new ArrayList(maxItems);
            HashSet seenUrls = new HashSet(maxItems * 2);

            // Movies are read first, so series only fill whatever room is left under maxItems.
            for (ContentType type : Lists.listOf(ContentType.MOVIE, ContentType.SERIES)) {
                Cursor c = getReadableDatabase().rawQuery("SELECT * FROM channels WHERE playlist_id = ? AND media_type = ? AND logo_url != '' AND name LIKE ? ESCAPE '\\' ORDER BY is_favorite DESC, id DESC LIMIT ?", new String[]{String.valueOf(playlistId), type.name(), likePattern, String.valueOf(sqlLimit)});

                try {
                    int perTypeCount = 0;

                    // The loop stops at the end of the cursor, at the per-type cap or when the
                    // overall limit is reached, whichever comes first.
                    while (c.moveToNext() && perTypeCount < perTypeCap && result.size() < maxItems) {
                        ChannelItem item = readChannelRow(c);
                        String url = item.streamUrl;
                        String category = item.category;
                        // seenUrls is shared by both types, so a URL found as a movie is not added
                        // again as a series; the add happens before the category checks, so a URL
                        // that is later rejected still counts as seen.
                        if (!StringUtils.isBlank(url) && seenUrls.add(url) && !CategoryFilter.isExcluded(category, item.name)) {
                            String displayCat = CategoryNames.normalizeCategory(category, type == ContentType.SERIES);
                            // A locked category hides an item whether it was locked under its raw
                            // name or under its normalized display name.
                            if (!lockedCategories.contains(category) && !lockedCategories.contains(displayCat)) {
                                result.add(item);
                                ++perTypeCount;
                            }
                        }
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(c, error);
                    }
                }
                Closeables.closeFinally(c, null);
            }

            return result;
        }
    }

    /**
     * Deletes every row from all catalog tables in one transaction and empties the in-memory
     * cache.
     */
    public final void clearAll() {
        ConcurrentHashMap cache = this.cache;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();

        try {
            db.delete("channels", null, null);

            // The staging, sync-state and favorites deletes each have their own catch, so a
            // failure there, such as a missing table, does not abort the transaction. A failure
            // deleting channels, watch_history or playlists propagates instead, and endTransaction
            // then rolls everything back.
            try {
                db.delete("channels_staging", null, null);
            } catch (Throwable error) {
                Results.failureOf(error);
            }

            try {
                db.delete("sync_source_state", null, null);
            } catch (Throwable error) {
                Results.failureOf(error);
            }

            db.delete("watch_history", null, null);
            try {
                db.delete("favorites", null, null);
            } catch (Throwable error) {
                Results.failureOf(error);
            }

            db.delete("playlists", null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The cache is cleared in finally, so it is emptied even when the transaction rolled
            // back.
            cache.clear();
        }
    }

    /**
     * Builds a change-detection key for the live channels of one playlist from aggregates rather
     * than row contents. Adding a channel raises the count or the max id, and toggling a favorite
     * changes the favorite sums.
     */
    public final CatalogSnapshot getLiveSnapshot(long playlistId, Set hiddenCategories, boolean includeHidden, int topN) {
        Cursor channelCursor = getReadableDatabase().rawQuery("SELECT COUNT(*), COALESCE(MAX(id), 0), COALESCE(SUM(CASE WHEN is_favorite = 1 THEN 1 ELSE 0 END), 0) FROM channels WHERE playlist_id = ? AND media_type = 'LIVE'", new String[]{String.valueOf(playlistId)});

        int channelCount;
        int _hiddenCategoriesHash;
        long maxId;
        int favCount;
        try {
            // An aggregate query always returns one row; the else branch only guards the cursor
            // API.
            if (channelCursor.moveToFirst()) {
                channelCount = channelCursor.getInt(0);
                maxId = channelCursor.getLong(1);
                favCount = channelCursor.getInt(2);
            } else {
                maxId = 0L;
                channelCount = 0;
                favCount = 0;
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                Closeables.closeFinally(channelCursor, error);
            }
        }
        Closeables.closeFinally(channelCursor, null);

        int favListCount = 0;

        // If the favorites table cannot be read, favListCount stays 0 and the key is still built.
        try {
            Cursor favCursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM favorites WHERE playlist_id = ?", new String[]{String.valueOf(playlistId)});

            try {
                favListCount = favCursor.moveToFirst() ? favCursor.getInt(0) : 0;
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(favCursor, error);
                }
            }
            Closeables.closeFinally(favCursor, null);
        } catch (Throwable failure) {
            Results.failureOf(failure);
        }

        // With includeHidden the hidden set does not affect the result, so it contributes 0 and
        // every hidden set maps to the same key.
        if (includeHidden) {
            _hiddenCategoriesHash = 0;
        } else {
            _hiddenCategoriesHash = hiddenCategories.hashCode();
        }

        int resolutionVersion = ChannelClassifier.resolutionTier.get();
        // Each part that changes the computed list is in the key. For example, playlist 3 with 120
        // channels, max id 4510, 5 flagged, 2 favorites, includeHidden, tier 1 and topN 50 gives
        // "3:120:4510:5:2:0:1:50".
        String key = playlistId + ":" + channelCount + ":" + maxId + ":" + favCount + ":" + favListCount + ":" + _hiddenCategoriesHash + ":" + resolutionVersion + ":" + topN;
        return new CatalogSnapshot(channelCount, _hiddenCategoriesHash, resolutionVersion, key);
    }

    /**
     * Returns "count:maxId" for live channels of one playlist, or of all playlists when playlistId
     * is zero or negative, so callers can detect changes by comparing strings.
     */
    public final String getLiveVersion(long playlistId) {
        String sql = playlistId > 0L ? "SELECT COUNT(*), COALESCE(MAX(id), 0) FROM channels WHERE playlist_id = ? AND media_type = 'LIVE'" : "SELECT COUNT(*), COALESCE(MAX(id), 0) FROM channels WHERE media_type = 'LIVE'";
        String[] args = playlistId > 0L ? new String[]{String.valueOf(playlistId)} : new String[0];
        Cursor c = getReadableDatabase().rawQuery(sql, args);

        String version;
        try {
            if (c.moveToFirst()) {
                version = c.getInt(0) + ":" + c.getLong(1);
            } else {
                version = "0:0";
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                Closeables.closeFinally(c, error);
            }
        }
        Closeables.closeFinally(c, null);
        return version;
    }

    /**
     * Clears live watch history both in watch_history and in the channels' last_watched column.
     * There is no transaction and errors are swallowed, so if the update fails the history rows
     * may already be deleted.
     */
    public final void clearLiveWatchHistory(long playlistId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete("watch_history", "playlist_id = ? AND media_type = ?", new String[]{String.valueOf(playlistId), "LIVE"});
            ContentValues cv = new ContentValues();
            cv.put("last_watched", 0L);
            db.update("channels", cv, "playlist_id = ? AND media_type = ? AND last_watched > 0", new String[]{String.valueOf(playlistId), "LIVE"});
        } catch (Throwable error) {
            Results.failureOf(error);
        }
    }

    /**
     * Same key scheme as getLiveSnapshot, scoped to one media type. The type name prefix keeps
     * movie and series keys apart even when every number matches.
     */
    public final CatalogSnapshot getMediaSnapshot(long playlistId, ContentType type, Set hiddenCategories, boolean includeHidden, int topN) {
        Cursor channelCursor = getReadableDatabase().rawQuery("SELECT COUNT(*), COALESCE(MAX(id), 0), COALESCE(SUM(CASE WHEN is_favorite = 1 THEN 1 ELSE 0 END), 0) FROM channels WHERE playlist_id = ? AND media_type = ?", new String[]{String.valueOf(playlistId), type.name()});

        int channelCount;
        int _hiddenCategoriesHash;
        long maxId;
        int favCount;
        try {
            if (channelCursor.moveToFirst()) {
                channelCount = channelCursor.getInt(0);
                maxId = channelCursor.getLong(1);
                favCount = channelCursor.getInt(2);
            } else {
                maxId = 0L;
                channelCount = 0;
                favCount = 0;
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                Closeables.closeFinally(channelCursor, error);
            }
        }
        Closeables.closeFinally(channelCursor, null);

        int favListCount = 0;

        try {
            Cursor favCursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM favorites WHERE playlist_id = ?", new String[]{String.valueOf(playlistId)});

            try {
                favListCount = favCursor.moveToFirst() ? favCursor.getInt(0) : 0;
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(favCursor, error);
                }
            }
            Closeables.closeFinally(favCursor, null);
        } catch (Throwable failure) {
            Results.failureOf(failure);
        }

        if (includeHidden) {
            _hiddenCategoriesHash = 0;
        } else {
            _hiddenCategoriesHash = hiddenCategories.hashCode();
        }

        int resolutionVersion = ChannelClassifier.resolutionTier.get();
        String key = type.name() + ":" + playlistId + ":" + channelCount + ":" + maxId + ":" + favCount + ":" + favListCount + ":" + _hiddenCategoriesHash + ":" + resolutionVersion + ":" + topN;
        return new CatalogSnapshot(channelCount, _hiddenCategoriesHash, resolutionVersion, key);
    }

    /**
     * Returns the top live channels for the snapshot's key, reusing a cached list when one exists;
     * the other arguments must describe the same query as the snapshot, or the cache will serve a
     * list built for different settings.
     */
    public final List getLiveChannels(long playlistId, Set hiddenCategories, boolean includeHidden, int topN, CatalogSnapshot snapshot) {
        String snapshotKey = snapshot.key;
        List cached = (List) ChannelClassifier.listCache.get(snapshotKey);
        if (cached != null) {
            return cached;
        }

        int scaled;
        int floor;
        int ceiling;
        // Small requests fetch six rows per wanted item, clamped to 240..800, and large ones five
        // per item, clamped to 1500..4000. For example, topN 20 gives 240, topN 50 gives 300, topN
        // 200 gives 1500 and topN 1000 gives 4000.
        if (topN <= 100) {
            scaled = topN * 6;
            floor = 240;
            ceiling = 800;
        } else {
            scaled = topN * 5;
            floor = 1500;
            ceiling = 4000;
        }
        int queryLimit = UiHelpers.clamp(scaled, floor, ceiling);
        // Initial list capacity is capped; the query limit is not.
        int capacity = queryLimit <= 2048 ? queryLimit : 2048;
        ArrayList channels = new ArrayList(capacity);
        // Favorites come first and then the newest ids, so the limit cuts off older non-favorite
        // channels first.
        Cursor c = getReadableDatabase().rawQuery("SELECT id, name, category, logo_url, is_favorite, last_watched, playlist_id, stream_id FROM channels WHERE playlist_id = ? AND media_type = 'LIVE' ORDER BY is_favorite DESC, id DESC LIMIT ?", new String[]{String.valueOf(playlistId), String.valueOf(queryLimit)});

        try {
            while (c.moveToNext()) {
                long id = c.getLong(0);
                String rawName = c.getString(1);
                String name = rawName == null ? "" : rawName;
                String category = c.getString(2);
                if (category == null) {
                    category = "";
                }
                // As in searchVod, both the raw and the labelled category are checked against the
                // hidden set; includeHidden bypasses both checks.
                String normalizedCategory = ChannelClassifier.categoryLabel(category);
                if (!hiddenCategories.contains(category) && !hiddenCategories.contains(normalizedCategory) || includeHidden) {
                    String rawLogo = c.getString(3);
                    String logoUrl = rawLogo == null ? "" : rawLogo;
                    boolean favorite = c.getInt(4) == 1;
                    long lastWatchedAt = c.getLong(5);
                    long pid = c.getLong(6);
                    String rawStreamId = c.getString(7);
                    String streamId = rawStreamId == null ? "" : rawStreamId;
                    channels.add(new LiveItem(id, lastWatchedAt, pid, name, category, logoUrl, streamId, favorite));
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                Closeables.closeFinally(c, error);
            }
        }
        Closeables.closeFinally(c, null);

        // An empty result is returned without caching, so the next call queries again.
        if (channels.isEmpty()) {
            return EmptyCollections.EMPTY_LIST;
        }

        List topChannels = ChannelClassifier.pickTopNames(topN, channels);
        if (!topChannels.isEmpty()) {
            if (!topChannels.isEmpty()) {
                ConcurrentHashMap listCache = ChannelClassifier.listCache;
                // The shared cache is bounded by clearing it completely once it holds 16 entries,
                // before the new list is stored.
                if (listCache.size() >= 16) {
                    listCache.clear();
                }

                listCache.put(snapshotKey, topChannels);
            }
        }

        return topChannels;
    }

    /**
     * Imports favorite entries into the favorites table and returns how many were written; an
     * empty input returns 0 before the database is touched.
     */
    public final int importFavorites(ArrayList entries) {
        if (entries.isEmpty()) {
            return 0;
        }

        SQLiteDatabase db = getWritableDatabase();
        int imported = 0;
        createFavoritesTable(db);

        ArrayList playlists = getAllPlaylists();
        int mapCapacity = MapUtils.capacityFor(IterableUtils.sizeOrDefault(playlists));
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        // Playlist names are trimmed and lowercased with Locale.ROOT, the same form used for the
        // entry lookup below; when two playlists share a name, the later one wins.
        LinkedHashMap playlistMapByName = new LinkedHashMap(initialCapacity);
        for (PlaylistProfile profile : (ArrayList<PlaylistProfile>) playlists) {
            String nameKey = StringUtils.trim(profile.name).toString().toLowerCase(Locale.ROOT);
            playlistMapByName.put(nameKey, profile.id);
        }

        // Default target: first playlist that is not merged into another, else the first one.
        Iterator playlistIterator = playlists.iterator();
        Object found;
        while (true) {
            if (playlistIterator.hasNext()) {
                Object candidate = playlistIterator.next();
                if (!StringUtils.isBlank(((PlaylistProfile) candidate).mergeInto)) {
                    continue;
                }

                found = candidate;
                break;
            }

            found = null;
            break;
        }
        PlaylistProfile primary = (PlaylistProfile) found;
        long targetId;
        if (primary != null) {
            targetId = primary.id;
        } else {
            PlaylistProfile first = (PlaylistProfile) CollectionUtils.firstOrNull(playlists);
            targetId = first != null ? first.id : 0L;
        }

        // With no playlists there is no target, so nothing is imported and 0 is returned.
        if (targetId <= 0L) {
            return 0;
        }

        long now = System.currentTimeMillis();
        db.beginTransaction();

        try {
            Iterator entryIterator = entries.iterator();

            while (entryIterator.hasNext()) {
                ChannelEntry entry = (ChannelEntry) entryIterator.next();
                ChannelItem item = entry.channel;
                String pName = entry.playlistName;
                String url = StringUtils.trim(item.streamUrl).toString();
                // Entries with a blank URL are skipped and not counted.
                if (!StringUtils.isBlank(url)) {
                    String encryptedUrl = UrlCipher.encodeUrl(url);
                    String lookupKey = StringUtils.trim(pName).toString().toLowerCase(Locale.ROOT);
                    Long mappedId = (Long) playlistMapByName.get(lookupKey);
                    // An entry whose playlist name matches no playlist goes to the default target.
                    long mappedPlaylistId = mappedId != null ? mappedId : targetId;
                    ContentValues values = new ContentValues();
                    values.put("stream_url", encryptedUrl);
                    values.put("playlist_id", mappedPlaylistId);
                    // Blank playlist and channel names are replaced with fixed default strings, so
                    // these columns are never written blank.
                    values.put("playlist_name", StringUtils.isBlank(pName) ? "DemoPlayer" : pName);
                    values.put("channel_id", item.id);
                    values.put("stream_id", item.streamId);
                    values.put("name", StringUtils.isBlank(item.name) ? "Saluran Favorit" : item.name);
                    values.put("category", item.category);
                    values.put("logo_url", item.logoUrl);
                    values.put("media_type", item.mediaType.name());
                    values.put("container_ext", item.containerExtension);
                    values.put("rating", item.rating);
                    // A positive last-watched time keeps the original order as added_at; otherwise
                    // the import time is used.
                    values.put("added_at", item.lastWatchedAt > 0L ? item.lastWatchedAt : now);
                    // Conflict mode 5 is CONFLICT_REPLACE, so a row that hits a uniqueness
                    // constraint replaces the existing one. The counter counts every non-blank
                    // entry, whether its row was new or replaced.
                    db.insertWithOnConflict("favorites", null, values, 5);
                    ++imported;
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return imported;
    }
}
