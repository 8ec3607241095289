/*
 * Stores and queries IPTV channel data in SQLite: recent watch history, series episode lists,
 * merged playlists, grouped live-category counts, sync hashes, playback progress and channels
 * looked up by id. Each read opens a cursor, maps its rows into value objects such as ChannelItem
 * or CategoryInfo, and closes the cursor in a finally block through ResourceCloser.closeFinally,
 * passing along any error it caught. The id lookups split long id lists into chunks of 400 and
 * rebuild the caller's order afterwards. Grouped live-category counts are kept in the shared
 * ChannelClassifier.snapshotCache, keyed on a snapshot of the playlist's live rows.
 */
package app.player;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelDatabase extends SQLiteOpenHelper {
    public static final RegexPattern episodeCodePattern = new RegexPattern("[Ss]\\d{1,2}[Ee]\\d{1,4}");
    public static final RegexPattern episodePattern = new RegexPattern("[Ss]\\d{1,2}[Ee]\\d{1,3}");
    /**
     * Captures the season digits as group 1 and the episode digits as group 2. findSeriesEpisodes
     * uses it both to split off the series title and to build its sort keys.
     */
    public static final RegexPattern episodeCaptureGroups = new RegexPattern("[Ss](\\d+)[Ee](\\d+)");
    public final Context context;
    public final ConcurrentHashMap cache;

    /**
     * Asks SQL for limit * 3 rows because rows are dropped after the fetch: null or blank URLs,
     * series-info URLs, and hidden or locked categories. With limit 10, up to 30 rows are scanned,
     * and fewer than 10 items come back if too many are filtered out.
     */
    public final ArrayList getRecentWatchHistory(long playlistId, MediaType type, Set lockedCategories, int limit) {
        ArrayList result = new ArrayList();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT h.stream_url, h.playlist_id, h.channel_id, h.stream_id, h.name,\n       h.category, h.logo_url, h.media_type, h.last_watched\n" +
                        "FROM watch_history h\n" +
                        "WHERE h.playlist_id = ? AND h.last_watched > 0 AND h.media_type = ?\n" +
                        "ORDER BY h.last_watched DESC\n" +
                        "LIMIT ?",
                new String[]{String.valueOf(playlistId), type.name(), String.valueOf(limit * 3)}
        );
        Throwable error = null;
        try {
            // moveToNext runs before the size check, so the loop ends as soon as the list holds
            // limit items or the cursor runs out.
            while (cursor.moveToNext() && result.size() < limit) {
                String encryptedUrl = cursor.getString(0);
                if (encryptedUrl == null) continue;
                
                String streamUrl = UrlCipher.decryptUrl(encryptedUrl);
                // Filtering happens on the decrypted URL, so it cannot be pushed into the SQL
                // WHERE clause.
                if (StringUtils.isBlank(streamUrl) || StringUtils.contains(streamUrl, "get_series_info", true)) {
                    continue;
                }
                
                String nameRaw = cursor.getString(4);
                // Null name and category become empty strings before the filter and the
                // lockedCategories lookup, so neither sees null.
                String channelName = nameRaw == null ? "" : nameRaw;
                String categoryRaw = cursor.getString(5);
                String category = categoryRaw == null ? "" : categoryRaw;
                
                // A category in lockedCategories is matched by exact string against the
                // null-defaulted category.
                if (CategoryFilter.isHidden(category, channelName) || lockedCategories.contains(category)) continue;
                
                // Column indexes follow the SELECT order: 1 playlist_id, 2 channel_id, 3
                // stream_id, 6 logo_url, 8 last_watched. Column 7 (media_type) is never read; the
                // type argument is used instead.
                long itemId = cursor.getLong(2);
                long plId = cursor.getLong(1);
                String sId = cursor.getString(3);
                String streamId = sId == null ? "" : sId;
                String logo = cursor.getString(6);
                String logoUrl = logo == null ? "" : logo;
                long lastWatched = cursor.getLong(8);
                
                ChannelItem item = new ChannelItem(
                        itemId, plId, streamId, channelName, category, logoUrl, streamUrl, type,
                        null, null, lastWatched, 1792
                );
                result.add(item);
            }
        } catch (Throwable e) {
            // The error is recorded before it is rethrown so that closeFinally, running in
            // finally, knows whether the body failed while it closes the cursor.
            error = e;
            throw e;
        } finally {
            ResourceCloser.closeFinally(cursor, error);
        }
        return result;
    }

    /**
     * Tries up to three queries, from narrow to broad. A later query runs only when the earlier
     * ones produced fewer than two episodes, and it clears their rows first. Every query is capped
     * at 500 rows.
     */
    public final List findSeriesEpisodes(long playlistId, String seriesCategory, String selectedEpisodeName) {
        RegexMatch match = episodeCaptureGroups.find(selectedEpisodeName, 0);
        String title = "";
        if (match != null) {
            // Series title is the text before the SxxEyy marker
            String before = selectedEpisodeName.substring(0, match.range().start);
            // Example: "Show Name - S01E05" gives the prefix "Show Name - ", and trimming trailing
            // space, '-', ':', '|', '.' and '_' leaves "Show Name". With no SxxEyy marker the
            // title stays empty, so only the category-only query can run.
            String stripped = StringUtils.trimEnd(before, ' ', '-', ':', '|', '.', '_');
            title = stripped != null ? stripped : "";
        }
        
        ArrayList allEpisodes = new ArrayList();
        
        // First attempt: same category, with the name starting with the title, compared
        // case-insensitively through LOWER on both sides.
        if (title.length() >= 2 && !StringUtils.isBlank(seriesCategory)) {
            Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT * FROM channels\n" +
                            "WHERE playlist_id = ? AND media_type = 'SERIES' AND category = ? AND LOWER(name) LIKE LOWER(?)\n" +
                            "LIMIT 500",
                    new String[]{String.valueOf(playlistId), seriesCategory, title + "%"}
            );
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    allEpisodes.add(readChannelRow(cursor));
                }
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                ResourceCloser.closeFinally(cursor, error);
            }
        }
        
        // Second attempt ignores the category and matches the title anywhere in the name. It still
        // needs a title of at least two characters.
        if (allEpisodes.size() < 2 && title.length() >= 2) {
            allEpisodes.clear();
            Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT * FROM channels\n" +
                            "WHERE playlist_id = ? AND media_type = 'SERIES' AND LOWER(name) LIKE LOWER(?)\n" +
                            "LIMIT 500",
                    new String[]{String.valueOf(playlistId), "%" + title + "%"}
            );
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    allEpisodes.add(readChannelRow(cursor));
                }
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                ResourceCloser.closeFinally(cursor, error);
            }
        }
        
        // Last attempt returns every series row in the category, whatever the title.
        if (allEpisodes.size() < 2 && !StringUtils.isBlank(seriesCategory)) {
            allEpisodes.clear();
            Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT * FROM channels\n" +
                            "WHERE playlist_id = ? AND media_type = 'SERIES' AND category = ?\n" +
                            "LIMIT 500",
                    new String[]{String.valueOf(playlistId), seriesCategory}
            );
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    allEpisodes.add(readChannelRow(cursor));
                }
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                ResourceCloser.closeFinally(cursor, error);
            }
        }
        
        // The sort keys are built from the same capture pattern, with selector index 0 and then
        // index 1, followed by stringMapper to break ties.
        EpisodeNumberSelector seasonSel = new EpisodeNumberSelector(episodeCaptureGroups, 0);
        EpisodeNumberSelector episodeSel = new EpisodeNumberSelector(episodeCaptureGroups, 1);
        ValueMapper stringMapper = new ValueMapper(2);
        
        return CollectionUtils.sortedWith(allEpisodes, ComparatorBuilder.compareBy(seasonSel, episodeSel, stringMapper));
    }

    public final List getPlaylistsMergingInto(String targetPlaylistName) {
        // The target is trimmed first, so a blank or whitespace-only name returns the shared empty
        // list without loading any playlists.
        String target = TextHelpers.checkedTrim(targetPlaylistName, "targetPlaylistName", targetPlaylistName);
        if (target.length() == 0) {
            return EmptyItemList.INSTANCE;
        }
        ArrayList all = getAllPlaylists();
        ArrayList result = new ArrayList();
        
        for (Object item : all) {
            PlaylistProfile pl = (PlaylistProfile) item;
            // Keeps only playlists whose mergeInto field matches the trimmed target under
            // StringUtils2.matches.
            if (StringUtils2.matches(pl.mergeInto, target)) {
                result.add(item);
            }
        }
        return result;
    }

    public final List getLiveCategoryCounts(long playlistId) {
        // The row count and the highest id form a cheap fingerprint of the playlist's live
        // channels. COALESCE turns the MAX of an empty set into 0.
        Cursor statsCursor = getReadableDatabase().rawQuery(
                "SELECT COUNT(*), COALESCE(MAX(id), 0) FROM channels WHERE playlist_id = ? AND media_type = 'LIVE'",
                new String[]{String.valueOf(playlistId)}
        );
        
        int total = 0;
        long maxId = 0;
        Throwable error = null;
        
        try {
            if (statsCursor.moveToFirst()) {
                total = statsCursor.getInt(0);
                maxId = statsCursor.getLong(1);
            }
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            ResourceCloser.closeFinally(statsCursor, error);
        }
        
        List emptyList = EmptyItemList.INSTANCE;
        // A playlist with no live channels returns the shared empty list and never touches the
        // cache.
        if (total <= 0) {
            return emptyList;
        }
        
        // Results are cached per snapshot of the playlist's live channels
        String cacheKey = playlistId + ":" + total + ":" + maxId;
        List cached = (List) ChannelClassifier.snapshotCache.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        
        List rawCategories = getCategoryCounts(playlistId, MediaType.LIVE);
        
        if (rawCategories.isEmpty()) {
            return emptyList;
        }
        
        // First pass: categories that ChannelClassifier.categoryLabel maps to the same canonical
        // label have their counts summed. Entries with a non-positive count are skipped.
        HashMap groupedCounts = new HashMap(96);
        for (Object catInfoObj : rawCategories) {
            CategoryInfo catInfo = (CategoryInfo) catInfoObj;
            if (catInfo.count <= 0) continue;
            
            String canonical = ChannelClassifier.categoryLabel(catInfo.name);
            Integer existing = (Integer) groupedCounts.get(canonical);
            int current = existing != null ? existing.intValue() : 0;
            groupedCounts.put(canonical, current + catInfo.count);
        }
        
        HashMap compactedMap = new HashMap(groupedCounts.size());
        Set entries = groupedCounts.entrySet();
        
        for (Object entryObj : entries) {
            Map.Entry entry = (Map.Entry) entryObj;
            String keyStr = (String) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            
            if (count <= 0) continue;
            
            ParsedCategory splitInfo = ChannelClassifier.splitCanonicalKey(keyStr);
            // Categories whose split code is "ID", whose title is "Adult 18+", or whose title is
            // in the fixed list stay as their own entry even when they hold a single channel.
            boolean keepSeparate = splitInfo.code.equals("ID")
                    || StringUtils2.matches(splitInfo.title, "Adult 18+")
                    || ListUtils.of(new String[]{
                            "4K UHD", "8K UHD", "4K Relax", "MotoGP", "Formula 1",
                            "Boxing", "UFC & MMA", "Badminton", "Tennis",
                            "Basketball", "Football", "Motorsport",
                            "Sports & PPV", "General"
                    }).contains(splitInfo.title);
            
            // Categories with a single channel are folded into "General"
            if (count < 2 && !keepSeparate) {
                // Because non-positive counts were skipped just above, this branch only ever sees
                // a count of 1. Example: a lone "Curling" channel adds 1 to the "General" entry,
                // and its own key is never written.
                Integer generalVal = (Integer) compactedMap.get("General");
                int generalCount = generalVal != null ? generalVal.intValue() : 0;
                compactedMap.put("General", generalCount + count);
            } else {
                // A key that survives compaction is added to whatever "General" folding may
                // already have put under the same key.
                Integer existing = (Integer) compactedMap.get(keyStr);
                int current = existing != null ? existing.intValue() : 0;
                compactedMap.put(keyStr, current + count);
            }
        }
        
        Set finalEntries = compactedMap.entrySet();
        ArrayList infos = new ArrayList(IterableSizes.sizeOrDefault(finalEntries));
        
        for (Object entryObj : finalEntries) {
            Map.Entry entry = (Map.Entry) entryObj;
            String keyStr = (String) entry.getKey();
            Integer count = (Integer) entry.getValue();
            infos.add(new CategoryInfo(count.intValue(), keyStr));
        }
        
        // Every count here is already at least 1, so this filter keeps all entries. The sort below
        // orders them with categoryRanker.
        ArrayList positiveInfos = new ArrayList();
        for (Object infoObj : infos) {
            CategoryInfo info = (CategoryInfo) infoObj;
            if (info.count > 0) {
                positiveInfos.add(infoObj);
            }
        }
        
        KeyBuilder categoryRanker = new KeyBuilder(13);
        List sortedResult = CollectionUtils.sortedWith(positiveInfos, new ComparatorAdapter(1, categoryRanker));
        
        // An empty result is never cached, so that case is recomputed on every call.
        if (!sortedResult.isEmpty()) {
            ConcurrentHashMap cacheMap = ChannelClassifier.snapshotCache;
            // The shared cache is bounded by clearing it completely once it holds 16 snapshots,
            // then storing the new one.
            if (cacheMap.size() >= 16) {
                cacheMap.clear();
            }
            cacheMap.put(cacheKey, sortedResult);
        }
        
        return sortedResult;
    }

    public final HashMap getSyncConfigHashes(long playlistId) {
        HashMap result = new HashMap();
        try {
            // The table is created on demand with CREATE TABLE IF NOT EXISTS. A database without
            // it therefore yields an empty map instead of a query error.
            getWritableDatabase().execSQL(
                    "CREATE TABLE IF NOT EXISTS sync_source_state (\n" +
                            "    playlist_id INTEGER NOT NULL,\n" +
                            "    source_tag TEXT NOT NULL,\n" +
                            "    config_hash TEXT NOT NULL,\n" +
                            "    synced_at INTEGER NOT NULL DEFAULT 0,\n" +
                            "    PRIMARY KEY (playlist_id, source_tag)\n" +
                            ")"
            );
            Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT source_tag, config_hash FROM sync_source_state WHERE playlist_id = ?",
                    new String[]{String.valueOf(playlistId)}
            );
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    String tagRaw = cursor.getString(0);
                    // Tag and hash are trimmed and default to "". Rows whose tag is empty after
                    // trimming are skipped. If two tags trim to the same text, the later row
                    // overwrites the earlier one.
                    String tag = tagRaw != null ? StringUtils.trim(tagRaw).toString() : null;
                    if (tag == null) tag = "";
                    
                    String valRaw = cursor.getString(1);
                    String configHash = valRaw != null ? StringUtils.trim(valRaw).toString() : null;
                    if (configHash == null) configHash = "";
                    
                    if (tag.length() > 0) {
                        result.put(tag, configHash);
                    }
                }
            } catch (Throwable e1) {
                error = e1;
                throw e1;
            } finally {
                ResourceCloser.closeFinally(cursor, error);
            }
        } catch (Throwable e2) {
            // Any failure, whether creating the table or reading it, is passed to Outcome.failure
            // and not rethrown. The caller gets whatever entries were collected before the
            // failure, possibly none.
            Outcome.failure(e2);
        }
        return result;
    }

    public final ValuePair getPlaybackProgress(String streamUrl) {
        if (StringUtils.isBlank(streamUrl)) {
            return null;
        }
        // The same URL is looked up in three stored forms: encoded, encrypted and plain. A
        // matching row is found whichever form it was saved in.
        String encoded = UrlCipher.encodeUrl(streamUrl);
        String encrypted = UrlCipher.encryptUrl(streamUrl);
        
        String[] args = {encoded, encrypted, streamUrl};
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT position_ms, duration_ms FROM watch_history WHERE stream_url = ? OR stream_url = ? OR stream_url = ?",
                args
        );
        Throwable error = null;
        try {
            // There is no ORDER BY, so if several rows match, which row's position and duration is
            // returned is up to SQLite. A blank URL or no match returns null.
            if (cursor.moveToFirst()) {
                Long playback = cursor.getLong(0);
                Long duration = cursor.getLong(1);
                return new ValuePair(playback, duration);
            }
            return null;
        } catch (Throwable th) {
            error = th;
            throw th;
        } finally {
            ResourceCloser.closeFinally(cursor, error);
        }
    }

    /**
     * Resolves channels for the given ids, keeps the caller's id order, silently drops ids that
     * have no row, and marks channels as favorites when their stream URL is in the playlist's
     * favorite set.
     */
    public final List getChannelsByIdsWithFavorites(long playlistId, List channelIds) {
        if (channelIds.isEmpty()) {
            return EmptyItemList.INSTANCE;
        }
        
        HashSet favoriteUrls = getFavoriteUrls(playlistId);
        HashMap idMap = new HashMap(channelIds.size());
        
        // The ids go out in chunks of 400 so that each IN query stays below SQLite's limit on
        // bound parameters.
        List chunks = CollectionUtils.chunked(channelIds, 400);
        for (Object chunkObj : chunks) {
            List chunk = (List) chunkObj;
            ValueMapper placeholderMapper = new ValueMapper(1);
            String joinedIds = CollectionUtils.joinToString(chunk, ",", null, null, placeholderMapper, 30);
            
            ArrayList stringIds = new ArrayList(IterableSizes.sizeOrDefault(chunk));
            for (Object idObj : chunk) {
                long id = ((Number) idObj).longValue();
                stringIds.add(String.valueOf(id));
            }
            // One string argument is bound per id in the chunk, so the argument count always
            // equals the chunk size and must match the placeholder text joined above.
            String[] args = (String[]) stringIds.toArray(new String[0]);
            
            Cursor cursor = getReadableDatabase().rawQuery(
                    TextHelpers.concat("SELECT * FROM channels WHERE id IN (", joinedIds, ")"),
                    args
            );
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    ChannelItem item = readChannelRow(cursor);
                    // Only rows not already flagged are copied with the favorite flag set. Rows
                    // that are already favorites are stored unchanged.
                    if (!item.isFavorite && favoriteUrls.contains(item.streamUrl)) {
                        item = ChannelItem.copy(item, null, null, null, true, 3071);
                    }
                    idMap.put(item.id, item);
                }
            } catch (Throwable e1) {
                error = e1;
                throw e1;
            } finally {
                ResourceCloser.closeFinally(cursor, error);
            }
        }
        
        ArrayList result = new ArrayList();
        // Output follows the input order, not the database order. An id listed twice yields the
        // same ChannelItem twice.
        for (Object idObj : channelIds) {
            long id = ((Number) idObj).longValue();
            ChannelItem item = (ChannelItem) idMap.get(id);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Same chunked lookup and reordering as getChannelsByIdsWithFavorites, without the favorite
     * merge.
     */
    public final List getChannelsByIds(ArrayList channelIds) {
        if (channelIds.isEmpty()) {
            return EmptyItemList.INSTANCE;
        }
        
        HashMap idMap = new HashMap(channelIds.size());
        List chunks = CollectionUtils.chunked(channelIds, 400);
        
        for (Object chunkObj : chunks) {
            List chunk = (List) chunkObj;
            ValueMapper placeholderMapper = new ValueMapper(1);
            String joinedIds = CollectionUtils.joinToString(chunk, ",", null, null, placeholderMapper, 30);
            
            ArrayList stringIds = new ArrayList(IterableSizes.sizeOrDefault(chunk));
            for (Object idObj : chunk) {
                long id = ((Number) idObj).longValue();
                stringIds.add(String.valueOf(id));
            }
            String[] args = (String[]) stringIds.toArray(new String[0]);
            
            Cursor cursor = getReadableDatabase().rawQuery(
                    TextHelpers.concat("SELECT * FROM channels WHERE id IN (", joinedIds, ")"),
                    args
            );
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    ChannelItem item = readChannelRow(cursor);
                    idMap.put(item.id, item);
                }
            } catch (Throwable e1) {
                error = e1;
                throw e1;
            } finally {
                ResourceCloser.closeFinally(cursor, error);
            }
        }
        
        ArrayList result = new ArrayList();
        for (Object idObj : channelIds) {
            long id = ((Number) idObj).longValue();
            ChannelItem item = (ChannelItem) idMap.get(id);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Stamps the channels row, not watch_history, with the current wall-clock time in
     * milliseconds. An unknown id updates nothing and raises no error.
     */
    public final void markWatched(long itemId) {
        ContentValues values = new ContentValues();
        values.put("last_watched", Long.valueOf(System.currentTimeMillis()));
        getWritableDatabase().update("channels", values, "id = ?", new String[]{String.valueOf(itemId)});
    }

    /**
     * Each DROP uses IF EXISTS, so repeated calls are harmless. If one statement fails, the drops
     * after it are skipped, the ones before it stay dropped, and the error only goes to
     * Outcome.failure.
     */
    public final void dropChannelIndexes() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.execSQL("DROP INDEX IF EXISTS idx_channels_name");
            db.execSQL("DROP INDEX IF EXISTS idx_channels_fav");
            db.execSQL("DROP INDEX IF EXISTS idx_channels_stream_url");
            db.execSQL("DROP INDEX IF EXISTS idx_channels_source_tag");
            db.execSQL("DROP INDEX IF EXISTS idx_channels_pl_type_fav_id");
            db.execSQL("DROP INDEX IF EXISTS idx_channels_pl_type_sid");
            db.execSQL("DROP INDEX IF EXISTS idx_channels_type_name");
        } catch (Throwable e) {
            Outcome.failure(e);
        }
    }
}
