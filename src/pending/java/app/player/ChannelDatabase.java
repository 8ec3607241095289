/*
 * Stores playlist channels, watch history and favorites in an SQLite database (file
 * eldatec_tv.db, schema version 12) and serves the player's channel lists from it. A sync writes
 * rows into channels_staging, and replaceChannels then moves them into channels inside one
 * transaction and clears idIndex. Read paths query channels by playlist and media type and keep
 * results in short-lived caches: lRUMapCache holds the filtered live list, and the
 * ChannelClassifier and CategoryNames snapshot caches are warmed by the refresh methods in a
 * 60-item and a 240-item form. readChannelRow turns a 12-column cursor row into a ChannelItem, and
 * the index and favorites-table helpers take an already open database.
 */
package app.player;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelDatabase extends SQLiteOpenHelper {

    /**
     * Matches an S/E code with one or two season digits and one to four episode digits, such as
     * S01E1234; episodePattern below is the same but allows at most three episode digits.
     */
    public static final Regex episodeCodePattern = new Regex("[Ss]\\d{1,2}[Ee]\\d{1,4}");
    public static final Regex episodePattern = new Regex("[Ss]\\d{1,2}[Ee]\\d{1,3}");
    /**
     * Unlike the two patterns above, it captures the season digits as group 1 and the episode
     * digits as group 2, with no length limit on either.
     */
    public static final Regex seasonEpisodePattern = new Regex("[Ss](\\d+)[Ee](\\d+)");
    /**
     * Anchored at the start: one of the listed uppercase prefixes, optional spaces, one or more of
     * the characters - | : ★ •, then any trailing spaces.
     */
    public static final Regex languagePrefixPattern = new Regex(0, "^(EN|ID|US|UK|TR|FR|DE|ES|JP|KR|AR|IN|MULTI|SRS)\\s*[-|:★•]+\\s*");
    /**
     * Group 1 holds text inside square brackets and group 2 holds text inside parentheses; the
     * lazy match stops at the first closing bracket.
     */
    public static final Regex bracketPattern = new Regex("\\[(.*?)\\]|\\((.*?)\\)");
    /**
     * Case-insensitive and bounded by word breaks, so "hd" matches on its own but not inside
     * "shdw".
     */
    public static final Regex qualityTagPattern = new Regex("(?i)\\b(4k|uhd|fhd|hd|sd|raw|hevc|h265|50fps|60fps|vip|backup|indo|id|us|uk)\\b");
    /**
     * Matches a leading run of non-alphanumeric characters, or any run of colons, pipes, hyphens
     * or underscores anywhere in the text.
     */
    public static final Regex separatorPattern = new Regex("^[^a-zA-Z0-9]+|[:|\\-_]+");
    public static final Regex whitespacePattern = new Regex("\\s+");
    public final Context context;
    /**
     * Emptied at the end of every replaceChannels call, on the staging-only path as well as the
     * transactional one.
     */
    public final ConcurrentHashMap idIndex;
    /**
     * Used only by getUnlockedLiveIds. Each key maps to a Pair of the build time and the result
     * list, and the map holds at most two entries because it is emptied whenever a third would be
     * added.
     */
    public final ConcurrentHashMap lRUMapCache;
    public final ConcurrentHashMap lookupCache;

    public ChannelDatabase(Context context) {
        super(context, "eldatec_tv.db", null, 12);
        // Keeps the application context rather than the caller's context, so the helper does not
        // hold on to a short-lived component.
        this.context = context.getApplicationContext();
        idIndex = new ConcurrentHashMap<>();
        lRUMapCache = new ConcurrentHashMap<>();
        lookupCache = new ConcurrentHashMap<>();
    }

    /**
     * Gathers live channels from every named playlist, drops locked, separator and excluded rows,
     * keeps those TitleMatcher accepts, and loads the kept ids through getChannelsByIds. The
     * result is cached for three minutes per key.
     */
    public static List getUnlockedLiveIds(ChannelDatabase pq, Map allLockedMap, long preferredPlaylistId) {
        // The key changes when the live version or the locked map's hashCode changes, so edits to
        // either invalidate the entry without waiting for the timeout.
        String cacheKey = "all:" + preferredPlaylistId + ":" + pq.getLiveVersion(-1L) + ":" + allLockedMap.hashCode();
        ConcurrentHashMap cacheMap = pq.lRUMapCache;
        Pair cached = (Pair) cacheMap.get(cacheKey);

        List result;
        if (cached != null) {
            long ts = ((Number) cached.first).longValue();
            result = (List) cached.second;
            // 180000 ms is three minutes. An older entry falls through and is rebuilt and
            // overwritten under the same key.
            if (System.currentTimeMillis() - ts < 180000) {
                return result;
            }
        }

        List players = pq.getNamedPlaylists();
        ArrayList orderedPlayerIds = new ArrayList(IterableUtils.sizeOrDefault(players));
        Iterable ids = players;
        Collection collection = orderedPlayerIds;

        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            PlaylistProfile profile = (PlaylistProfile) element;
            collection.add(Long.valueOf(profile.playlistId));
        }

        // The preferred playlist is scanned first, the others follow in their listed order.
        ArrayList playerIds = new ArrayList(orderedPlayerIds.size() + 1);
        // A preferredPlaylistId of zero or less adds no extra entry, so the playlists are scanned
        // in their listed order only.
        if (preferredPlaylistId > 0) {
            playerIds.add(Long.valueOf(preferredPlaylistId));
        }

        iterator = orderedPlayerIds.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            long playerId = ((Number) element).longValue();
            // This skip stops the preferred playlist from being scanned twice.
            if (playerId != preferredPlaylistId) {
                playerIds.add(Long.valueOf(playerId));
            }
        }

        ArrayList results = new ArrayList(512);
        int scanned = 0;

        iterator = playerIds.iterator();
        // The 35000 cap counts rows across all playlists together. For example, if the first
        // playlist returns 30000 rows, the next query gets LIMIT 5000, and once the count reaches
        // 35000 the remaining playlists are not queried.
        while (iterator.hasNext() && scanned < 35000) {
            long playerId = ((Number) iterator.next()).longValue();
            // A missing entry means nothing is locked for that playlist. The long is boxed to Long
            // here, so the map must use Long keys.
            Set lockedCategories = (Set) allLockedMap.get(playerId);
            int limit = 35000 - scanned;
            if (limit < 1) {
                limit = 1;
            }

            SQLiteDatabase db = pq.getReadableDatabase();
            // Favorites come first, then newer ids. When the cap cuts a playlist short, older
            // non-favorite channels are the ones left out.
            Cursor cursor = db.rawQuery("SELECT id, name, category FROM channels WHERE playlist_id = ? AND media_type = 'LIVE' ORDER BY is_favorite DESC, id DESC LIMIT ?", new String[]{String.valueOf(playerId), String.valueOf(limit)});
            try {
                while (cursor.moveToNext()) {
                    // Every row read counts toward the cap, including rows filtered out below, so
                    // the cap limits work done rather than the number of results.
                    ++scanned;
                    String channelName = cursor.getString(1);
                    if (channelName == null) {
                        channelName = "";
                    }

                    String category = cursor.getString(2);
                    if (category == null) {
                        category = "";
                    }

                    if (lockedCategories != null && lockedCategories.contains(category)) {
                        continue;
                    }

                    // Skip separator rows such as "### News ###" or "=== Sports ===".
                    String trimmedName = StringUtils.trim(channelName).toString();
                    if (StringChecks.startsWith(trimmedName, "###", false) || StringChecks.endsWith(trimmedName, "###", false) || StringChecks.startsWith(trimmedName, "===", false) || StringChecks.endsWith(trimmedName, "===", false) || CategoryFilter.isExcluded(category, channelName)) {
                        continue;
                    }

                    if (!TitleMatcher.matches(channelName, category)) {
                        continue;
                    }

                    results.add(Long.valueOf(cursor.getLong(0)));
                }
            } catch (Throwable ex) {
                // On failure the cursor is handed to Closeables.closeFinally together with the
                // error, and the error is rethrown. The success path below passes null instead.
                Closeables.closeFinally(cursor, ex);
                throw ex;
            }
            Closeables.closeFinally(cursor, null);
        }

        result = pq.getChannelsByIds(results);
        int maxCacheSize = 2;
        // Clearing everything instead of evicting the oldest entry keeps the map small. The entry
        // just built is always stored after the clear.
        if (cacheMap.size() >= maxCacheSize) {
            cacheMap.clear();
        }

        Long timestamp = System.currentTimeMillis();
        cacheMap.put(cacheKey, new Pair(timestamp, result));
        return result;
    }

    /**
     * Returns EmptyList.INSTANCE for null or blank text. Otherwise the text is split on "\n", each
     * piece goes through StringUtils.trim, and pieces left empty are dropped, so blank lines
     * between entries never reach callers.
     */
    public static List splitNonBlankLines(String text) {
        if (text != null && !StringUtils.isBlank(text)) {
            Iterable lines = StringUtils.split(text, new String[]{"\n"}, 0, 6);
            ArrayList trimmedLines = new ArrayList<>(IterableUtils.sizeOrDefault(lines));
            for (String line : (Iterable<String>) lines) {
                trimmedLines.add(StringUtils.trim(line).toString());
            }
            ArrayList nonEmptyLines = new ArrayList<>();
            for (Object line : trimmedLines) {
                if (((String) line).length() > 0) {
                    nonEmptyLines.add(line);
                }
            }
            return CollectionUtils.toList(nonEmptyLines);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Warms the live snapshot cache with two entries for the same query: a first page limited to
     * 60 items and a full list limited to 240. It does nothing when caching is off, when the
     * snapshot reports no items, or when the 240 entry is already cached.
     */
    public static void refreshSnapshotCache(ChannelDatabase pq, long preferredPlaylistId, Set lockedCategories) {
        if (ChannelClassifier.cacheEnabled.get()) {
            int firstLoadLimit = 60;
            int fullLoadLimit = 240;

            SnapshotInfo snapshot = pq.getLiveSnapshot(preferredPlaylistId, lockedCategories, false, fullLoadLimit);
            if (snapshot.itemCount <= 0) {
                return;
            }

            ConcurrentHashMap liveSnapshots = ChannelClassifier.liveSnapshotCache;
            if ((List) liveSnapshots.get(snapshot.snapshotKey) == null) {
                List allChannels = pq.getLiveChannels(preferredPlaylistId, lockedCategories, false, fullLoadLimit, snapshot);
                if (!allChannels.isEmpty()) {
                    // splitIndex is the smaller of the id count and 60. With 150 ids, the first 60
                    // make up the first page and the other 90 are loaded separately. With 40 ids,
                    // splitIndex is 40.
                    int splitIndex = allChannels.size();
                    if (firstLoadLimit <= splitIndex) {
                        splitIndex = firstLoadLimit;
                    }

                    List firstBatchIds = allChannels.subList(0, splitIndex);

                    SnapshotInfo firstSnapshot = pq.getLiveSnapshot(preferredPlaylistId, lockedCategories, false, firstLoadLimit);
                    List firstSnapshotList = (List) liveSnapshots.get(firstSnapshot.snapshotKey);
                    // A first page that is already cached is reused as is, so the full list built
                    // below starts with exactly the items the first page shows.
                    if (firstSnapshotList == null) {
                        firstSnapshotList = pq.getChannelsByIdsWithFavorites(preferredPlaylistId, firstBatchIds);
                        ChannelClassifier.putCachedList(preferredPlaylistId, firstSnapshot.resolutionTier, firstSnapshot.categoryTier, firstLoadLimit, firstSnapshot.snapshotKey, firstSnapshotList);
                    }

                    // When all ids fit into the first page, the 240 entry stores that same list
                    // object instead of loading it again.
                    if (allChannels.size() <= splitIndex) {
                        ChannelClassifier.putCachedList(preferredPlaylistId, snapshot.resolutionTier, snapshot.categoryTier, fullLoadLimit, snapshot.snapshotKey, firstSnapshotList);
                    } else {
                        int remainingSplitIndex = allChannels.size();
                        List remainingIds = allChannels.subList(splitIndex, remainingSplitIndex);
                        List remainingItems = pq.getChannelsByIdsWithFavorites(preferredPlaylistId, remainingIds);
                        // The full list keeps the first page in front and appends the remaining
                        // items in id order. With 150 ids that is 60 items followed by 90.
                        List fullList = new ArrayList(firstSnapshotList.size() + remainingItems.size());
                        fullList.addAll(firstSnapshotList);
                        fullList.addAll(remainingItems);
                        ChannelClassifier.putCachedList(preferredPlaylistId, snapshot.resolutionTier, snapshot.categoryTier, fullLoadLimit, snapshot.snapshotKey, fullList);
                    }

                }
            }
        }
    }

    /**
     * The same two-stage warm-up as refreshSnapshotCache, but for non-LIVE content types. It uses
     * getMediaSnapshot and getChannels and stores into CategoryNames.snapshotCache under the
     * content type. LIVE returns at once because refreshSnapshotCache covers it.
     */
    public static void refreshSnapshotCacheForType(ChannelDatabase pq, long preferredPlaylistId, ContentType contentType, Set lockedCategories) {
        if (contentType != ContentType.LIVE && ChannelClassifier.cacheEnabled.get()) {
            int firstLoadLimit = 60;
            int fullLoadLimit = 240;

            SnapshotInfo snapshot = pq.getMediaSnapshot(preferredPlaylistId, contentType, lockedCategories, false, fullLoadLimit);
            if (snapshot.itemCount <= 0) {
                return;
            }

            ConcurrentHashMap snapshots = CategoryNames.snapshotCache;
            if ((List) snapshots.get(snapshot.snapshotKey) == null) {
                List allChannels = pq.getChannels(preferredPlaylistId, contentType, lockedCategories, false, fullLoadLimit);
                if (!allChannels.isEmpty()) {
                    int splitIndex = allChannels.size();
                    if (firstLoadLimit <= splitIndex) {
                        splitIndex = firstLoadLimit;
                    }

                    List firstBatchIds = allChannels.subList(0, splitIndex);

                    SnapshotInfo firstSnapshot = pq.getMediaSnapshot(preferredPlaylistId, contentType, lockedCategories, false, firstLoadLimit);
                    List firstSnapshotList = (List) snapshots.get(firstSnapshot.snapshotKey);
                    if (firstSnapshotList == null) {
                        firstSnapshotList = pq.getChannelsByIdsWithFavorites(preferredPlaylistId, firstBatchIds);
                        CategoryNames.putSnapshot(contentType, preferredPlaylistId, firstSnapshot.resolutionTier, firstSnapshot.categoryTier, firstLoadLimit, firstSnapshot.snapshotKey, firstSnapshotList);
                    }

                    if (allChannels.size() <= splitIndex) {
                        CategoryNames.putSnapshot(contentType, preferredPlaylistId, snapshot.resolutionTier, snapshot.categoryTier, fullLoadLimit, snapshot.snapshotKey, firstSnapshotList);
                    } else {
                        int remainingSplitIndex = allChannels.size();
                        List remainingIds = allChannels.subList(splitIndex, remainingSplitIndex);
                        List remainingItems = pq.getChannelsByIdsWithFavorites(preferredPlaylistId, remainingIds);
                        List fullList = new ArrayList(firstSnapshotList.size() + remainingItems.size());
                        fullList.addAll(firstSnapshotList);
                        fullList.addAll(remainingItems);
                        CategoryNames.putSnapshot(contentType, preferredPlaylistId, snapshot.resolutionTier, snapshot.categoryTier, fullLoadLimit, snapshot.snapshotKey, fullList);
                    }

                }
            }
        }
    }

    // Bit 8 of defaultMask selects "" for categoryFilter, bit 0x20 selects false for strict.
    public static List queryChannels(ChannelDatabase pq, long playlistId, ContentType contentType, String searchTerm, String categoryFilter, Set lockedCategories, boolean strict, int limit, int defaultMask) {
        // All other arguments pass through unchanged. A mask of 0x28 sets both bits, so
        // loadChannels receives "" and false whatever values the caller gave.
        return pq.loadChannels(playlistId, contentType, searchTerm, (defaultMask & 8) != 0 ? "" : categoryFilter, lockedCategories, (defaultMask & 0x20) != 0 ? false : strict, limit);
    }

    /**
     * Columns 0 to 11 must arrive in the order the ChannelItem constructor takes them. Column 6
     * goes through DialogHelper.decrypt, with null read as "", and column 10 becomes true only
     * when it holds exactly 1.
     */
    public static ChannelItem readChannelRow(Cursor cursor) {
        long long0 = cursor.getLong(0);
        long long1 = cursor.getLong(1);
        String string1 = cursor.getString(2);
        String string2 = cursor.getString(3);
        String string3 = cursor.getString(4);
        String string4 = cursor.getString(5);
        String s = cursor.getString(6);
        String string5 = DialogHelper.decrypt(s == null ? "" : s);
        Object result;
        try {
            // Enum.valueOf throws on a null column as well as on an unknown name, so both cases
            // end up as a Failure here.
            result = ContentType.valueOf(cursor.getString(7));
        } catch (Throwable th) {
            result = Results.createFailure(th);
        }

        // Unknown media types fall back to LIVE.
        ContentType mediaType = (ContentType) (result instanceof Failure ? ContentType.LIVE : result);

        String string6 = cursor.getString(8);
        String string7 = cursor.getString(9);
        return new ChannelItem(long0, long1, string1, string2, string3, string4, string5, mediaType, string6, string7, cursor.getInt(10) == 1, cursor.getLong(11));
    }

    /**
     * Moves staged rows for one playlist into channels. Bits 4 and 8 of flags replace the tag sets
     * with an empty set, and bit 16 forces clearStagingOnly to false. idIndex is emptied on every
     * path, because the channel rows it could describe may have changed.
     */
    public static void replaceChannels(ChannelDatabase db, SyncSession playlist, SyncMode scope, HashSet replacedTags, HashSet removedTags, boolean clearStagingOnly, int flags) {
        Set set = EmptySet.INSTANCE;
        Set deltaReplaced = (flags & 4) != 0 ? set : replacedTags;
        Set deltaRemoved = (flags & 8) != 0 ? set : removedTags;
        boolean stagingOnly = (flags & 16) != 0 ? false : clearStagingOnly;
        SQLiteDatabase writableDatabase = db.getWritableDatabase();
        String playlistId = String.valueOf(playlist.playlistId);
        ConcurrentHashMap concurrentHashMap = db.idIndex;
        // The staging-only path makes sure the channel indexes exist, then discards this
        // playlist's staged rows. It leaves channels untouched, and a failed delete is recorded in
        // a Failure instead of thrown.
        if (stagingOnly) {
            createChannelIndexes(writableDatabase);
            try {
                writableDatabase.delete("channels_staging", "playlist_id = ?", new String[]{playlistId});
            } catch (Throwable th) {
                Results.createFailure(th);
            }
            concurrentHashMap.clear();
            return;
        }
        writableDatabase.beginTransaction();
        try {
            // Ordinal 1 removes every channel of the playlist, and 3, 4 and 5 remove only LIVE,
            // MOVIE or SERIES rows. Ordinal 2 keeps 'main' rows unless their stream_url is being
            // staged again. Any other ordinal throws before anything is committed.
            switch (scope.ordinal()) {
                case 1:
                    writableDatabase.delete("channels", "playlist_id = ?", new String[]{playlistId});
                    break;
                case 3:
                    writableDatabase.delete("channels", "playlist_id = ? AND media_type = ?", new String[]{playlistId, "LIVE"});
                    break;
                case 4:
                    writableDatabase.delete("channels", "playlist_id = ? AND media_type = ?", new String[]{playlistId, "MOVIE"});
                    break;
                case 5:
                    writableDatabase.delete("channels", "playlist_id = ? AND media_type = ?", new String[]{playlistId, "SERIES"});
                    break;
                case 2:
                    writableDatabase.execSQL("DELETE FROM channels\nWHERE playlist_id = ?\n  AND (source_tag != 'main' OR stream_url IN (SELECT stream_url FROM channels_staging WHERE playlist_id = ?))", new String[]{playlistId, playlistId});
                    break;
                case 0:
                    // Delta sync: drop the channels of replaced or removed source tags.
                    Iterable combinedTags = ListUtils.combine(deltaReplaced, (Iterable) deltaRemoved);
                    ArrayList<String> trimmedTags = new ArrayList(IterableUtils.sizeOrDefault(combinedTags));
                    for (Object o : combinedTags) {
                        String trim = StringUtils.trim((String) o).toString();
                        trimmedTags.add(trim);
                    }
                    ArrayList<String> filteredTags = new ArrayList();
                    for (String tag : trimmedTags) {
                        boolean isValid = tag.length() > 0;
                        if (isValid) {
                            filteredTags.add(tag);
                        }
                    }
                    List<String> uniqueTags = CollectionUtils.toList(filteredTags);
                    if (!uniqueTags.isEmpty()) {
                        // The bind array holds the playlist id followed by every tag, so the
                        // joined text must yield exactly one bind marker per tag for the delete to
                        // run.
                        String placeholders = CollectionUtils.joinToString(uniqueTags, ",", null, null, new ValueMapper(3), 30);
                        ArrayList<String> args = new ArrayList(uniqueTags.size() + 1);
                        args.add(playlistId);
                        args.addAll(uniqueTags);
                        writableDatabase.delete("channels", "playlist_id = ? AND source_tag IN (" + placeholders + ")", args.toArray(new String[0]));
                    }
                    if (playlist.channelCount > 0) {
                        // Removes rows whose URL is about to be inserted again, so the copy below
                        // does not produce a second row for the same stream.
                        writableDatabase.execSQL("DELETE FROM channels\nWHERE playlist_id = ?\n  AND stream_url IN (SELECT stream_url FROM channels_staging WHERE playlist_id = ?)", new String[]{playlistId, playlistId});
                        break;
                    }
                    break;
                default:
                    throw new NoMatchingBranchException(0);
            }
            // The copy runs after the deletes because ordinals 0 and 2 look up staged URLs.
            // Inserting first would let those deletes remove the new rows.
            if (playlist.channelCount > 0) {
                writableDatabase.execSQL("INSERT INTO channels (playlist_id, stream_id, name, category, logo_url, stream_url, media_type, container_ext, rating, is_favorite, last_watched, source_tag)\nSELECT playlist_id, stream_id, name, category, logo_url, stream_url, media_type, container_ext, rating, is_favorite, last_watched, source_tag\nFROM channels_staging WHERE playlist_id = ?", new String[]{playlistId});
            }
            // The staging rows are cleared inside the same transaction, so a failure before
            // setTransactionSuccessful rolls back the deletes, the copy and this cleanup together
            // in endTransaction.
            writableDatabase.delete("channels_staging", "playlist_id = ?", new String[]{playlistId});
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
            concurrentHashMap.clear();
        }
    }

    /**
     * Records a play in watch_history. It skips blank URLs, channels whose isSameNameAndCategory
     * is true, and URLs containing get_series_info. Saved playback position and duration are kept,
     * so only last_watched moves forward.
     */
    public static void saveWatchHistory(ChannelDatabase pq, ChannelItem channel, String playlistName) {
        String url = channel.streamUrl;
        if (StringUtils.isBlank(url)) {
            return;
        }
        if (channel.isSameNameAndCategory()) {
            return;
        }
        if (StringUtils.contains(url, "get_series_info", true)) {
            return;
        }
        SQLiteDatabase db = pq.getWritableDatabase();
        String encrypted = DialogHelper.encrypt(url);
        String[] lookupArgs = {encrypted, url};
        long now = System.currentTimeMillis();
        // Looks up both the stored form and the raw URL, so progress saved under either form is
        // carried over. Without a match, position and duration start at 0.
        Cursor existing = db.rawQuery("SELECT position_ms, duration_ms FROM watch_history WHERE stream_url = ? OR stream_url = ?", lookupArgs);
        long position;
        long duration;
        try {
            if (existing.moveToFirst()) {
                position = existing.getLong(0);
                duration = existing.getLong(1);
            } else {
                position = 0;
                duration = 0;
            }
        } catch (Throwable ex) {
            Closeables.closeFinally(existing, ex);
            throw ex;
        }
        Closeables.closeFinally(existing, null);
        // Drop a row stored under the raw URL once the stored form differs.
        if (!Objects.equals(encrypted, url)) {
            db.delete("watch_history", "stream_url = ?", new String[]{url});
        }

        ContentValues values = new ContentValues();
        values.put("stream_url", encrypted);
        values.put("playlist_id", Long.valueOf(channel.playlistId));
        values.put("playlist_name", playlistName);
        long channelId = channel.channelId;
        values.put("channel_id", Long.valueOf(channelId));
        values.put("stream_id", channel.streamId);
        values.put("name", channel.name);
        values.put("category", channel.category);
        values.put("logo_url", channel.logoUrl);
        values.put("media_type", channel.mediaType.name());
        values.put("position_ms", Long.valueOf(position));
        values.put("duration_ms", Long.valueOf(duration));
        values.put("last_watched", Long.valueOf(now));
        // 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that conflicts with this one is replaced
        // rather than left in place next to it.
        db.insertWithOnConflict("watch_history", null, values, 5);
        if (channelId > 0) {
            // Only channels with a positive id are marked, since history entries may come from
            // rows without a channel id.
            pq.markChannelWatched(channelId);
        }
    }

    /**
     * Each index is created in its own try, so one failure does not stop the rest, and IF NOT
     * EXISTS lets the method run again on an existing database. idx_channels_pl_type_fav_id
     * matches the ORDER BY in getUnlockedLiveIds, and the stream_url and source_tag indexes serve
     * the deletes in replaceChannels.
     */
    public static void createChannelIndexes(SQLiteDatabase db) {
        String sql1 = "CREATE INDEX IF NOT EXISTS idx_channels_name ON channels(playlist_id, name)";
        try {
            db.execSQL(sql1);
        } catch (Throwable e) {
            Results.createFailure(e);
        }

        String sql2 = "CREATE INDEX IF NOT EXISTS idx_channels_fav ON channels(playlist_id, media_type, is_favorite)";
        try {
            db.execSQL(sql2);
        } catch (Throwable e) {
            Results.createFailure(e);
        }

        String sql3 = "CREATE INDEX IF NOT EXISTS idx_channels_stream_url ON channels(stream_url)";
        try {
            db.execSQL(sql3);
        } catch (Throwable e) {
            Results.createFailure(e);
        }

        String sql4 = "CREATE INDEX IF NOT EXISTS idx_channels_source_tag ON channels(playlist_id, source_tag)";
        try {
            db.execSQL(sql4);
        } catch (Throwable e) {
            Results.createFailure(e);
        }

        String sql5 = "CREATE INDEX IF NOT EXISTS idx_channels_pl_type_fav_id ON channels(playlist_id, media_type, is_favorite DESC, id DESC)";
        try {
            db.execSQL(sql5);
        } catch (Throwable e) {
            Results.createFailure(e);
        }

        String sql6 = "CREATE INDEX IF NOT EXISTS idx_channels_pl_type_sid ON channels(playlist_id, media_type, stream_id)";
        try {
            db.execSQL(sql6);
        } catch (Throwable e) {
            Results.createFailure(e);
        }

        String sql7 = "CREATE INDEX IF NOT EXISTS idx_channels_type_name ON channels(media_type, name COLLATE NOCASE)";
        try {
            db.execSQL(sql7);
        } catch (Throwable e) {
            Results.createFailure(e);
        }
    }

    /**
     * Unlike createChannelIndexes, errors here are not caught, so a failed statement reaches the
     * caller. stream_url is the primary key, which allows one favorite per URL, and the index
     * supports listing favorites per playlist and type, newest first.
     */
    public static void createFavoritesTable(SQLiteDatabase db) {
        String sql1 = "CREATE TABLE IF NOT EXISTS favorites (\n    stream_url TEXT PRIMARY KEY,\n    playlist_id INTEGER NOT NULL,\n    playlist_name TEXT NOT NULL DEFAULT '',\n    channel_id INTEGER NOT NULL DEFAULT 0,\n    stream_id TEXT NOT NULL DEFAULT '',\n    name TEXT NOT NULL,\n    category TEXT NOT NULL DEFAULT '',\n    logo_url TEXT NOT NULL DEFAULT '',\n    media_type TEXT NOT NULL,\n    container_ext TEXT NOT NULL DEFAULT '',\n    rating TEXT NOT NULL DEFAULT '',\n    added_at INTEGER NOT NULL DEFAULT 0\n)";
        db.execSQL(sql1);

        String sql2 = "CREATE INDEX IF NOT EXISTS idx_favorites_pl_type ON favorites(playlist_id, media_type, added_at DESC)";
        db.execSQL(sql2);
    }
}
