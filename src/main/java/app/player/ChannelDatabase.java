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

import kotlin.text.MatchResult;
import kotlin.NoWhenBranchMatchedException;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import java.util.AbstractCollection;
import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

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
    public static final Regex languagePrefixPattern = new Regex("^(EN|ID|US|UK|TR|FR|DE|ES|JP|KR|AR|IN|MULTI|SRS)\\s*[-|:★•]+\\s*", RegexOption.IGNORE_CASE);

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
        // The category counts share the map replaceChannels empties after each sync commit.
        cache = idIndex;
        channelIdCache = new ConcurrentHashMap<>();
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
            long ts = ((Number) cached.getFirst()).longValue();
            result = (List) cached.getSecond();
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
            collection.add(Long.valueOf(profile.id));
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

            CatalogSnapshot snapshot = pq.getLiveSnapshot(preferredPlaylistId, lockedCategories, false, fullLoadLimit);
            if (snapshot.itemCount <= 0) {
                return;
            }

            ConcurrentHashMap liveSnapshots = ChannelClassifier.snapshotCache;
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

                    CatalogSnapshot firstSnapshot = pq.getLiveSnapshot(preferredPlaylistId, lockedCategories, false, firstLoadLimit);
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

            CatalogSnapshot snapshot = pq.getMediaSnapshot(preferredPlaylistId, contentType, lockedCategories, false, fullLoadLimit);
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

                    CatalogSnapshot firstSnapshot = pq.getMediaSnapshot(preferredPlaylistId, contentType, lockedCategories, false, firstLoadLimit);
                    List firstSnapshotList = (List) snapshots.get(firstSnapshot.snapshotKey);
                    if (firstSnapshotList == null) {
                        firstSnapshotList = pq.getChannelsByIdsWithFavorites(preferredPlaylistId, firstBatchIds);
                        CategoryNames.storeCachedItems(contentType, preferredPlaylistId, firstSnapshot.resolutionTier, firstSnapshot.categoryTier, firstLoadLimit, firstSnapshot.snapshotKey, firstSnapshotList);
                    }

                    if (allChannels.size() <= splitIndex) {
                        CategoryNames.storeCachedItems(contentType, preferredPlaylistId, snapshot.resolutionTier, snapshot.categoryTier, fullLoadLimit, snapshot.snapshotKey, firstSnapshotList);
                    } else {
                        int remainingSplitIndex = allChannels.size();
                        List remainingIds = allChannels.subList(splitIndex, remainingSplitIndex);
                        List remainingItems = pq.getChannelsByIdsWithFavorites(preferredPlaylistId, remainingIds);
                        List fullList = new ArrayList(firstSnapshotList.size() + remainingItems.size());
                        fullList.addAll(firstSnapshotList);
                        fullList.addAll(remainingItems);
                        CategoryNames.storeCachedItems(contentType, preferredPlaylistId, snapshot.resolutionTier, snapshot.categoryTier, fullLoadLimit, snapshot.snapshotKey, fullList);
                    }

                }
            }
        }
    }

    // Bit 8 of defaultMask selects "" for categoryFilter, bit 0x20 selects false for strict.
    public static List queryChannels(ChannelDatabase pq, long playlistId, ContentType contentType, String searchTerm, String categoryFilter, Set lockedCategories, boolean strict, int limit, int defaultMask) {
        // All other arguments pass through unchanged. A mask of 0x28 sets both bits, so
        // loadChannels receives "" and false whatever values the caller gave.
        return pq.searchChannels(playlistId, contentType, searchTerm, (defaultMask & 8) != 0 ? "" : categoryFilter, lockedCategories, (defaultMask & 0x20) != 0 ? false : strict, limit);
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
        String string5 = UrlCipher.decryptUrl(s == null ? "" : s);
        Object result;
        try {
            // Enum.valueOf throws on a null column as well as on an unknown name, so both cases
            // end up as a Failure here.
            result = ContentType.valueOf(cursor.getString(7));
        } catch (Throwable th) {
            result = Results.createFailure(th);
        }

        // Unknown media types fall back to LIVE.
        ContentType mediaType = (ContentType) (result instanceof Result.Failure ? ContentType.LIVE : result);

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
                        String placeholders = CollectionUtils.joinToString(uniqueTags, ",", null, null, v -> "?", 30);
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
                    throw new NoWhenBranchMatchedException();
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
        String encrypted = UrlCipher.encodeUrl(url);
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
        long channelId = channel.id;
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
            pq.markWatched(channelId);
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

    /*
     * Reads playlists, channels and per-category counts from the player's SQLite database and shapes
     * them for callers. searchChannels builds one parameterised LIKE query, keeping bound values in
     * placeholder order, and ranks rows in SQL. It then filters them in Java, dropping blank URLs,
     * locked categories and URLs the caller has already seen. getVisibleChannelIds and
     * getCategoryCounts memoise results in two ConcurrentHashMaps whose values pair a millisecond
     * timestamp with the result; entries expire by age, and each map is cleared wholesale when full.
     * getAllPlaylists maps playlist rows to PlaylistProfile with defaults for absent columns, and
     * getNamedPlaylists and getCategoriesForMedia build on it and on getCategoryCounts.
     */

    /**
     * Once the category-count cache holds this many entries, getCategoryCounts empties it
     * completely before adding the next one, instead of evicting a single entry.
     */
    private static final int MAX_CAT_CACHE = 24;

    /**
     * Category counts younger than 45,000 ms (45 s) are served from the cache; older entries stay
     * in the map until a fresh query overwrites them.
     */
    private static final long CAT_CACHE_TTL_MS = 45_000L;

    /**
     * The visible-channel cache is emptied as soon as it holds two entries, so at most two
     * playlist/version/lock combinations are kept at once.
     */
    private static final int MAX_ID_CACHE = 2;

    /**
     * Visible-channel results are reused for 180,000 ms (3 minutes), unless the playlist version
     * in the key changes first.
     */
    private static final long ID_CACHE_TTL_MS = 180_000L;

    /**
     * Keyed by "playlistId:MEDIA_TYPE", e.g. "7:MOVIE". Each value pairs the query start time in
     * milliseconds with the list of CategoryInfo rows.
     */
    public final ConcurrentHashMap<String, Pair> cache;

    /**
     * Keyed by "single:playlistId:version:lockedHash". Each value pairs the time the result was
     * stored with the visible channel list.
     */
    public final ConcurrentHashMap<String, Pair> channelIdCache;



    /** Trims and drops blank entries, then joins the rest with newlines. */
    public static String joinNonBlankLines(
            List<String> lines) {

        // Trimming happens first, so entries made only of whitespace become empty and drop out in
        // the next pass; e.g. [" a ", "  ", "b"] yields "a\nb".
        ArrayList<String> mapped = new ArrayList<>(CollectionSizes.sizeHint(lines));
        for (String line : lines) {
            mapped.add(StringUtils.trim(line).toString());
        }

        ArrayList<String> filtered = new ArrayList<>();
        for (String line : mapped) {
            if (line.length() > 0) {
                filtered.add(line);
            }
        }

        return CollectionUtils.joinToString(
                CollectionUtils.toList(filtered),
                "\n",
                null,
                null,
                null,
                62);
    }

    /** Escapes the LIKE wildcards and the escape character itself. */
    public static final String escapeLike(String value) {

        // The backslash must be doubled first; done later, it would also double the backslashes
        // just put before % and _. Example: 50%_a\b becomes 50\%\_a\\b, which the queries' ESCAPE
        // '\' clause reads back literally.
        value = StringUtils2.replace(value, "\\", "\\\\", false);
        value = StringUtils2.replace(value, "%", "\\%", false);
        value = StringUtils2.replace(value, "_", "\\_", false);
        return value;
    }

    /** Adds the candidate, stripped of separator characters at its ends, unless it is too short or already present (ignoring case). */
    public static final void addUniqueTerm(
            List $this$addUniqueTerm,
            String candidate) {

        String stripped = StringUtils.replaceChars(candidate, ' ', '-', ':', '|', '.', '_', '\u2605', '\u2022');

        // Empty or one-character results are never added, e.g. a candidate reduced to "A".
        if (stripped.length() < 2) {
            return;
        }

        // Linear, case-insensitive scan. Every existing element is cast to String, so the list
        // must hold only strings. The first casing added is the one kept.
        for (Object existing : $this$addUniqueTerm) {
            if (StringUtils2.equalsIgnoreCase((String) existing, stripped)) {
                return;
            }
        }

        $this$addUniqueTerm.add(stripped);
    }

    /**
     * Runs one SQL search over channels joined to their playlist and returns up to needed
     * ChannelEntry rows. The caller owns seenUrls and visibleSetCache and may pass the same
     * instances across several calls. seenUrls grows with every accepted trimmed URL, so later
     * calls skip those streams, and visibleSetCache memoises favourite URL sets per playlist id.
     * perSession only caps the initial capacity of the result list.
     */
    public static final ArrayList searchChannels(
            List<String> contentTerms,
            ChannelDatabase channelDatabase,
            String normalized,
            Long cachedPlaylistId,
            String representative,
            int perSession,
            boolean keepDuplicateFrames,
            Map lockedCategoriesByPlaylist,
            HashSet seenUrls,
            HashMap visibleSetCache,
            List selectedMediaTypes,
            boolean isCategorySearch,
            boolean shouldApplyCurationOrder,
            int needed) {

        // Bound values are collected in the exact order their ? placeholders appear in the final
        // SQL: WHERE terms, playlist id, media types, then the three ORDER BY relevance values.
        ArrayList sqlArgs = new ArrayList(16);
        StringBuilder whereBuilder = new StringBuilder();

        if (!isCategorySearch) {
            // With one term, the whole normalized query is matched against the name only; e.g.
            // normalized "bbc one" binds "%bbc one%". The term itself is not used in this branch.
            boolean hasSingleName = contentTerms.size() == 1;
            if (hasSingleName) {
                whereBuilder.append("c.name LIKE ? ESCAPE '\\'");

                sqlArgs.add("%" + channelDatabase.escapeLike(normalized) + "%");
            } else {
                whereBuilder.append("(");
                int index = 0;
                // Every term must appear in either the name or the category. Terms ["bbc", "news"]
                // give two OR groups joined by AND and bind four values, two per term.
                for (String term : contentTerms) {
                    if (index > 0) {
                        whereBuilder.append(" AND ");
                    }
                    whereBuilder.append("(c.name LIKE ? ESCAPE '\\' OR c.category LIKE ? ESCAPE '\\')");

                    String escapedLike = "%" + channelDatabase.escapeLike(term) + "%";
                    sqlArgs.add(escapedLike);
                    sqlArgs.add(escapedLike);
                    index++;
                }
                whereBuilder.append(")");
            }
        } else {
            // Category searches match only c.category, with the same single-versus-many split as
            // name searches.
            boolean hasSingleCategoryFilter = contentTerms.size() == 1;
            if (hasSingleCategoryFilter) {
                whereBuilder.append("c.category LIKE ? ESCAPE '\\'");

                sqlArgs.add("%" + channelDatabase.escapeLike(normalized) + "%");
            } else {
                whereBuilder.append("(");
                int index = 0;
                for (String term : contentTerms) {
                    if (index > 0) {
                        whereBuilder.append(" AND ");
                    }
                    whereBuilder.append("c.category LIKE ? ESCAPE '\\'");

                    String escapedLike = "%" + channelDatabase.escapeLike(term) + "%";
                    sqlArgs.add(escapedLike);
                    index++;
                }
                whereBuilder.append(")");
            }
        }

        // Without a playlist id, the search spans all playlists. The id is bound as its decimal
        // string.
        if (cachedPlaylistId != null) {
            whereBuilder.append(" AND c.playlist_id = ?");

            Object playlistSqlValue = cachedPlaylistId.toString();
            sqlArgs.add(playlistSqlValue);
        }

        // An empty selectedMediaTypes list adds no media filter, so every type is searched.
        if (selectedMediaTypes.size() == 1) {
            whereBuilder.append(" AND c.media_type = ?");

            Object onlyMediaName = ((ContentType) selectedMediaTypes.get(0)).name();
            sqlArgs.add(onlyMediaName);
        } else if (!selectedMediaTypes.isEmpty()) {
            // The joined text forms the IN list, and the loop below binds one ContentType name per
            // element in list order, so the two must stay one-to-one.
            String mediaSqlPlaceholders = CollectionUtils.joinToString(selectedMediaTypes, ",", null, null, v -> "?", 30);
            whereBuilder.append(" AND c.media_type IN (" + mediaSqlPlaceholders + ")");

            for (Object mediaType : selectedMediaTypes) {
                Object mediaNameValue = ((ContentType) mediaType).name();
                sqlArgs.add(mediaNameValue);
            }
        }

        // Event-like channels (PPV, matches, leagues, sports) sort first when requested.
        String curationSortClause;
        if (shouldApplyCurationOrder) {
            // Literal patterns only, so this clause adds no bound values and does not shift the
            // argument order.
            curationSortClause = "CASE\n    WHEN c.category LIKE '%PPV%' OR c.name LIKE '%PPV%'\n      OR c.name LIKE '% VS %' OR c.name LIKE '% V %'\n      OR c.category LIKE '%EVENT%' OR c.category LIKE '%MATCH%'\n      OR c.category LIKE '%EPL%' OR c.category LIKE '%PREMIER%'\n      OR c.category LIKE '%UCL%' OR c.category LIKE '%CHAMPION%'\n      OR c.category LIKE '%NBA%' OR c.category LIKE '%NFL%'\n      OR c.category LIKE '%UFC%' OR c.category LIKE '%BOXING%'\n      OR c.category LIKE '%SPORT%'\n    THEN 0 ELSE 1\nEND ASC,";
        } else {
            curationSortClause = "";
        }
        // Name searches rank exact matches, then prefix matches, then word-boundary matches.
        String relevanceSortClause;
        if (isCategorySearch) {
            relevanceSortClause = "";
        } else {
            // These three values go after all WHERE values because ORDER BY follows WHERE in the
            // SQL, and they are added only when this clause is used. For representative "Sky" and
            // normalized "sky", they bind "Sky" (exact match, unescaped because = is used, not
            // LIKE), "Sky%" (prefix match) and "% sky%" (start of a word once -, :, |, / and .
            // become spaces).
            sqlArgs.add(representative);
            String exactEscaped = channelDatabase.escapeLike(representative);
            sqlArgs.add(exactEscaped + "%");
            String boundaryEscaped = channelDatabase.escapeLike(normalized);
            sqlArgs.add("% " + boundaryEscaped + "%");

            relevanceSortClause = IndentUtils.trimIndent("\n                CASE\n                    WHEN TRIM(c.name) = ? COLLATE NOCASE THEN 0\n                    WHEN TRIM(c.name) LIKE ? ESCAPE '\\' THEN 1\n                    WHEN (' ' || REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(c.name, '-', ' '), ':', ' '), '|', ' '), '/', ' '), '.', ' ')) LIKE ? ESCAPE '\\' THEN 2\n                    ELSE 3\n                END ASC,\n                ");
        }

        String whereClause = whereBuilder.toString();
        // After the optional curation and relevance ranks, ties fall to favourites, then most
        // recently watched, shorter names and id, which keeps the order deterministic. needed is
        // inlined into LIMIT, so rows skipped below can leave the result shorter than needed.
        String sql = IndentUtils.trimIndent(
                "\n                SELECT c.*, p.name AS pl_name\n                FROM channels c\n                JOIN playlists p ON p.id = c.playlist_id\n                WHERE " + whereClause + "\n                ORDER BY " + curationSortClause + " " + relevanceSortClause + " c.is_favorite DESC, c.last_watched DESC, LENGTH(c.name) ASC, c.id ASC\n                LIMIT " + needed + "\n            ");

        ArrayList found = new ArrayList<>(Math.min(needed, perSession));
        Cursor cursor = channelDatabase.getReadableDatabase().rawQuery(sql,

                (String[]) sqlArgs.toArray(new String[0]));

        try {
            Cursor rowCursor = cursor;
            int playlistNameColumn = rowCursor.getColumnIndex("pl_name");

            while (rowCursor.moveToNext() && found.size() < needed) {
                ChannelItem currentChannel = readChannelRow(rowCursor);
                String currentUrl = currentChannel.streamUrl;
                String currentCategory = currentChannel.category;
                long currentPlaylistId = currentChannel.playlistId;
                String urlTrimmed = StringUtils.trim(currentUrl).toString();
                // Rows with a blank stream URL are dropped before any other check.
                if (!(urlTrimmed.length() == 0)) {

                    // Rows for which isFrameNameAndCategory is true are kept only when
                    // keepDuplicateFrames is set.
                    if (keepDuplicateFrames || !currentChannel.isSameNameAndCategory()) {

                        // Skip channels whose raw or display category is locked for their playlist.
                        Set locked = (Set) lockedCategoriesByPlaylist.get(currentPlaylistId);
                        if (!(locked == null || locked.isEmpty())) {
                            if (locked.contains(currentCategory)) {
                                continue;
                            }
                            // The display form depends on the media type:
                            // ChannelClassifier.categoryLabel for LIVE, otherwise
                            // CategoryNames.normalizeCategory with a flag that is true only for
                            // SERIES.
                            ContentType currentMediaType = currentChannel.mediaType;
                            String displayCategory;
                            if (currentMediaType == ContentType.LIVE) {
                                displayCategory = ChannelClassifier.categoryLabel(currentCategory);
                            } else {
                                displayCategory = CategoryNames.normalizeCategory(
                                        currentCategory, currentMediaType == ContentType.SERIES);
                            }

                            if (locked.contains(displayCategory)) {
                                continue;
                            }
                        }
                        // Locked rows are rejected before this call, so they never reserve a URL.
                        // add returns false for a URL already accepted in this call or an earlier
                        // call sharing the set, and that row is skipped.
                        if (seenUrls.add(urlTrimmed)) {

                            ChannelItem channelForAdd = currentChannel;

                            // Favourite URLs are loaded at most once per playlist id per map, on
                            // the first accepted row from that playlist.
                            Set<String> favoriteSetForPlaylist = (Set<String>) visibleSetCache
                                    .get(currentPlaylistId);
                            if (favoriteSetForPlaylist == null) {
                                favoriteSetForPlaylist = channelDatabase.getFavoriteUrls(currentPlaylistId);
                                visibleSetCache.put(currentPlaylistId, favoriteSetForPlaylist);
                            }
                            // A row not flagged favourite in its own record is returned as a
                            // favourite copy when its untrimmed URL is in the playlist's favourite
                            // set. The SQL ordering on c.is_favorite has already run, so such rows
                            // are not moved up.
                            if (!channelForAdd.isFavorite && favoriteSetForPlaylist.contains(currentUrl)) {
                                channelForAdd = ChannelItem.copy(
                                        channelForAdd, null, null, null, true, 3071);
                            }

                            // pl_name comes from the playlists join. A missing column, a NULL or a
                            // blank name falls back to a fixed default label.
                            String playlistNameRaw;
                            if (playlistNameColumn >= 0) {
                                playlistNameRaw = rowCursor.getString(playlistNameColumn);
                            } else {
                                playlistNameRaw = null;
                            }
                            if (playlistNameRaw == null) {
                                playlistNameRaw = "";
                            }
                            String playlistNameSafe = playlistNameRaw;
                            if (StringUtils.isBlank(playlistNameSafe)) {
                                playlistNameSafe = "Streamhouse";
                            }

                            found.add(new ChannelEntry(channelForAdd, playlistNameSafe, 0L, 0L));
                        }
                    }
                }
            }

            // The cursor is closed on both the normal and the exception path; on failure, the
            // Throwable is handed to closeFinally with the cursor and then rethrown.
            Closeables.closeFinally(cursor, null);
            return found;
        } catch (Throwable th) {
            Closeables.closeFinally(cursor, th);
            throw th;
        }
    }

    /**
     * Returns the visible LIVE channels of one playlist, with favourites first and then by id.
     * Locked categories, separator rows and rows rejected by CategoryFilter or TitleMatcher are
     * hidden. getLiveVersion is read on every call and is part of the cache key, so a new version
     * misses the cache without waiting for the TTL.
     */
    public final List getVisibleChannelIds(
            long playlistId,
            Set<String> lockedCategories) {

        String version = getLiveVersion(playlistId);

        StringBuilder cacheKeyBuilder = new StringBuilder();
        cacheKeyBuilder = cacheKeyBuilder
                .append("single");
        cacheKeyBuilder = cacheKeyBuilder.append(":");
        cacheKeyBuilder = cacheKeyBuilder.append(playlistId);
        cacheKeyBuilder = cacheKeyBuilder.append(":");
        cacheKeyBuilder = cacheKeyBuilder.append(version);
        cacheKeyBuilder = cacheKeyBuilder.append(":");
        // The locked set enters the key only through its hashCode, so sets with equal contents
        // share an entry whatever their iteration order. For example, playlist 7, version "v3" and
        // an empty set give "single:7:v3:0".
        cacheKeyBuilder = cacheKeyBuilder.append(lockedCategories.hashCode());
        String key = cacheKeyBuilder.toString();

        Pair cachedChannelIds = (Pair) channelIdCache.get(key);
        if (cachedChannelIds != null) {
            long cacheAgeMs = System.currentTimeMillis() - ((Number) cachedChannelIds.getFirst()).longValue();
            // An expired entry is not removed here; the put below overwrites it once the query
            // reruns.
            if (cacheAgeMs < ID_CACHE_TTL_MS) {
                List cachedVisibleIds = (List) cachedChannelIds.getSecond();
                // The cached list instance itself is returned, so every caller within the TTL
                // receives the same object.
                return cachedVisibleIds;
            }
        }

        ArrayList<String> queryArgs = CoroutineUtils2.toArrayList(new String[] {
                String.valueOf(playlistId), ContentType.LIVE.name()
        });

        StringBuilder sb = new StringBuilder("playlist_id = ? AND media_type = ?");
        // Locked categories are excluded in SQL by exact name. One bound value per element is
        // appended after the playlist id and media type, in the set's iteration order, so the
        // joined text must hold one placeholder per element.
        if (!lockedCategories.isEmpty()) {
            String jn = CollectionUtils.joinToString(
                    (Iterable<String>) lockedCategories, ",", null, null,
                    v -> "?", 30);
            sb.append(" AND category NOT IN (" + jn + ")");
            queryArgs.addAll(lockedCategories);
        }

        ArrayList<Long> allowedIds = new ArrayList<>(512);
        String rawQuery = "SELECT id, name, category FROM channels WHERE " + sb
                + " ORDER BY is_favorite DESC, id ASC";
        Cursor cursor = getReadableDatabase().rawQuery(rawQuery,
                (String[]) queryArgs.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                // NULL names and categories are read as empty strings, so the string checks below
                // never see null.
                String rawName = cursor.getString(1);
                if (rawName == null)
                    rawName = "";
                String category = cursor.getString(2);
                if (category == null)
                    category = "";
                String normalizedName = StringUtils.trim(rawName).toString();
                // Skip separator rows such as "### ... ###" or "=== ... ===".
                if (!(StringUtils2.startsWith(normalizedName, "###", false) ||
                        StringUtils2.endsWith(normalizedName, "###", false) ||
                        StringUtils2.startsWith(normalizedName, "===", false) ||
                        StringUtils2.endsWith(normalizedName, "===", false) ||
                        CategoryFilter.excludes(category, rawName) ||
                        !TitleMatcher.matches(rawName, category))) {
                    // A row is kept only if no separator marker matches, CategoryFilter does not
                    // exclude it and TitleMatcher accepts it. For example, a row named "=== UK" is
                    // dropped even though only its start matches.
                    allowedIds.add(Long.valueOf(cursor.getLong(0)));
                }
            }
        } catch (Throwable th) {
            Closeables.closeFinally(cursor, th);
            throw th;
        }
        Closeables.closeFinally(cursor, null);

        // Only ids were selected; getChannelsByIds then loads the channels for them, and the cache
        // stores that list rather than the ids.
        List visibleChannelIds = getChannelsByIds(allowedIds);
        // Clearing before the put means the map never holds more than two entries.
        if (channelIdCache.size() >= MAX_ID_CACHE) {
            channelIdCache.clear();
        }
        // The timestamp is taken after the query, so the three-minute age counts from when the
        // result was stored.
        long now = System.currentTimeMillis();

        channelIdCache.put(key, new Pair(Long.valueOf(now), visibleChannelIds));
        return visibleChannelIds;
    }

    /**
     * Keeps playlists whose mergeInto is blank, in the newest-id-first order of getAllPlaylists;
     * playlists that name a merge target are left out.
     */
    public final ArrayList<PlaylistProfile> getNamedPlaylists() {
        ArrayList playlists = getAllPlaylists();

        ArrayList result = new ArrayList();
        for (Object element : playlists) {

            PlaylistProfile playlist = (PlaylistProfile) element;
            if (StringUtils.isBlank(playlist.mergeInto)) {
                result.add(element);
            }
        }
        return result;
    }

    public final ArrayList<PlaylistProfile> getAllPlaylists() {
        ArrayList<PlaylistProfile> result = new ArrayList<>();
        // Newest ids come first. Column indexes are looked up once; an index below zero means the
        // column is absent, and the field gets its default (empty string, empty list or 0).
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM playlists ORDER BY id DESC", null);
        try {
            Cursor cursor2 = cursor;
            int col_id = cursor2.getColumnIndex("id");
            int col_name = cursor2.getColumnIndex("name");
            int col_type = cursor2.getColumnIndex("type");
            int col_url = cursor2.getColumnIndex("url");
            int col_username = cursor2.getColumnIndex("username");
            int col_password = cursor2.getColumnIndex("password");
            int col_userAgent = cursor2.getColumnIndex("user_agent");
            int col_liveCategories = cursor2.getColumnIndex("live_categories");
            int col_movieCategories = cursor2.getColumnIndex("movie_categories");
            int col_seriesCategories = cursor2.getColumnIndex("series_categories");
            int col_liveTitles = cursor2.getColumnIndex("live_titles");
            int col_movieTitles = cursor2.getColumnIndex("movie_titles");
            int col_seriesTitles = cursor2.getColumnIndex("series_titles");
            int col_mergeInto = cursor2.getColumnIndex("merge_into");
            int col_colorIndex = cursor2.getColumnIndex("color_index");
            int col_lastUpdated = cursor2.getColumnIndex("last_updated");
            while (cursor2.moveToNext()) {
                String url;
                if (col_url < 0 || (url = cursor2.getString(col_url)) == null) {
                    url = "";
                }
                String rawUrl = url;

                String rawUsername;
                if (col_username < 0 || (rawUsername = cursor2.getString(col_username)) == null) {
                    rawUsername = "";
                }

                String rawPassword;
                if (col_password < 0 || (rawPassword = cursor2.getString(col_password)) == null) {
                    rawPassword = "";
                }

                long id = col_id >= 0 ? cursor2.getLong(col_id) : 0L;
                String name;
                if (col_name < 0 || (name = cursor2.getString(col_name)) == null) {
                    name = "";
                }

                // Unknown or unreadable types fall back to M3U.
                String rawType = "M3U";
                Object type;
                try {
                    if (col_type >= 0) {
                        String typeName = cursor2.getString(col_type);
                        if (typeName != null) {
                            rawType = typeName;
                        }
                    }
                    type = PlaylistType.valueOf(rawType);
                } catch (Throwable th) {
                    type = ResultUtils.createFailure(th);
                }

                // PlaylistType.valueOf rejects any text that is not an exact constant name, case
                // included, so "m3u" also falls back to M3U.
                Object obj = type instanceof Result.Failure ? PlaylistType.M3U : type;
                // URL, username and password go through UrlCipher.INSTANCE.decrypt before they are
                // stored in the profile; the user agent and list columns are used as read.
                String decryptedUrl = app.player.UrlCipher.INSTANCE.decrypt(rawUrl);
                String decryptUsername = app.player.UrlCipher.INSTANCE.decrypt(rawUsername);
                String decryptPassword = app.player.UrlCipher.INSTANCE.decrypt(rawPassword);

                String userAgent;
                if (col_userAgent >= 0) {
                    userAgent = cursor2.getString(col_userAgent);
                    if (userAgent == null) {
                        userAgent = "";
                    }
                } else {
                    userAgent = "";
                }

                // Absent columns yield EmptyItems.INSTANCE; present ones, NULL values included,
                // are handed to splitNonBlankLines.
                List<String> liveCategories = col_liveCategories >= 0
                        ? splitNonBlankLines(cursor2.getString(col_liveCategories))
                        : EmptyItems.INSTANCE;

                List<String> movieCategories = col_movieCategories >= 0
                        ? splitNonBlankLines(cursor2.getString(col_movieCategories))
                        : EmptyItems.INSTANCE;

                List<String> seriesCategories = col_seriesCategories >= 0
                        ? splitNonBlankLines(cursor2.getString(col_seriesCategories))
                        : EmptyItems.INSTANCE;

                List<String> liveTitles = col_liveTitles >= 0
                        ? splitNonBlankLines(cursor2.getString(col_liveTitles))
                        : EmptyItems.INSTANCE;

                List<String> movieTitles = col_movieTitles >= 0
                        ? splitNonBlankLines(cursor2.getString(col_movieTitles))
                        : EmptyItems.INSTANCE;

                List<String> seriesTitles = col_seriesTitles >= 0
                        ? splitNonBlankLines(cursor2.getString(col_seriesTitles))
                        : EmptyItems.INSTANCE;

                String mergeInto = "";
                if (col_mergeInto >= 0) {
                    String mergeRaw = cursor2.getString(col_mergeInto);
                    if (mergeRaw != null) {
                        mergeInto = mergeRaw;
                    }

                    // Trimmed only when the column exists; otherwise mergeInto stays empty and the
                    // playlist counts as unmerged.
                    mergeInto = StringUtils.trim(mergeInto).toString();
                }

                int colorIndex = col_colorIndex >= 0 ? cursor2.getInt(col_colorIndex) : 0;

                long lastUpdated = col_lastUpdated >= 0 ? cursor2.getLong(col_lastUpdated) : 0L;

                result.add(new PlaylistProfile(id, name, (PlaylistType) obj, decryptedUrl, decryptUsername, decryptPassword, userAgent,
                        liveCategories, movieCategories,
                        seriesCategories, liveTitles, movieTitles, seriesTitles, mergeInto, colorIndex, lastUpdated));
            }
            Closeables.closeFinally(cursor, null);
            return result;
        } catch (Throwable th) {
            Closeables.closeFinally(cursor, th);
            throw th;
        }
    }

    /** Prefers the prepared category lists when enabled and non-empty, else falls back to the raw counts. */
    public final List<CategoryInfo> getCategoriesForMedia(long playlistId,
            ContentType mediaType) {

        // When the ChannelClassifier flag is off, only the raw counts are used.
        if ((app.player.ChannelClassifier.cacheEnabled).get()) {
            Object live = ContentType.LIVE;
            if (mediaType == live) {
                Object obj;
                try {
                    // Any exception from the LIVE counts is caught and treated like an empty
                    // result, so the method falls through to the raw counts instead of failing.
                    obj = getLiveCategoryCounts(playlistId);
                } catch (Throwable th) {
                    obj = ResultUtils.createFailure(th);
                }

                List<CategoryInfo> liveCounts = (List<CategoryInfo>) (obj instanceof Result.Failure ? null
                        : obj);
                if (liveCounts != null && !liveCounts.isEmpty()) {
                    return liveCounts;
                }
            } else {
                Object obj;
                try {
                    // For other media types, the raw counts are regrouped by
                    // CategoryNames.normalizeCategoryCounts. This call fills the category cache,
                    // so within 45 s the fallback at the end reuses that entry instead of querying
                    // again.
                    List<CategoryInfo> categoryCounts = getCategoryCounts(playlistId, mediaType);

                    boolean isSeries = mediaType == ContentType.SERIES;

                    obj = CategoryNames.buildCategories(categoryCounts, isSeries);
                } catch (Throwable th) {
                    obj = ResultUtils.createFailure(th);
                }

                List<CategoryInfo> builtCategories = (List<CategoryInfo>) (obj instanceof Result.Failure ? null
                        : obj);
                if (builtCategories != null && !builtCategories.isEmpty()) {
                    return builtCategories;
                }
            }
        }
        // The fallback is not wrapped, so database errors here reach the caller; its names are the
        // stored, unnormalised categories.
        return getCategoryCounts(playlistId, mediaType);
    }

    public final List<CategoryInfo> getCategoryCounts(long playlistId,
            ContentType mediaType) {

        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder = keyBuilder.append(playlistId);
        keyBuilder = keyBuilder.append(":");
        keyBuilder = keyBuilder.append(mediaType.name());
        String key = keyBuilder.toString();
        // now is taken before the query, so a cached entry's age counts from the start of the
        // query that built it.
        long now = System.currentTimeMillis();

        Pair entry = (Pair) cache.get(key);
        if (entry != null) {
            long ts = ((Number) entry.getFirst()).longValue();
            // A fresh entry hands the same list instance to every caller; a stale one stays in
            // place until the put below replaces it.
            if (now - ts < CAT_CACHE_TTL_MS) {
                List<CategoryInfo> cachedList = (List<CategoryInfo>) entry.getSecond();
                return cachedList;
            }
        }

        ArrayList<CategoryInfo> result = new ArrayList<>(96);
        // Rows are grouped and sorted by the stored category text; each CategoryInfo takes the
        // count first, then the category.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT category, COUNT(*) FROM channels WHERE playlist_id = ? AND media_type = ? GROUP BY category ORDER BY category ASC",

                new String[] {
                        String.valueOf(playlistId), mediaType.name()
                });

        try {
            Cursor cursor2 = cursor;
            while (cursor2.moveToNext()) {
                String category = cursor2.getString(0);

                int channelCount = cursor2.getInt(1);
                CategoryInfo categoryInfo = new CategoryInfo(channelCount, category);

                result.add(categoryInfo);
            }
            Closeables.closeFinally(cursor, null);
            // Clearing before the put means the map never holds more than MAX_CAT_CACHE entries,
            // though fresh entries for other playlists are lost too.
            if (cache.size() >= MAX_CAT_CACHE) {
                cache.clear();
            }
            Long timestampMillis = Long.valueOf(now);
            cache.put(key, new Pair(timestampMillis, result));
            return result;
        } catch (Throwable th) {
            Closeables.closeFinally(cursor, th);
            throw th;
        }
    }

    /*
     * Builds logo previews, counts and favorite lists for one playlist from the channels and favorites
     * tables that this SQLiteOpenHelper subclass reads. Preview building first takes a row count and
     * the highest id for the playlist and media type. It folds these into a cache key, and only on a
     * miss does it group categories, query each group for logos, keep the best-scored ones and store
     * the map in idIndex. Favorites merge the favorites table with channel rows flagged is_favorite,
     * decrypt stream URLs through UrlCipher and deduplicate by URL. Every cursor is passed to Q4.m on
     * both the normal and the throwing path.
     */

    // =========== CATEGORY PREVIEWS ===========

    public final Map loadCategoryPreviews(int limit, long playlistId, ContentType mediaType) {
        // limit goes through L30.C with bounds 1 and 6, and the result caps how many logos each
        // group keeps; it is also part of the cache key.
        int maxItems = L30.C(limit, 1, 6);
        // The flag picks whether raw category names are grouped through ChannelClassifier or
        // CategoryNames. It is part of the key, so toggling it never returns a map built under the
        // other setting.
        boolean enabled = ChannelClassifier.cacheEnabled.get();
        // The count and MAX(id) act as a fingerprint of the rows: inserting or deleting rows
        // changes the key and forces a rebuild. COALESCE makes maxId 0 when no row matches.
        Cursor cc = getReadableDatabase().rawQuery(
                "SELECT COUNT(*), COALESCE(MAX(id), 0) FROM channels WHERE playlist_id = ? AND media_type = ?",
                new String[]{String.valueOf(playlistId), mediaType.name()});
        int totalChannels;
        long maxId;
        try {
            // An empty cursor is treated as zero rows, so the method returns before the cache is
            // touched.
            if (cc.moveToFirst()) {
                totalChannels = cc.getInt(0);
                maxId = cc.getLong(1);
            } else {
                totalChannels = 0;
                maxId = 0L;
            }
        } catch (Throwable t) {
            Q4.m(cc, t);
            throw t;
        }
        Q4.m(cc, null);
        Map empty = MapsKt.emptyMap();
        // Returns before any cache read or write, so a playlist with no rows of this type never
        // adds a cache entry.
        if (totalChannels <= 0) return empty;
        // For example, playlist 7, LIVE, enabled, maxItems 4, 120 rows and max id 950 give
        // "v4:7:LIVE:true:4:120:950".
        String cacheKey = "v4:" + playlistId + ":" + mediaType.name() + ":" +
                enabled + ":" + maxItems + ":" + totalChannels + ":" + maxId;
        ConcurrentHashMap cache = idIndex;
        Map cached = (Map) cache.get(cacheKey);
        // A hit returns the same map instance that was stored, so every caller with this key
        // shares one map.
        if (cached != null) return cached;
        List<CategoryInfo> cats = (List<CategoryInfo>) getCategoryCounts(playlistId, mediaType);
        if (cats.isEmpty()) return empty;

        boolean isSeries = mediaType == ContentType.SERIES;
        HashMap result;
        // In the LIVE branch, groups are ordered by the first time each label appears in cats,
        // because a LinkedHashMap is used.
        if (mediaType == ContentType.LIVE) {
            LinkedHashMap<String, List<String>> categoryNameMap = new LinkedHashMap<>(96);
            for (CategoryInfo cat : cats) {
                if (cat.count <= 0) continue;
                String rawName = cat.name;
                // With classification off, each raw name is its own group. With it on, names that
                // map to the same label share one group, and featured labels are dropped entirely.
                String key = !enabled ? rawName : ChannelClassifier.categoryLabel(rawName);
                if (enabled && ChannelClassifier.isFeatured(key)) continue;
                List<String> list = categoryNameMap.get(key);
                if (list == null) {
                    list = new ArrayList<>(4);
                    categoryNameMap.put(key, list);
                }
                list.add(rawName);
            }
            result = new HashMap<>(categoryNameMap.size());
            for (Map.Entry<String, List<String>> entry : categoryNameMap.entrySet()) {
                String key = entry.getKey();
                List<String> names = entry.getValue();
                // Each Pair is used with its score in n and its logo URL in o; the list never grows
                // past maxItems.
                ArrayList<Pair> scoredLogos = new ArrayList<>(maxItems + 2);
                // Chỉ lấy mẫu tối đa 4 category gốc của nhóm
                Iterator sampledIterator = Xj.H0(names, 4).iterator();
                sampling:
                while (sampledIterator.hasNext()) {
                    String categoryName = (String) sampledIterator.next();
                    // Without ORDER BY, the ten rows taken per raw category are whatever SQLite
                    // returns first.
                    Cursor sourceCursor = getReadableDatabase().rawQuery(
                            "SELECT name, logo_url FROM channels WHERE playlist_id = ? AND media_type = 'LIVE' AND category = ? AND logo_url != '' LIMIT 10",
                            new String[]{String.valueOf(playlistId), categoryName});
                    try {
                        rows:
                        while (sourceCursor.moveToNext()) {
                            String channelName = sourceCursor.getString(0);
                            // Null columns become empty strings so the trimming and "http" check
                            // below never receive null.
                            if (channelName == null) channelName = "";
                            String logoRaw = sourceCursor.getString(1);
                            if (logoRaw == null) logoRaw = "";
                            String trimmed = Zr0.v0(logoRaw).toString();
                            if (!gs0.M(trimmed, "http", true)) continue;
                            // A logo already kept for this group is skipped, so a logo shared by
                            // several sampled categories is scored once.
                            for (Pair scored : scoredLogos) {
                                if (eK.d(scored.getSecond(), trimmed)) continue rows;
                            }
                            // The score depends on the group label as well as the channel name and
                            // logo, so the same logo can score differently in different groups.
                            int score = ChannelClassifier.scoreCategory(key, channelName, trimmed);
                            // While there is room every logo is kept. Once full, the lowest-scored
                            // slot is found (the first one on ties) and replaced only by a
                            // strictly higher score. For example, scores [40, 70, 40] with a new
                            // 55 become [55, 70, 40].
                            if (scoredLogos.size() < maxItems) {
                                Integer boxedScore = score;
                                scoredLogos.add(new Pair(boxedScore, trimmed));
                            } else {
                                // Thay logo có điểm thấp nhất nếu logo mới tốt hơn
                                int size = scoredLogos.size();
                                int minScoreIndex = 0;
                                for (int i = 1; i < size; i++) {
                                    if (((Number) scoredLogos.get(i).getFirst()).intValue()
                                            < ((Number) scoredLogos.get(minScoreIndex).getFirst()).intValue()) {
                                        minScoreIndex = i;
                                    }
                                }
                                if (score > ((Number) scoredLogos.get(minScoreIndex).getFirst()).intValue()) {
                                    Integer boxedScore = score;
                                    scoredLogos.set(minScoreIndex, new Pair(boxedScore, trimmed));
                                }
                            }
                        }
                    } catch (Throwable t) {
                        Q4.m(sourceCursor, t);
                        throw t;
                    }
                    Q4.m(sourceCursor, null);
                    // Đủ logo và tất cả đều có điểm ≥ 50 thì dừng lấy mẫu
                    if (scoredLogos.size() >= maxItems) {
                        if (scoredLogos.isEmpty()) break;
                        for (Pair scored : scoredLogos) {
                            if (((Number) scored.getFirst()).intValue() < 50) continue sampling;
                        }
                        break;
                    }
                }
                // Groups that yielded no usable logo are left out, so callers see a missing key
                // rather than an empty list.
                if (!scoredLogos.isEmpty()) {
                    // Logos are sorted with ProgramComparator(12) and only the URLs are kept, in
                    // that order; the list is presized from Zj.j0 of the sorted iterable.
                    Iterable sortedLogos = Xj.F0(scoredLogos, (Comparator<Pair>) (a, b) -> ComparisonsKt.compareValues((Integer) b.getFirst(), (Integer) a.getFirst()));
                    ArrayList<String> finalLogos = new ArrayList<>(Zj.j0(sortedLogos));
                    for (Pair scored : (Iterable<Pair>) sortedLogos) {
                        finalLogos.add((String) scored.getSecond());
                    }
                    result.put(key, finalLogos);
                }
            }
        } else {
            // Non-LIVE types group by CategoryNames.normalize, which takes isSeries, and score
            // logos by rating instead of ChannelClassifier.
            HashMap<String, List<Pair>> bucketMap = new HashMap<>(64);
            HashMap<String, Integer> siblingCounts = new HashMap<>(64);

            for (CategoryInfo cat : cats) {
                if (cat.count <= 0) continue;
                String name = cat.name;
                String key = !enabled ? name : CategoryNames.normalizeCategory(name, isSeries);

                // Tối đa 3 category gốc cho mỗi nhóm
                Integer counted = siblingCounts.get(key);
                // A raw category uses one of the three slots before its query runs. A category
                // that yields no logo still uses up a slot, so a fourth name with the same key is
                // skipped without a query.
                int sibling = counted != null ? counted : 0;
                if (sibling >= 3) continue;
                siblingCounts.put(key, sibling + 1);

                // ORDER BY id DESC means the eight most recently inserted rows of each raw
                // category are the ones considered.
                Cursor sc = getReadableDatabase().rawQuery(
                        "SELECT logo_url, rating FROM channels WHERE playlist_id = ? AND media_type = ? AND category = ? AND logo_url != '' ORDER BY id DESC LIMIT 8",
                        new String[]{String.valueOf(playlistId), mediaType.name(), name});
                try {
                    rows:
                    while (sc.moveToNext()) {
                        String rawLogo = sc.getString(0);
                        if (rawLogo == null) rawLogo = "";
                        String logoUrl = Zr0.v0(rawLogo).toString();
                        if (!gs0.M(logoUrl, "http", true)) continue;

                        String rawRating = sc.getString(1);
                        if (rawRating == null) rawRating = "";
                        // A null parse result, or a value outside 1 to 10, leaves the score at 0;
                        // for example, 7.5 scores 7.5 while 12 scores 0.
                        Float scoreF = fs0.E(Zr0.v0(rawRating).toString());
                        float ratingVal = 0.0F;
                        if (scoreF != null) {
                            float r = scoreF;
                            if (1.0F <= r && r <= 10.0F) {
                                ratingVal = r;
                            }
                        }

                        // The bucket is created only after a logo passes the "http" check, so a
                        // group whose rows all fail never appears in the result.
                        List<Pair> logos = bucketMap.get(key);
                        if (logos == null) {
                            logos = new ArrayList<>(maxItems + 2);
                            bucketMap.put(key, logos);
                        }

                        for (Pair scored : logos) {
                            if (eK.d(scored.getSecond(), logoUrl)) continue rows;
                        }

                        // Same replace-the-lowest rule as the LIVE branch, but with float ratings.
                        // A logo rated 0 only gets in while there is room, and equal ratings keep
                        // the logo already held.
                        if (logos.size() < maxItems) {
                            Float score = ratingVal;
                            logos.add(new Pair(score, logoUrl));
                        } else {
                            int size = logos.size();
                            int minScoreIndex = 0;
                            for (int i = 1; i < size; i++) {
                                if (((Number) logos.get(i).getFirst()).floatValue()
                                        < ((Number) logos.get(minScoreIndex).getFirst()).floatValue()) {
                                    minScoreIndex = i;
                                }
                            }
                            if (ratingVal > ((Number) logos.get(minScoreIndex).getFirst()).floatValue()) {
                                Float replacement = ratingVal;
                                logos.set(minScoreIndex, new Pair(replacement, logoUrl));
                            }
                        }
                    }
                } catch (Throwable t) {
                    Q4.m(sc, t);
                    throw t;
                }
                Q4.m(sc, null);
            }

            // The entries follow bucketMap's HashMap iteration order, not the order of cats.
            result = new LinkedHashMap<>(GS.N(bucketMap.size()));
            for (Map.Entry<String, List<Pair>> entry : bucketMap.entrySet()) {
                String key = entry.getKey();
                // Non-LIVE lists are sorted with ProgramComparator(13) before their URLs are
                // taken.
                Iterable sortedLogos = Xj.F0(entry.getValue(), (Comparator<Pair>) (a, b) -> ComparisonsKt.compareValues((Float) b.getFirst(), (Float) a.getFirst()));
                ArrayList<String> finalLogos = new ArrayList<>(Zj.j0(sortedLogos));
                for (Pair scored : (Iterable<Pair>) sortedLogos) {
                    finalLogos.add((String) scored.getSecond());
                }
                result.put(key, finalLogos);
            }
        }

        // The whole cache is dropped rather than one entry, so the map never holds more than six
        // keys and every older key must be rebuilt on its next request.
        if (cache.size() >= 6) cache.clear();
        cache.put(cacheKey, result);
        return result;
    }

    /** Count theo từng sourceTag của 1 playlist. */
    public final HashMap<String, Integer> countBySource(long playlistId) {
        HashMap<String, Integer> result = new HashMap<>();
        try {
            Cursor c = getReadableDatabase().rawQuery(
                    "SELECT source_tag, COUNT(*) FROM channels WHERE playlist_id = ? GROUP BY source_tag",
                    new String[]{String.valueOf(playlistId)});
            try {
                while (c.moveToNext()) {
                    String raw = c.getString(0);
                    // Null and blank tags, after trimming, are reported under "main". If several
                    // raw tags reduce to the same key, the row read last overwrites the earlier
                    // count instead of adding to it.
                    String key = raw != null ? Zr0.v0(raw).toString() : "";
                    if (Zr0.b0(key)) key = "main";
                    result.put(key, c.getInt(1));
                }
            } catch (Throwable t) {
                Q4.m(c, t);
                throw t;
            }
            Q4.m(c, null);
        } catch (Throwable e) {
            // Any failure goes to O20.h and the partly filled map is still returned, so callers
            // never see an exception from this method.
            O20.h(e);
        }
        return result;
    }

    /** Đếm số lượng channel, VOD, series theo loại nội dung */
    public final LinkedHashMap countByMediaType(long playlistId) {
        // All three types start at 0, so a type with no rows still appears. The LinkedHashMap
        // keeps the order LIVE, MOVIE, SERIES.
        Pair[] pairs = new Pair[]{
                new Pair(ContentType.LIVE, 0),
                new Pair(ContentType.MOVIE, 0),
                new Pair(ContentType.SERIES, 0)
        };
        LinkedHashMap counts = new LinkedHashMap<>(GS.N(3));
        GS.Z(counts, pairs);
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT media_type, COUNT(*) FROM channels WHERE playlist_id = ? GROUP BY media_type",
                new String[]{String.valueOf(playlistId)});
        try {
            while (c.moveToNext()) {
                Object objH;
                try {
                    String string = c.getString(0);
                    // Enum.valueOf throws for a null or unknown name. The throwable is handed to
                    // O20.h, and the row is counted only when the result is a ContentType rather
                    // than an Result.Failure.
                    objH = ContentType.valueOf(string);
                } catch (Throwable th) {
                    objH = O20.h(th);
                }
                ContentType ct = (ContentType) (objH instanceof Result.Failure ? null : objH);
                if (ct != null) counts.put(ct, c.getInt(1));
            }
        } catch (Throwable t) {
            Q4.m(c, t);
            throw t;
        }
        Q4.m(c, null);
        return counts;
    }

    /** URL yêu thích của 1 playlist (bảng favorites + channels đánh dấu yêu thích). */
    public final HashSet<String> getFavoriteUrls(long playlistId) {
        HashSet<String> result = new HashSet<>();
        // Each source has its own try, so a failure in the favorites query still lets the flagged
        // channel rows be read.
        try {
            Cursor c = getReadableDatabase().rawQuery(
                    "SELECT stream_url FROM favorites WHERE playlist_id = ?",
                    new String[]{String.valueOf(playlistId)});
            try {
                while (c.moveToNext()) {
                    String raw = c.getString(0);
                    if (raw == null) continue;
                    // URLs are stored encrypted and collected decrypted. Blank results are
                    // dropped, and the set removes URLs that come from both tables.
                    String url = UrlCipher.decryptUrl(raw);
                    if (!Zr0.b0(url)) result.add(url);
                }
            } catch (Throwable t) {
                Q4.m(c, t);
                throw t;
            }
            Q4.m(c, null);
        } catch (Throwable e) {
            O20.h(e);
        }
        try {
            Cursor c = getReadableDatabase().rawQuery(
                    "SELECT stream_url FROM channels WHERE playlist_id = ? AND is_favorite = 1",
                    new String[]{String.valueOf(playlistId)});
            try {
                while (c.moveToNext()) {
                    String raw = c.getString(0);
                    if (raw == null) continue;
                    String url = UrlCipher.decryptUrl(raw);
                    if (!Zr0.b0(url)) result.add(url);
                }
            } catch (Throwable t) {
                Q4.m(c, t);
                throw t;
            }
            Q4.m(c, null);
        } catch (Throwable e) {
            O20.h(e);
        }
        return result;
    }

    // =========== FAVORITES ===========

    public final ArrayList<ChannelItem> loadFavorites(long playlistId, ContentType mediaType, Set<String> lockedCategories, int limit) {
        ArrayList<ChannelItem> result = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        try {
            // The query asks for three times the limit because rows can be skipped below for
            // duplicates, blank URLs, same name and category, or locked categories; for example,
            // limit 20 reads up to 60 rows.
            Cursor c = getReadableDatabase().rawQuery(
                    "SELECT f.stream_url, f.playlist_id, f.channel_id, f.stream_id, f.name,\n" +
                    "       f.category, f.logo_url, f.media_type, f.container_ext, f.rating, f.added_at\n" +
                    "FROM favorites f\n" +
                    "WHERE f.playlist_id = ? AND f.media_type = ?\n" +
                    "ORDER BY f.added_at DESC\n" +
                    "LIMIT ?",
                    new String[]{String.valueOf(playlistId), mediaType.name(), String.valueOf(limit * 3)});
            try {
                // The size check in the loop condition stops reading as soon as the limit is
                // reached.
                while (c.moveToNext() && result.size() < limit) {
                    String raw = c.getString(0);
                    if (raw == null) continue;
                    String streamUrl = UrlCipher.decryptUrl(raw);
                    // A URL enters seen before the name and category filters run, so a favorite
                    // later rejected as locked also blocks the same URL in the channel fallback.
                    if (Zr0.b0(streamUrl) || !seen.add(streamUrl)) continue;
                    // The channel_id column becomes the item id, and added_at is passed in the
                    // position that the fallback fills from last_watched.
                    long id = c.getLong(2);
                    long plId = c.getLong(1);
                    String streamId = c.getString(3);
                    if (streamId == null) streamId = "";
                    String name = c.getString(4);
                    if (name == null) name = "";
                    String category = c.getString(5);
                    if (category == null) category = "";
                    String logoUrl = c.getString(6);
                    if (logoUrl == null) logoUrl = "";
                    String containerExt = c.getString(8);
                    if (containerExt == null) containerExt = "";
                    String rating = c.getString(9);
                    if (rating == null) rating = "";
                    long lastWatched = c.getLong(10);
                    // The stored media_type column is not read; the requested mediaType is used
                    // for every item.
                    ChannelItem ch = new ChannelItem(id, plId, streamId, name, category, logoUrl,
                            streamUrl, mediaType, containerExt, rating, true, lastWatched);
                    if (ch.isSameNameAndCategory()) continue;
                    if (lockedCategories.contains(category)) continue;
                    result.add(ch);
                }
            } catch (Throwable t) {
                Q4.m(c, t);
                throw t;
            }
            Q4.m(c, null);
        } catch (Throwable e) {
            O20.h(e);
        }
        // Channel rows are read only when the favorites table did not fill the limit. They come
        // most recently watched first, then highest id.
        if (result.size() < limit) {
            Cursor ch = getReadableDatabase().rawQuery(
                    "SELECT c.*\nFROM channels c\nWHERE c.playlist_id = ? AND c.is_favorite = 1 AND c.media_type = ?\nORDER BY c.last_watched DESC, c.id DESC\nLIMIT ?",
                    new String[]{String.valueOf(playlistId), mediaType.name(), String.valueOf(3 * limit)});
            try {
                while (ch.moveToNext() && result.size() < limit) {
                    // Bản sao đánh dấu yêu thích; 3071 là mặt nạ các tham số giữ giá trị mặc định
                    ChannelItem ch2 = ChannelItem.copy(readChannelRow(ch), null, null, null, true, 3071);
                    String url = ch2.streamUrl;
                    // The same seen set is shared with the first phase, so each URL appears at
                    // most once across both sources.
                    if (!Zr0.b0(url) && seen.add(url) && !ch2.isSameNameAndCategory() && !lockedCategories.contains(ch2.category)) {
                        result.add(ch2);
                    }
                }
            } catch (Throwable t) {
                Q4.m(ch, t);
                throw t;
            }
            Q4.m(ch, null);
        }
        return result;
    }

    /*
     * Stores and queries IPTV channel data in SQLite: recent watch history, series episode lists,
     * merged playlists, grouped live-category counts, sync hashes, playback progress and channels
     * looked up by id. Each read opens a cursor, maps its rows into value objects such as ChannelItem
     * or CategoryInfo, and closes the cursor in a finally block through ResourceCloser.closeFinally,
     * passing along any error it caught. The id lookups split long id lists into chunks of 400 and
     * rebuild the caller's order afterwards. Grouped live-category counts are kept in the shared
     * ChannelClassifier.snapshotCache, keyed on a snapshot of the playlist's live rows.
     */

    /**
     * Asks SQL for limit * 3 rows because rows are dropped after the fetch: null or blank URLs,
     * series-info URLs, and hidden or locked categories. With limit 10, up to 30 rows are scanned,
     * and fewer than 10 items come back if too many are filtered out.
     */
    public final ArrayList getRecentWatchHistory(long playlistId, ContentType type, Set lockedCategories, int limit) {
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
        MatchResult match = seasonEpisodePattern.find(selectedEpisodeName, 0);
        String title = "";
        if (match != null) {
            // Series title is the text before the SxxEyy marker
            String before = selectedEpisodeName.substring(0, match.getRange().getStart());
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
        EpisodeNumberSelector seasonSel = new EpisodeNumberSelector(seasonEpisodePattern, 0);
        EpisodeNumberSelector episodeSel = new EpisodeNumberSelector(seasonEpisodePattern, 1);
        Function1<ChannelItem, String> stringMapper = it -> it.name.toLowerCase(Locale.US);
        
        return CollectionUtils.sortedWith(allEpisodes, ComparisonsKt.compareBy(new Function1[]{seasonSel, episodeSel, stringMapper}));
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
        
        List rawCategories = getCategoryCounts(playlistId, ContentType.LIVE);
        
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
            boolean keepSeparate = splitInfo.country.equals("ID")
                    || StringUtils2.matches(splitInfo.base, "Adult 18+")
                    || ListUtils.of(new String[]{
                            "4K UHD", "8K UHD", "4K Relax", "MotoGP", "Formula 1",
                            "Boxing", "UFC & MMA", "Badminton", "Tennis",
                            "Basketball", "Football", "Motorsport",
                            "Sports & PPV", "General"
                    }).contains(splitInfo.base);
            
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
        
        Comparator<CategoryInfo> categoryRanker = (a, b) -> ChannelClassifier.countryLabelCache.compare(a.name, b.name);
        List sortedResult = CollectionUtils.sortedWith(positiveInfos, categoryRanker);
        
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

    public final Pair getPlaybackProgress(String streamUrl) {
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
                return new Pair(playback, duration);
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
            Function1 placeholderMapper = v -> "?";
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
            Function1 placeholderMapper = v -> "?";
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

    /*
     * Reads and writes the channels table behind a SQLite helper, and answers channel searches for a
     * playlist. searchChannels is the entry point. It first tries the cached or in-memory live and VOD
     * search paths. If those are disabled, fail or do not apply to favorites or history, it builds a
     * plain parameterised SQL query. Imports go through clearStaging and insertChannels, which use a
     * session object holding the playlist id, favorite URLs, last-watched times and an insert counter.
     * Both search paths end in getChannelsByIdsWithFavorites, which turns the light rows they collect
     * into full channel items with favorite state.
     */
    /**
     * SQLiteOpenHelper subclass. Every method here opens its connection through getReadableDatabase or
     * getWritableDatabase instead of keeping one in a field.
     */

    public final List searchChannels(long playlistId, ContentType mediaType, String specialFilter, String searchQuery, Set lockedCategories, boolean showLocked, int limit) {
        Object searchLiveChannels;
        Object searchVodChannels;
        // Cached search paths first; any failure falls through to the plain query below.
        if (ChannelClassifier.cacheEnabled.get() && !specialFilter.equals("FAV") && !specialFilter.equals("HIST")) {
            if (mediaType == ContentType.LIVE) {
                try {
                    searchLiveChannels = searchLiveChannels(playlistId, specialFilter, searchQuery, lockedCategories, showLocked, limit);
                } catch (Throwable th) {
                    searchLiveChannels = ResultKt.createFailure(th);
                }
                // A non-failure result is returned even when it is an empty list. Only an
                // exception leads to the fallback.
                List list = (List) (searchLiveChannels instanceof Result.Failure ? null : searchLiveChannels);
                if (list != null) {
                    return list;
                }
            } else {
                try {
                    searchVodChannels = searchVodChannels(playlistId, mediaType, specialFilter, searchQuery, lockedCategories, showLocked, limit);
                } catch (Throwable th2) {
                    searchVodChannels = ResultKt.createFailure(th2);
                }
                List list2 = (List) (searchVodChannels instanceof Result.Failure ? null : searchVodChannels);
                if (list2 != null) {
                    return list2;
                }
            }
        }
        // The bind arguments are collected in the same order as the placeholders appended to the
        // WHERE clause. Every branch below must add one argument per "?" it writes.
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("playlist_id = ? AND media_type = ?");
        arrayList.add(String.valueOf(playlistId));
        arrayList.add(mediaType.name());
        // The hash comparisons only pick a branch. Each branch re-checks with equals, so any
        // filter that is not one of the special keywords is treated as a category name and bound
        // as "category = ?".
        int hashCode = specialFilter.hashCode();
        if (hashCode != 64897) {
            if (hashCode != 69371) {
                if (hashCode == 2217762 && specialFilter.equals("HIST")) {
                    sb.append(" AND last_watched > 0");
                } else {
                    sb.append(" AND category = ?");
                    arrayList.add(specialFilter);
                }
            } else if (specialFilter.equals("FAV")) {
                sb.append(" AND is_favorite = 1");
            } else {
                sb.append(" AND category = ?");
                arrayList.add(specialFilter);
            }
        } else {
            // ALL adds no category condition, so every row of the playlist and media type
            // qualifies.
            if (!specialFilter.equals("ALL")) {
                sb.append(" AND category = ?");
                arrayList.add(specialFilter);
            }
        }
        if (!StringUtils.isBlank(searchQuery)) {
            sb.append(" AND (name LIKE ? ESCAPE '\\' OR category LIKE ? ESCAPE '\\')");
            // The trimmed query is passed through escapeLike for the ESCAPE clause and wrapped in
            // % on both sides, which makes it a substring match. The same pattern is bound twice,
            // once for name and once for category.
            String str = "%" + escapeLike(StringUtils.trim(searchQuery).toString()) + "%";
            arrayList.add(str);
            arrayList.add(str);
        }
        if (!showLocked && !lockedCategories.isEmpty()) {
            // ResultMapper turns each locked category into one element of the NOT IN list. The
            // categories are then appended as arguments in the same iteration order, so the list
            // and the arguments line up one to one.
            sb.append(" AND category NOT IN (" + CollectionUtils.joinToString(lockedCategories, ",", null, null, v -> "?", 30) + ")");
            arrayList.addAll(lockedCategories);
        }
        ArrayList arrayList2 = new ArrayList();
        // Favorites skip the built WHERE clause entirely. When locked categories are shown, an
        // empty lock set is passed.
        if (specialFilter.equals("FAV")) {
            List loadFavorites = loadFavorites(playlistId, mediaType, showLocked ? EmptySet.INSTANCE : lockedCategories, limit);
            String query = StringUtils.trim(searchQuery).toString();
            if (query.length() == 0) {
                return loadFavorites;
            }
            // The limit has already been applied inside loadFavorites, so this filter can return
            // fewer matches than exist. Name and category are each matched case-insensitively.
            for (Object obj : loadFavorites) {
                ChannelItem channelItem = (ChannelItem) obj;
                if (StringUtils.contains(channelItem.name, query, true) || StringUtils.contains(channelItem.category, query, true)) {
                    arrayList2.add(obj);
                }
            }
            return arrayList2;
        }
        // Favorite state is also checked by stream URL from a separate set. A row whose
        // is_favorite column is 0 but whose URL is in that set is still reported as a favorite.
        Set favoriteUrls = getFavoriteUrls(playlistId);
        // Both the ORDER BY text and the integer limit come from the code, not from user input.
        // History is sorted newest-watched first, and everything else by insertion id.
        String order = specialFilter.equals("HIST") ? "last_watched DESC" : "id ASC";
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT * FROM channels WHERE " + ((Object) sb) + " ORDER BY " + order + " LIMIT " + limit, (String[]) arrayList.toArray(new String[0]));
        try {
            while (rawQuery.moveToNext()) {
                ChannelItem readChannelRow = readChannelRow(rawQuery);
                if (!readChannelRow.isFavorite && favoriteUrls.contains(readChannelRow.streamUrl)) {
                    // Copies the row with the favorite flag set to true. The other fields are left
                    // as read.
                    readChannelRow = ChannelItem.copy(readChannelRow, null, null, null, true, 3071);
                }
                // In history mode, rows for which isSameNameAndCategory() reports true are
                // dropped. They still count against the SQL LIMIT, so fewer than limit items can
                // come back.
                if (specialFilter.equals("HIST") && readChannelRow.isSameNameAndCategory()) {
                    continue;
                }
                arrayList2.add(readChannelRow);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(rawQuery, th);
            throw th;
        }
        CloseableKt.closeFinally(rawQuery, null);
        return arrayList2;
    }

    /**
     * The channel indexes are created first, and then all staging rows of the session's playlist
     * are removed. Any exception is wrapped in a discarded failure value, so this method never
     * throws.
     */
    public final void clearStaging(SyncSession session) {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            createChannelIndexes(writableDatabase);
            getWritableDatabase().delete("channels_staging", "playlist_id = ?", new String[]{String.valueOf(session.playlistId)});
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Each list entry pairs an item with the URL that gets stored. With forceLiveTable, rows go
     * straight into channels; otherwise they go into channels_staging.
     */
    public final void insertChannels(SyncSession session, ArrayList list, String sourceTag, boolean forceLiveTable) {
        try {
            String str;
            // An empty list returns before any database or transaction is opened.
            if (list.isEmpty()) {
                return;
            }
            SQLiteDatabase writableDatabase = getWritableDatabase();
            if (forceLiveTable) {
                str = "channels";
            } else {
                str = "channels_staging";
            }

            // One transaction covers all rows of this call. If any insert throws, endTransaction
            // runs without setTransactionSuccessful, so every row from this call is rolled back.
            writableDatabase.beginTransactionNonExclusive();
            try {
                // The statement is compiled once and reused for every row. clearBindings resets it
                // before each row is bound.
                SQLiteStatement compileStatement = writableDatabase.compileStatement("INSERT INTO " + str + " (playlist_id, stream_id, name, category, logo_url, stream_url, media_type, container_ext, rating, is_favorite, last_watched, source_tag) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    ChannelItem item = (ChannelItem) pair.getFirst();
                    String transformedUrl = (String) pair.getSecond();
                    compileStatement.clearBindings();
                    compileStatement.bindLong(1, session.playlistId);
                    String string = item.streamId;
                    String rawUrl = item.streamUrl;
                    compileStatement.bindString(2, string);
                    compileStatement.bindString(3, item.name);
                    compileStatement.bindString(4, item.category);
                    compileStatement.bindString(5, item.logoUrl);
                    // The stored stream_url is the transformed URL from the pair, not the item's
                    // own URL.
                    compileStatement.bindString(6, transformedUrl);
                    compileStatement.bindString(7, item.mediaType.name());
                    compileStatement.bindString(8, item.containerExtension);
                    compileStatement.bindString(9, item.rating);
                    // Favorite and last-watched state are looked up by the item's raw URL, not the
                    // stored one. A URL missing from lastWatchedByUrl is stored as 0.
                    boolean contains = session.favoriteUrls.contains(rawUrl);
                    Long l = (Long) session.lastWatchedByUrl.get(rawUrl);
                    compileStatement.bindLong(10, contains ? 1 : 0);
                    compileStatement.bindLong(11, l != null ? l.longValue() : 0L);
                    compileStatement.bindString(12, sourceTag);
                    compileStatement.executeInsert();
                    // Counts one per executed insert, across all calls that share this session.
                    session.channelCount++;
                }
                } finally {
                    compileStatement.close();
                }
                writableDatabase.setTransactionSuccessful();
            } catch (Throwable th) {
                writableDatabase.endTransaction();
                throw th;
            }
            writableDatabase.endTransaction();
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged in type, checked ones included, without declaring
            // them.
            throw undeclared;
        }
    }

    /**
     * There are three modes. ALL with an empty query uses a versioned snapshot cache. ALL with a
     * query scans every live row in Java. Any other filter is treated as a category and resolved
     * to matching stored category names.
     */
    public final List searchLiveChannels(long playlistId, String specialFilter, String searchQuery, Set lockedCategories, boolean showLocked, int limit) {
        String query = StringUtils.trim(searchQuery).toString();
        if (Intrinsics.areEqual(specialFilter, "ALL") && query.length() == 0) {
            CatalogSnapshot liveSnapshot = getLiveSnapshot(playlistId, lockedCategories, showLocked, limit);
            // A snapshot with no counted rows short-circuits before the cache lookup and the
            // query.
            if (liveSnapshot.itemCount <= 0) {
                return EmptyList.INSTANCE;
            }
            List cachedList = (List) ChannelClassifier.snapshotCache.get(liveSnapshot.snapshotKey);
            if (cachedList != null) {
                return cachedList;
            }
            // A cache miss loads the channel list and resolves it to full items. The result is
            // then stored under the snapshot key with its version, row count and limit, so the
            // next identical request returns it directly.
            List liveChannels = getLiveChannels(playlistId, lockedCategories, showLocked, limit, liveSnapshot);
            if (liveChannels.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            List channelsByIdsWithFavorites = getChannelsByIdsWithFavorites(playlistId, liveChannels);
            int size = liveSnapshot.categoryTier;
            ChannelClassifier.putCachedList(playlistId, liveSnapshot.resolutionTier, size, limit, liveSnapshot.snapshotKey, channelsByIdsWithFavorites);
            return channelsByIdsWithFavorites;
        }
        // The initial capacity is only a sizing hint. Matches are collected here as LiveItem rows
        // and narrowed at the end.
        ArrayList arrayList3 = new ArrayList(1024);
        if (Intrinsics.areEqual(specialFilter, "ALL")) {
            // Only eight columns are read, and all filtering is done in Java. This lets the query
            // match derived names that do not exist as SQL columns.
            Cursor rawQuery = getReadableDatabase().rawQuery("SELECT id, name, category, logo_url, is_favorite, last_watched, playlist_id, stream_id FROM channels WHERE playlist_id = ? AND media_type = 'LIVE'", new String[]{String.valueOf(playlistId)});
            try {
                while (rawQuery.moveToNext()) {
                    long j = rawQuery.getLong(0);
                    String string = rawQuery.getString(1);
                    // Null text columns become empty strings, so the substring checks and LiveItem
                    // never receive null.
                    if (string == null) {
                        string = "";
                    }
                    String string2 = rawQuery.getString(2);
                    if (string2 == null) {
                        string2 = "";
                    }
                    String categoryLabel = ChannelClassifier.categoryLabel(string2);
                    // A row is hidden when either its raw category or its derived label is locked,
                    // unless locked categories are shown.
                    if ((!lockedCategories.contains(string2) && !lockedCategories.contains(categoryLabel)) || showLocked) {
                        String canonicalName = ChannelClassifier.canonicalName(categoryLabel);
                        String countryName2 = ChannelClassifier.countryName(ChannelClassifier.canonicalCountry(categoryLabel));
                        // In ALL mode the query is matched case-insensitively against the name,
                        // the raw category, the canonical name of the label and the country name
                        // derived from the label. Any one match keeps the row.
                        if (query.length() <= 0 || StringUtils.contains(string, query, true) || StringUtils.contains(string2, query, true) || StringUtils.contains(canonicalName, query, true) || StringUtils.contains(countryName2, query, true)) {
                            String string3 = rawQuery.getString(3);
                            if (string3 == null) {
                                string3 = "";
                            }
                            boolean z2 = rawQuery.getInt(4) == 1;
                            long j2 = rawQuery.getLong(5);
                            long j3 = rawQuery.getLong(6);
                            String string4 = rawQuery.getString(7);
                            if (string4 == null) {
                                string4 = "";
                            }
                            arrayList3.add(new LiveItem(j, j2, j3, string, string2, string3, string4, z2));
                        }
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(rawQuery, th);
                throw th;
            }
            CloseableKt.closeFinally(rawQuery, null);
        } else {
            // The filter can equal either a stored category or its derived label. Every stored
            // category of the playlist is therefore checked both ways, and all matches are queried
            // together.
            Iterable categoryCounts = getCategoryCounts(playlistId, ContentType.LIVE);
            int sizeOf = IterableUtils.sizeOf(categoryCounts);
            ArrayList arrayList4 = new ArrayList(sizeOf);
            Iterator it = ((Iterable) categoryCounts).iterator();
            while (it.hasNext()) {
                arrayList4.add(((CategoryInfo) it.next()).name);
            }
            ArrayList arrayList5 = new ArrayList();
            for (Object obj : arrayList4) {
                String categoryName = (String) obj;
                if (Intrinsics.areEqual(categoryName, specialFilter) || Intrinsics.areEqual(ChannelClassifier.categoryLabel(categoryName), specialFilter)) {
                    arrayList5.add(obj);
                }
            }
            if (arrayList5.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            // Query in chunks to stay below SQLite's bound-parameter limit.
            Iterator it2 = CollectionUtils.chunked(arrayList5, 400).iterator();
            while (it2.hasNext()) {
                // Each chunk's arguments are the playlist id followed by that chunk's categories,
                // matching the placeholder order. For example, 950 matching categories give chunks
                // of 400, 400 and 150, which means three queries appending to one list.
                List<String> list = (List) it2.next();
                Object joinToString = CollectionUtils.joinToString(list, ",", null, null, v -> "?", 30);
                ArrayList arrayList6 = new ArrayList(list.size() + 1);
                arrayList6.add(String.valueOf(playlistId));
                arrayList6.addAll(list);
                Cursor rawQuery2 = getReadableDatabase().rawQuery("SELECT id, name, category, logo_url, is_favorite, last_watched, playlist_id, stream_id FROM channels WHERE playlist_id = ? AND media_type = 'LIVE' AND category IN (" + ((Object) joinToString) + ")", (String[]) arrayList6.toArray(new String[0]));
                try {
                    while (rawQuery2.moveToNext()) {
                        long j3 = rawQuery2.getLong(0);
                        String string5 = rawQuery2.getString(1);
                        if (string5 == null) {
                            string5 = "";
                        }
                        String string6 = rawQuery2.getString(2);
                        if (string6 == null) {
                            string6 = "";
                        }
                        String categoryLabel2 = ChannelClassifier.categoryLabel(string6);
                        // Unlocked rows always pass. A locked row passes only when locked
                        // categories are shown and the row's raw category or label is the selected
                        // filter. Unlike ALL mode, the query match below does not check the
                        // country name.
                        if ((!lockedCategories.contains(string6) && !lockedCategories.contains(categoryLabel2))
                                || showLocked && (Intrinsics.areEqual(specialFilter, categoryLabel2) || Intrinsics.areEqual(specialFilter, string6))) {
                            String canonicalName2 = ChannelClassifier.canonicalName(categoryLabel2);
                            if (query.length() <= 0 || StringUtils.contains(string5, query, true) || StringUtils.contains(string6, query, true) || StringUtils.contains(canonicalName2, query, true)) {
                                String string7 = rawQuery2.getString(3);
                                if (string7 == null) {
                                    string7 = "";
                                }
                                boolean z3 = rawQuery2.getInt(4) == 1;
                                long j4 = rawQuery2.getLong(5);
                                long j5 = rawQuery2.getLong(6);
                                String string8 = rawQuery2.getString(7);
                                if (string8 == null) {
                                    string8 = "";
                                }
                                arrayList3.add(new LiveItem(j3, j4, j5, string5, string6, string7, string8, z3));
                            }
                        }
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(rawQuery2, th);
                    throw th;
                }
                CloseableKt.closeFinally(rawQuery2, null);
            }
        }
        // If nothing matched in any mode, the result is an empty list and the id lookup is
        // skipped.
        if (arrayList3.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // pickTopNames reduces the collected rows using limit. The remaining items are then
        // reloaded as full channel items with favorite state.
        return getChannelsByIdsWithFavorites(playlistId, ChannelClassifier.pickTopNames(limit, arrayList3));
    }

    public final List searchVodChannels(long playlistId, ContentType mediaType, String specialFilter, String searchQuery, Set lockedCategories, boolean showLocked, int limit) {
        // The series flag is passed to every normalizeCategory call, so category names are
        // normalized differently for series than for other VOD types.
        boolean z = mediaType == ContentType.SERIES;
        String query = StringUtils.trim(searchQuery).toString();
        if (Intrinsics.areEqual(specialFilter, "ALL") && query.length() == 0) {
            // Same snapshot pattern as the live path, but it uses the CategoryNames cache and is
            // keyed per media type.
            CatalogSnapshot mediaSnapshot = getMediaSnapshot(playlistId, mediaType, lockedCategories, showLocked, limit);
            if (mediaSnapshot.itemCount <= 0) {
                return EmptyList.INSTANCE;
            }
            List cachedSnapshot = (List) CategoryNames.snapshotCache.get(mediaSnapshot.snapshotKey);
            if (cachedSnapshot != null) {
                return cachedSnapshot;
            }
            List channels = getChannels(playlistId, mediaType, lockedCategories, showLocked, limit);
            if (channels.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            List channelsByIdsWithFavorites = getChannelsByIdsWithFavorites(playlistId, channels);
            int size = mediaSnapshot.categoryTier;
            CategoryNames.storeCachedItems(mediaType, playlistId, mediaSnapshot.resolutionTier, size, limit, mediaSnapshot.snapshotKey, channelsByIdsWithFavorites);
            return channelsByIdsWithFavorites;
        }
        ArrayList arrayList3 = new ArrayList(512);
        if (Intrinsics.areEqual(specialFilter, "ALL")) {
            // A single escaped substring pattern serves both LIKE conditions of the ALL-mode
            // query.
            String likePattern = "%" + escapeLike(query) + "%";
            Iterable categoryCounts = getCategoryCounts(playlistId, mediaType);
            ArrayList arrayList = new ArrayList(IterableUtils.sizeOf(categoryCounts));
            Iterator it = ((Iterable) categoryCounts).iterator();
            while (it.hasNext()) {
                arrayList.add(((CategoryInfo) it.next()).name);
            }
            // Categories whose display name matches the query are included as a whole.
            ArrayList arrayList4 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (StringUtils.contains(CategoryNames.normalizeCategory((String) next, z), query, true)) {
                    arrayList4.add(next);
                }
            }
            String sql;
            if (!arrayList4.isEmpty()) {
                // At most 300 matched categories go into the IN list, and the argument list below
                // takes the same first 300. Placeholders and arguments therefore stay equal, at no
                // more than 304 parameters.
                Object joinToString = CollectionUtils.joinToString(CollectionUtils.firstN(arrayList4, 300), ",", null, null, v -> "?", 30);
                // Favorites are sorted first, then the newest ids, and at most 3000 rows are read
                // before any Java-side lock filtering.
                sql = "SELECT id, name, category, logo_url, rating, is_favorite, last_watched FROM channels WHERE playlist_id = ? AND media_type = ? AND (name LIKE ? ESCAPE '\\' OR category LIKE ? ESCAPE '\\' OR category IN ("
                        + joinToString + ")) ORDER BY is_favorite DESC, id DESC LIMIT 3000";
            } else {
                sql = "SELECT id, name, category, logo_url, rating, is_favorite, last_watched FROM channels WHERE playlist_id = ? AND media_type = ? AND (name LIKE ? ESCAPE '\\' OR category LIKE ? ESCAPE '\\') ORDER BY is_favorite DESC, id DESC LIMIT 3000";
            }
            ArrayList arrayList5 = new ArrayList(Math.min(arrayList4.size(), 300) + 4);
            arrayList5.add(String.valueOf(playlistId));
            arrayList5.add(mediaType.name());
            arrayList5.add(likePattern);
            arrayList5.add(likePattern);
            arrayList5.addAll(CollectionUtils.firstN(arrayList4, 300));
            Cursor rawQuery = getReadableDatabase().rawQuery(sql, (String[]) arrayList5.toArray(new String[0]));
            try {
                while (rawQuery.moveToNext()) {
                    String string = rawQuery.getString(2);
                    if (string == null) {
                        string = "";
                    }
                    String normalizeCategory = CategoryNames.normalizeCategory(string, z);
                    // Locked rows are dropped when either the raw or the normalized category is
                    // locked, unless locked categories are shown.
                    if ((!lockedCategories.contains(string) && !lockedCategories.contains(normalizeCategory)) || showLocked) {
                        long j = rawQuery.getLong(0);
                        String string2 = rawQuery.getString(1);
                        if (string2 == null) {
                            string2 = "";
                        }
                        String string3 = rawQuery.getString(3);
                        if (string3 == null) {
                            string3 = "";
                        }
                        String string4 = rawQuery.getString(4);
                        if (string4 == null) {
                            string4 = "";
                        }
                        arrayList3.add(new RawTitle(j, string2, string, string3, string4, rawQuery.getInt(5) == 1, rawQuery.getLong(6)));
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(rawQuery, th);
                throw th;
            }
            CloseableKt.closeFinally(rawQuery, null);
        } else {
            Iterable categoryCounts2 = getCategoryCounts(playlistId, mediaType);
            int sizeOf = IterableUtils.sizeOf(categoryCounts2);
            ArrayList arrayList = new ArrayList(sizeOf);
            Iterator it3 = ((Iterable) categoryCounts2).iterator();
            while (it3.hasNext()) {
                arrayList.add(((CategoryInfo) it3.next()).name);
            }
            ArrayList arrayList6 = new ArrayList();
            for (Object obj : arrayList) {
                String categoryName = (String) obj;
                // A stored category is selected when it equals the filter directly or after
                // series-aware normalization.
                if (Intrinsics.areEqual(categoryName, specialFilter) || Intrinsics.areEqual(CategoryNames.normalizeCategory(categoryName, z), specialFilter)) {
                    arrayList6.add(obj);
                }
            }
            if (arrayList6.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            // The row cap applies to each chunk, not to the total. With a query it is 3000.
            // Without one it is limit times 4, kept between 120 and 4000. For example, limit 50
            // gives 200, limit 10 gives 40 and is raised to 120, and limit 2000 gives 8000 and is
            // lowered to 4000.
            int i3 = query.length() > 0 ? 3000 : MathUtils.clamp(limit * 4, 120, 4000);
            // Query in chunks to stay below SQLite's bound-parameter limit.
            Iterator it4 = CollectionUtils.chunked(arrayList6, 400).iterator();
            while (it4.hasNext()) {
                List chunk = (List) it4.next();
                Object joinToString2 = CollectionUtils.joinToString(chunk, ",", null, null, v -> "?", 30);
                // The arguments follow the placeholder order: playlist id, media type, the chunk's
                // categories, then the two LIKE patterns when there is a query, and the row cap
                // last.
                ArrayList arrayList7 = new ArrayList(chunk.size() + 4);
                arrayList7.add(String.valueOf(playlistId));
                arrayList7.add(mediaType.name());
                arrayList7.addAll(chunk);
                String sql;
                if (query.length() > 0) {
                    String likePattern = "%" + escapeLike(query) + "%";
                    arrayList7.add(likePattern);
                    arrayList7.add(likePattern);
                    arrayList7.add(String.valueOf(i3));
                    sql = "SELECT id, name, category, logo_url, rating, is_favorite, last_watched FROM channels WHERE playlist_id = ? AND media_type = ? AND category IN ("
                            + joinToString2 + ") AND (name LIKE ? ESCAPE '\\' OR category LIKE ? ESCAPE '\\') ORDER BY id DESC LIMIT ?";
                } else {
                    arrayList7.add(String.valueOf(i3));
                    sql = "SELECT id, name, category, logo_url, rating, is_favorite, last_watched FROM channels WHERE playlist_id = ? AND media_type = ? AND category IN ("
                            + joinToString2 + ") ORDER BY id DESC LIMIT ?";
                }
                Cursor rawQuery2 = getReadableDatabase().rawQuery(sql, (String[]) arrayList7.toArray(new String[0]));
                try {
                    while (rawQuery2.moveToNext()) {
                        String string5 = rawQuery2.getString(2);
                        if (string5 == null) {
                            string5 = "";
                        }
                        String normalizeCategory2 = CategoryNames.normalizeCategory(string5, z);
                        // As in the live path, a locked row survives only when locked categories
                        // are shown and its category is the selected one, whether raw or
                        // normalized.
                        if ((!lockedCategories.contains(string5) && !lockedCategories.contains(normalizeCategory2))
                                || showLocked && (Intrinsics.areEqual(specialFilter, normalizeCategory2) || Intrinsics.areEqual(specialFilter, string5))) {
                            long j2 = rawQuery2.getLong(0);
                            String string6 = rawQuery2.getString(1);
                            if (string6 == null) {
                                string6 = "";
                            }
                            String string7 = rawQuery2.getString(3);
                            if (string7 == null) {
                                string7 = "";
                            }
                            String string8 = rawQuery2.getString(4);
                            if (string8 == null) {
                                string8 = "";
                            }
                            arrayList3.add(new RawTitle(j2, string6, string5, string7, string8, rawQuery2.getInt(5) == 1, rawQuery2.getLong(6)));
                        }
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(rawQuery2, th);
                    throw th;
                }
                CloseableKt.closeFinally(rawQuery2, null);
            }
        }
        if (arrayList3.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // selectTitles gets limit and a flag that is true only for the "New Releases" and "Top &
        // Recommended" filters. The chosen titles are then reloaded as full items with favorite
        // state.
        return getChannelsByIdsWithFavorites(playlistId, CategoryNames.selectTitles(limit, arrayList3, Intrinsics.areEqual(specialFilter, "New Releases") || Intrinsics.areEqual(specialFilter, "Top & Recommended")));
    }

    /*
     * Stores playlist channels in SQLite and answers catalog queries from them: user state per
     * playlist, VOD search, live-channel lists, change-detection keys, bulk clearing and favorites
     * import. Stream URLs are kept encoded in the channels and favorites tables and go through
     * UrlCipher on the way in and out. The snapshot methods build a key from cheap aggregate queries,
     * and getLiveChannels uses that key to reuse lists held in ChannelClassifier.listCache, so a
     * snapshot must be taken before the list is requested. Most cursors use a catch, rethrow and
     * finally pattern, so each cursor is closed on both the error path and the normal path.
     */
    /**
     * Database helper whose methods share one database connection; the cache map is emptied only by
     * clearAll here.
     */

    /**
     * Reads the saved favorites and last-watched times for one playlist and returns them keyed by
     * decoded stream URL; it also empties that playlist's staging rows.
     */
    public final SyncSession loadFavorites(long playlistId) {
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

        return new SyncSession(playlistId, favUrls, watchedMap);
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

            int sqlLimit = RangesKt.coerceIn(perTypeCap * 3, 18, 60);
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
        String snapshotKey = snapshot.snapshotKey;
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
        int queryLimit = RangesKt.coerceIn(scaled, floor, ceiling);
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

    /*
     * Stores playlists, channels, watch history and favorites in SQLite, and searches channels on top
     * of it. The schema is brought forward step by step in onUpgrade, and each statement there can
     * fail on its own without stopping the rest. removeFromLiveHistory and setFavorite match a stream
     * under its URL as given and under its UrlCipher forms, so a row stored in either form is found.
     * search runs several searchChannels passes that share one seen set and one byName map, so later
     * passes skip streams already returned. It can then add channels from categories whose title
     * matches the query.
     */
    /**
     * SQLiteOpenHelper subclass: the platform calls onUpgrade when the stored schema version is below
     * the one the helper was built with. The other methods use getWritableDatabase, which may run that
     * upgrade first.
     */

    // ── Schema upgrades ───────────────────────────────────────────────────────

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Throws at once if the platform passes a null database, before any statement runs.
        Intrinsics.checkNotNullParameter(db, "db");

        // Every block runs when oldVersion is below its threshold, so a jump from 3 to 12 runs the
        // blocks for 4 through 12 in order. Each statement sits in its own try, so one that fails,
        // such as adding a column that already exists, does not block the ones after it.
        if (oldVersion < 2) {
            try {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given;
                // existing playlist rows get the empty string.
                db.execSQL("ALTER TABLE playlists ADD COLUMN live_categories TEXT NOT NULL DEFAULT ''");
            } catch (Throwable th) {
                // The Failure value is thrown away, so the error is swallowed and the upgrade goes
                // on. Once onUpgrade returns, the helper records the new version, so a skipped
                // statement is not tried again on a later open.
                ResultKt.createFailure(th);
            }
        }
        if (oldVersion < 3) {
            try {
                db.execSQL("ALTER TABLE playlists ADD COLUMN movie_categories TEXT NOT NULL DEFAULT ''");
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            try {
                db.execSQL("ALTER TABLE playlists ADD COLUMN series_categories TEXT NOT NULL DEFAULT ''");
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
        }
        if (oldVersion < 4) {
            try {
                // stream_url is the primary key, so history holds at most one row per URL string.
                db.execSQL("CREATE TABLE IF NOT EXISTS watch_history (\n    stream_url TEXT PRIMARY KEY,\n    playlist_id INTEGER NOT NULL,\n    playlist_name TEXT NOT NULL,\n    channel_id INTEGER NOT NULL DEFAULT 0,\n    stream_id TEXT NOT NULL DEFAULT '',\n    name TEXT NOT NULL,\n    category TEXT NOT NULL,\n    logo_url TEXT NOT NULL DEFAULT '',\n    media_type TEXT NOT NULL,\n    position_ms INTEGER NOT NULL DEFAULT 0,\n    duration_ms INTEGER NOT NULL DEFAULT 0,\n    last_watched INTEGER NOT NULL DEFAULT 0\n)");
                // The first index serves history ordered by newest first across all playlists. The
                // second serves the same order filtered by playlist and media type.
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_watch_history_time ON watch_history(last_watched DESC)");
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_watch_history_pl_type_time ON watch_history(playlist_id, media_type, last_watched DESC)");
            } catch (Throwable th4) {
                ResultKt.createFailure(th4);
            }
        }
        if (oldVersion < 5) {
            try {
                // IF EXISTS makes this a no-op on databases that never had the table.
                db.execSQL("DROP TABLE IF EXISTS watch_groups");
            } catch (Throwable th5) {
                ResultKt.createFailure(th5);
            }
        }
        if (oldVersion < 6) {
            try {
                db.execSQL("ALTER TABLE playlists ADD COLUMN live_titles TEXT NOT NULL DEFAULT ''");
            } catch (Throwable th6) {
                ResultKt.createFailure(th6);
            }
            try {
                db.execSQL("ALTER TABLE playlists ADD COLUMN movie_titles TEXT NOT NULL DEFAULT ''");
            } catch (Throwable th7) {
                ResultKt.createFailure(th7);
            }
            try {
                db.execSQL("ALTER TABLE playlists ADD COLUMN series_titles TEXT NOT NULL DEFAULT ''");
            } catch (Throwable th8) {
                ResultKt.createFailure(th8);
            }
        }
        if (oldVersion < 7) {
            try {
                db.execSQL("ALTER TABLE playlists ADD COLUMN merge_into TEXT NOT NULL DEFAULT ''");
            } catch (Throwable th9) {
                ResultKt.createFailure(th9);
            }
        }
        // v8: staging table for channels + stream_url index
        if (oldVersion < 8) {
            try {
                // The staging table repeats the channel columns but has no id or key, so the same
                // stream may appear more than once. Rows are found per playlist through the index
                // created next.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS channels_staging (\n" +
                        "    playlist_id INTEGER NOT NULL,\n" +
                        "    stream_id TEXT NOT NULL,\n" +
                        "    name TEXT NOT NULL,\n" +
                        "    category TEXT NOT NULL,\n" +
                        "    logo_url TEXT NOT NULL,\n" +
                        "    stream_url TEXT NOT NULL,\n" +
                        "    media_type TEXT NOT NULL,\n" +
                        "    container_ext TEXT NOT NULL,\n" +
                        "    rating TEXT NOT NULL,\n" +
                        "    is_favorite INTEGER NOT NULL DEFAULT 0,\n" +
                        "    last_watched INTEGER NOT NULL DEFAULT 0,\n" +
                        "    source_tag TEXT NOT NULL DEFAULT 'main'\n" +
                        ")"
                );
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_staging_pl ON channels_staging(playlist_id)");
            } catch (Throwable th10) { ResultKt.createFailure(th10); }
            // This is in its own try so the channels index is still created when the staging table
            // step fails.
            try { db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_stream_url ON channels(stream_url)"); } catch (Throwable th11) { ResultKt.createFailure(th11); }
        }
        if (oldVersion < 9) {
            // Existing channel rows get the tag 'main' through the column default.
            try { db.execSQL("ALTER TABLE channels ADD COLUMN source_tag TEXT NOT NULL DEFAULT 'main'"); } catch (Throwable th12) { ResultKt.createFailure(th12); }
            // When the v8 block has just created channels_staging, the column already exists and
            // this failure is discarded. The statement only takes effect on a staging table that
            // lacks the column.
            try { db.execSQL("ALTER TABLE channels_staging ADD COLUMN source_tag TEXT NOT NULL DEFAULT 'main'"); } catch (Throwable th13) { ResultKt.createFailure(th13); }
            // The same index is requested again in the v11 block; IF NOT EXISTS makes the second
            // request a no-op.
            try { db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_source_tag ON channels(playlist_id, source_tag)"); } catch (Throwable th14) { ResultKt.createFailure(th14); }
        }
        if (oldVersion < 10) {
            try {
                // The same helper is also called by setFavorite. The backfill below only runs if
                // it does not throw.
                createFavoritesTable(db);
                // Backfill from old channels.is_favorite rows
                db.execSQL(
                    "INSERT OR IGNORE INTO favorites (stream_url, playlist_id, playlist_name, channel_id, stream_id, name, category, logo_url, media_type, container_ext, rating, added_at)\n" +
                    "SELECT c.stream_url, c.playlist_id, COALESCE(p.name, ''), c.id, c.stream_id, c.name, c.category, c.logo_url, c.media_type, c.container_ext, c.rating,\n" +
                    "       CASE WHEN c.last_watched > 0 THEN c.last_watched ELSE c.id END\n" +
                    "FROM channels c\n" +
                    "LEFT JOIN playlists p ON p.id = c.playlist_id\n" +
                    "WHERE c.is_favorite = 1"
                );
            } catch (Throwable th15) { ResultKt.createFailure(th15); }
        }
        if (oldVersion < 11) {
            // The composite key allows one config_hash and synced_at per source tag in each
            // playlist.
            try { db.execSQL("CREATE TABLE IF NOT EXISTS sync_source_state (\n    playlist_id INTEGER NOT NULL,\n    source_tag TEXT NOT NULL,\n    config_hash TEXT NOT NULL,\n    synced_at INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY (playlist_id, source_tag)\n)"); } catch (Throwable th16) { ResultKt.createFailure(th16); }
            // This repeats the v9 index, so a database whose v9 attempt failed still gets it.
            // Otherwise it does nothing.
            try { db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_source_tag ON channels(playlist_id, source_tag)"); } catch (Throwable th17) { ResultKt.createFailure(th17); }
        }
        if (oldVersion < 12) {
            // Additional indexes, then a statistics refresh for the query planner.
            try { db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_pl_type_fav_id ON channels(playlist_id, media_type, is_favorite DESC, id DESC)"); } catch (Throwable th18) { ResultKt.createFailure(th18); }
            try { db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_pl_type_sid ON channels(playlist_id, media_type, stream_id)"); } catch (Throwable th19) { ResultKt.createFailure(th19); }
            // The NOCASE collation lets case-insensitive name comparisons within a media type use
            // this index.
            try { db.execSQL("CREATE INDEX IF NOT EXISTS idx_channels_type_name ON channels(media_type, name COLLATE NOCASE)"); } catch (Throwable th20) { ResultKt.createFailure(th20); }
            // Same definition as in the v4 block, so this does nothing when that index already
            // exists.
            try { db.execSQL("CREATE INDEX IF NOT EXISTS idx_watch_history_pl_type_time ON watch_history(playlist_id, media_type, last_watched DESC)"); } catch (Throwable th21) { ResultKt.createFailure(th21); }
            // Runs after the new indexes exist, so the planner can take them into account.
            try { db.execSQL("PRAGMA optimize"); } catch (Throwable th22) { ResultKt.createFailure(th22); }
        }
    }

    // ── LIVE HISTORY ──────────────────────────────────────────────────────────

    /**
     * Removes a live stream of the given playlist from the watch history and
     * resets its last-watched time in the channels table. Both URL forms of the
     * stream are matched as well as the URL as given.
     */
    public final void removeFromLiveHistory(long playlistId, String streamUrl) {
        // An empty result means there is nothing to match, so the method returns before opening
        // the database.
        String url = StringOps.checkedTrim(streamUrl, "streamUrl", streamUrl);
        if (url.length() == 0) {
            return;
        }
        try {
            SQLiteDatabase db = getWritableDatabase();
            // Both arrays get identical values in the placeholder order: playlist id, "LIVE",
            // encoded URL, decoded URL, raw URL. When two forms are equal, the repeated OR term
            // matches nothing more.
            String[] channelArgs = new String[5];
            String[] historyArgs = new String[5];
            String encodedUrl = UrlCipher.encodeUrl(url);
            String decodedUrl = UrlCipher.decryptUrl(url);
            historyArgs[0] = String.valueOf(playlistId);
            historyArgs[1] = "LIVE";
            historyArgs[2] = encodedUrl;
            historyArgs[3] = decodedUrl;
            historyArgs[4] = url;
            // Only LIVE rows of this playlist are deleted; history for movies or series with the
            // same URL is kept.
            db.delete("watch_history",
                    "playlist_id = ? AND media_type = ? AND (stream_url = ? OR stream_url = ? OR stream_url = ?)", historyArgs);
            // The channel rows stay in place; only their last_watched is set back to 0, the same
            // value the column default gives.
            ContentValues values = new ContentValues();
            values.put("last_watched", 0L);
            channelArgs[0] = String.valueOf(playlistId);
            channelArgs[1] = "LIVE";
            channelArgs[2] = encodedUrl;
            channelArgs[3] = decodedUrl;
            channelArgs[4] = url;
            db.update("channels", values,
                    "playlist_id = ? AND media_type = ? AND (stream_url = ? OR stream_url = ? OR stream_url = ?)", channelArgs);
        } catch (Throwable th) {
            // Any error is discarded, so callers get no failure signal. The two statements are not
            // in a transaction, so a failure after the delete leaves the history row gone but the
            // channel timestamp unchanged.
            ResultKt.createFailure(th);
        }
    }

    // ── SEARCH ────────────────────────────────────────────────────────────────

    /**
     * Searches channels for the query. Without a media type, exact name matches
     * come first, then up to 25 live event/sports hits, then movies/series and
     * other live hits interleaved two to one. Missing results are filled from a
     * token search and, if enabled, from categories whose title matches.
     */
    public final List search(String query, Long playlistId, ContentType mediaType,
                             Map lockedByPlaylist, int limit, boolean includeAdult) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(lockedByPlaylist, "lockedByPlaylist");
        // A query that is blank after trimming returns an empty list without touching the
        // database.
        String trimmed = StringsKt.trim(query).toString();
        int length = trimmed.length();
        EmptyList empty = EmptyList.INSTANCE;
        if (length == 0) {
            return empty;
        }
        Locale locale = Locale.US;
        String normalizedQuery = StringOps.toLowerCaseChecked(locale, "US", trimmed, locale, "toLowerCase(...)");
        Iterable parts = new Regex("[\\s\\-_|:/.]+").split(normalizedQuery, 0);
        // Parts that come back empty are dropped, and only the first five are kept. Any further
        // words in the query are ignored.
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        List tokens = CollectionsKt.take(nonEmptyParts, 5);
        if (tokens.isEmpty()) {
            return empty;
        }
        String keyToken = (String) Xj.u0(tokens);
        // byName and seen are passed to every searchChannels call below, and seen is also checked
        // in the category fill. This is what stops one stream from appearing twice across passes.
        HashMap byName = new HashMap<>();
        HashSet seen = new HashSet<>(limit * 2);
        ArrayList results = new ArrayList<>(limit);
        ContentType series = ContentType.SERIES;
        ContentType movie = ContentType.MOVIE;
        ContentType live = ContentType.LIVE;
        if (mediaType == null) {
            // Integer arithmetic: limit 20 gives 15 and limit 1 gives 0. The same value goes to
            // the live pass and to the movie/series pass.
            int perGroup = limit * 3 / 4;
            ArrayList liveHits = searchChannels(tokens, this, keyToken, playlistId, normalizedQuery, limit, includeAdult,
                    lockedByPlaylist, seen, byName, CollectionsKt.listOf(live), false, true, perGroup);
            ArrayList vodHits = searchChannels(tokens, this, keyToken, playlistId, normalizedQuery, limit, includeAdult,
                    lockedByPlaylist, seen, byName, CollectionsKt.listOf(new ContentType[]{movie, series}), false, false, perGroup);
            ArrayList exact = new ArrayList<>();
            ArrayList sports = new ArrayList<>();
            ArrayList vodRest = new ArrayList<>();
            ArrayList liveRest = new ArrayList<>();
            // Movie/series hits whose trimmed name passes the gs0.H check against the trimmed
            // query go to exact; the rest keep their order in vodRest.
            for (ChannelEntry hit : (ArrayList<ChannelEntry>) vodHits) {
                if (gs0.H(StringsKt.trim(hit.channel.name).toString(), trimmed)) {
                    exact.add(hit);
                } else {
                    vodRest.add(hit);
                }
            }
            // Live exact hits are added after the movie/series ones, so in the combined exact list
            // movies and series come first.
            for (ChannelEntry hit : (ArrayList<ChannelEntry>) liveHits) {
                if (gs0.H(StringsKt.trim(hit.channel.name).toString(), trimmed)) {
                    exact.add(hit);
                } else {
                    ChannelItem ch = hit.channel;
                    if (ch.mediaType == live) {
                        Locale us = Locale.US;
                        String category = ch.category.toUpperCase(us);
                        String name = ch.name.toUpperCase(us);
                        // Live events and sports are listed ahead of the rest
                        if ((StringsKt.contains(category, "PPV", false) || StringsKt.contains(name, "PPV", false)
                                || StringsKt.contains(name, " VS ", false) || StringsKt.contains(name, " V ", false)
                                || StringsKt.contains(category, "EVENT", false) || StringsKt.contains(category, "MATCH", false)
                                || StringsKt.contains(category, "EPL", false) || StringsKt.contains(category, "PREMIER", false)
                                || StringsKt.contains(category, "UCL", false) || StringsKt.contains(category, "CHAMPION", false)
                                || StringsKt.contains(category, "NBA", false) || StringsKt.contains(category, "NFL", false)
                                || StringsKt.contains(category, "UFC", false) || StringsKt.contains(category, "BOXING", false)
                                || StringsKt.contains(category, "SPORT", false))
                                && sports.size() < 25) {
                            sports.add(hit);
                            continue;
                        }
                    }
                    liveRest.add(hit);
                }
            }
            // Exact and sports hits are added without checking limit; the final take trims any
            // overflow.
            results.addAll(exact);
            results.addAll(sports);
            int liveIndex = 0;
            int vodIndex = 0;
            // Two movie/series hits for every live hit
            while (results.size() < limit && (vodIndex < vodRest.size() || liveIndex < liveRest.size())) {
                for (int n = 0; n < 2; n++) {
                    if (results.size() < limit && vodIndex < vodRest.size()) {
                        results.add(vodRest.get(vodIndex));
                        vodIndex++;
                    }
                }
                if (results.size() < limit && liveIndex < liveRest.size()) {
                    results.add(liveRest.get(liveIndex));
                    liveIndex++;
                }
            }
        } else {
            // With a single type, this pass is allowed limit + 40, and its output is cut to limit.
            List types = CollectionsKt.listOf(mediaType);
            results.addAll(CollectionsKt.take(searchChannels(tokens, this, keyToken, playlistId, normalizedQuery, limit,
                    includeAdult, lockedByPlaylist, seen, byName, types, false, mediaType == live, limit + 40), limit));
        }
        // Example: limit 20 with 12 results gives missing 8, so the fill pass is allowed 38. With
        // no media type, it gets an empty type list and the true flag, and it stops adding once
        // limit is reached.
        if (results.size() < limit) {
            int missing = limit - results.size();
            for (ChannelEntry hit : (ArrayList<ChannelEntry>) searchChannels(tokens, this, keyToken, playlistId, normalizedQuery,
                    limit, includeAdult, lockedByPlaylist, seen, byName,
                    mediaType != null ? CollectionsKt.listOf(mediaType) : empty, true,
                    mediaType == null || mediaType == live, missing + 30)) {
                if (results.size() >= limit) {
                    break;
                }
                results.add(hit);
            }
        }
        // Category fill needs a concrete playlist and the CategoryTitles switch. Without them the
        // search ends here.
        if (results.size() < limit && (playlistId != null && ChannelClassifier.cacheEnabled.get())) {
            List types;
            if (mediaType != null) {
                types = CollectionsKt.listOf(mediaType);
            } else {
                types = CollectionsKt.listOf(new ContentType[]{live, movie, series});
            }
            // Category names locked for this playlist are excluded. A playlist with no entry gets
            // an empty set, so nothing is locked.
            Set locked = (Set) lockedByPlaylist.get(playlistId);
            if (locked == null) {
                locked = EmptySet.INSTANCE;
            }
            PlaylistProfile playlist = null;
            // Linear scan of getPlaylists only to find the name used as the label of the added
            // hits.
            Iterator iterator = getAllPlaylists().iterator();
            while (iterator.hasNext()) {
                PlaylistProfile candidate = (PlaylistProfile) iterator.next();
                if (candidate.id == playlistId.longValue()) {
                    playlist = candidate;
                    break;
                }
            }
            String playlistName = playlist != null ? playlist.name : null;
            if (playlistName == null) {
                playlistName = "";
            }
            // A blank or missing playlist name falls back to the same fixed label that setFavorite
            // stores.
            String label = StringsKt.isBlank(playlistName) ? "MediaHubTV" : playlistName;
            for (ContentType type : (List<ContentType>) types) {
                if (results.size() >= limit) {
                    break;
                }
                // Categories whose title contains the query
                ArrayList matchingCategories = new ArrayList<>();
                // Live category names are compared after CategoryTitles.cleanLiveTitle and also as
                // stored. Both checks ignore case against the trimmed query.
                for (Object item : getCategoriesForMedia(playlistId, type)) {
                    CategoryInfo category = (CategoryInfo) item;
                    String title;
                    if (type == live) {
                        title = ChannelClassifier.categoryLabel(category.name);
                    } else {
                        title = category.name;
                    }
                    if (StringsKt.contains(title, trimmed, true) || StringsKt.contains(category.name, trimmed, true)) {
                        matchingCategories.add(category);
                    }
                }
                // Only the first three matching categories of each type are used, in the order
                // getCategories returns them.
                for (CategoryInfo category : (List<CategoryInfo>) CollectionsKt.take(matchingCategories, 3)) {
                    if (results.size() >= limit) {
                        break;
                    }
                    if (!locked.contains(category.name)) {
                        long id = playlistId;
                        int remaining = limit - results.size();
                        // At least 20 channels are loaded: 5 remaining gives 20 and 30 gives 30.
                        // Extra rows are dropped by the limit check.
                        int count = remaining < 20 ? 20 : remaining;
                        for (ChannelItem ch : (List<ChannelItem>) queryChannels(this, id, type, category.name, null,
                                locked, false, count, 8)) {
                            if (results.size() >= limit) {
                                break;
                            }
                            // Adult channels are skipped unless includeAdult is set. Blank URLs
                            // are skipped because they would all share one empty key in seen.
                            if (!includeAdult && ch.isAdult() || StringsKt.isBlank(ch.streamUrl)) {
                                continue;
                            }
                            // seen.add returns false for a URL an earlier pass already added, so
                            // that channel is skipped.
                            if (seen.add(StringsKt.trim(ch.streamUrl).toString())) {
                                results.add(new ChannelEntry(ch, label, 0L, 0L));
                            }
                        }
                    }
                }
            }
        }
        // Cuts the list to limit, which is needed because the exact and sports hits could exceed
        // it.
        return CollectionsKt.take(results, limit);
    }

    // ── FAVORITES ─────────────────────────────────────────────────────────────

    public final void setFavorite(ChannelItem ch, String playlistName,
                                  boolean on, long fallbackPlaylistId) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");

        SQLiteDatabase db = getWritableDatabase();

        // Makes sure the favorites table exists on every call, so it is there even if the v10
        // upgrade step failed.
        createFavoritesTable(db);

        // Favorites are keyed by the encoded form of the trimmed stream URL.
        String plainUrl = StringsKt.trim(ch.streamUrl).toString();
        // A blank URL leaves lookupUrl empty, so every URL-based update and delete below is
        // skipped.
        String lookupUrl = StringsKt.isBlank(plainUrl) ? "" : UrlCipher.encodeUrl(plainUrl);
        // The channel's own playlist id wins; fallbackPlaylistId is used only when that id is zero
        // or negative.
        long pid = ch.playlistId > 0 ? ch.playlistId : fallbackPlaylistId;
        long now = System.currentTimeMillis();

        // All channel flag changes and favorites rows change together. If anything throws before
        // setTransactionSuccessful, endTransaction in finally rolls everything back.
        db.beginTransaction();
        try {
            ContentValues v = new ContentValues();
            v.put("is_favorite", on ? 1 : 0);

            // 1. Update channels.is_favorite by row id
            if (ch.id > 0)
                db.update("channels", v, "id = ?", new String[]{String.valueOf(ch.id)});

            // Also update rows stored under either URL form.
            if (!StringsKt.isBlank(lookupUrl)) {
                // With a known playlist, only its rows are flagged; without one, every playlist's
                // row with either URL form is changed.
                if (pid > 0) {
                    db.update("channels", v, "playlist_id = ? AND (stream_url = ? OR stream_url = ?)",
                            new String[]{String.valueOf(pid), lookupUrl, plainUrl});
                } else {
                    db.update("channels", v, "stream_url = ? OR stream_url = ?",
                            new String[]{lookupUrl, plainUrl});
                }
            }

            // Turning on with a blank URL or no positive playlist id only sets the channel flags;
            // no favorites row is written.
            if (on) {
                // 2. Insert into favorites keyed by stream URL, replacing an existing row.
                if (!StringsKt.isBlank(lookupUrl) && pid > 0) {
                    // Removes a row stored under the plain URL, so the same stream is not kept
                    // twice after the insert under lookupUrl. This is skipped when both forms are
                    // equal.
                    if (!lookupUrl.equals(plainUrl)) {
                        db.delete("favorites", "stream_url = ?", new String[]{plainUrl});
                    }

                    // Every field is taken from the channel, except playlist_id, which uses the
                    // resolved pid, and playlist_name, which uses the caller's name or the fixed
                    // label.
                    ContentValues fv = new ContentValues();
                    fv.put("stream_url", lookupUrl);
                    fv.put("playlist_id", pid);
                    fv.put("playlist_name",
                            StringsKt.isBlank(playlistName) ? "MediaHubTV" : playlistName);
                    fv.put("channel_id", ch.id);
                    fv.put("stream_id", ch.streamId);
                    fv.put("name", ch.name);
                    fv.put("category", ch.category);
                    fv.put("logo_url", ch.logoUrl);
                    fv.put("media_type", ch.mediaType.name());
                    fv.put("container_ext", ch.containerExtension);
                    fv.put("rating", ch.rating);
                    fv.put("added_at", now);
                    // CONFLICT_REPLACE replaces any favorites row this insert collides with, so
                    // setting a favorite twice moves added_at to the current time.
                    db.insertWithOnConflict("favorites", null, fv,
                            SQLiteDatabase.CONFLICT_REPLACE);
                }
            } else {
                // 3. Delete by URL so any playlist copy of the same stream is removed.
                if (!StringsKt.isBlank(lookupUrl))
                    db.delete("favorites",
                            "stream_url = ? OR stream_url = ?",
                            new String[]{lookupUrl, plainUrl});

                // Also removes rows for this channel id in the playlist, which catches entries
                // whose stored URL matches neither form.
                if (ch.id > 0 && pid > 0) {
                    db.delete("favorites",
                            "playlist_id = ? AND channel_id = ?",
                            new String[]{String.valueOf(pid), String.valueOf(ch.id)});
                }
            }

            // Without this mark, endTransaction rolls back every change made above.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores the caller's timestamp as is. An id with no playlist row updates nothing, and the
     * caller gets no signal of that.
     */
    public final void updatePlaylistTimestamp(long playlistId, long timestamp) {
        ContentValues cv = new ContentValues();
        cv.put("last_updated", timestamp);
        getWritableDatabase().update("playlists", cv, "id = ?",
                new String[]{String.valueOf(playlistId)});
    }

    /*
     * Stores playlist profiles in SQLite and looks up rows in the channels table, mainly to find
     * alternative streams for a live channel and to match a series title to a stored series row. On
     * write, url, username and password pass through UrlCipher.encrypt. On read, stream URLs pass
     * through UrlCipher.decryptUrl, so callers get plain values. findSimilarChannels merges two
     * sources and then deduplicates by stream URL and caps the result at the limit: in-memory indexes
     * kept by ChannelClassifier, used only while its cacheEnabled flag is set, and a LIKE query across
     * all playlists. findSeriesMatch runs progressively looser queries over one playlist's series rows
     * and returns the first hit. Every cursor is closed through CloseableKt.closeFinally, also when
     * reading it throws.
     */

    /**
     * Inserts the profile when playlistId is 0 and updates the row with that id otherwise. The
     * returned id is the one SQLiteDatabase.insert produced, which is -1 if the insert failed. On
     * update it is the caller's id, whether or not any row changed.
     */
    public final long savePlaylist(PlaylistProfile p) {
        ContentValues values = new ContentValues();
        values.put("name", p.name);
        values.put("type", p.type.name());
        UrlCipher urlCipher = UrlCipher.INSTANCE;
        // Only url, username and password are encrypted. name, user_agent and the category and
        // title lists are stored as given.
        values.put("url", urlCipher.encrypt(p.url));
        values.put("username", urlCipher.encrypt(p.username));
        values.put("password", urlCipher.encrypt(p.password));
        values.put("user_agent", p.userAgent);
        // Each category and title list is flattened into one column through joinNonBlankLines.
        values.put("live_categories", joinNonBlankLines(p.liveCategories));
        values.put("movie_categories", joinNonBlankLines(p.movieCategories));
        values.put("series_categories", joinNonBlankLines(p.seriesCategories));
        values.put("live_titles", joinNonBlankLines(p.liveTitles));
        values.put("movie_titles", joinNonBlankLines(p.movieTitles));
        values.put("series_titles", joinNonBlankLines(p.seriesTitles));
        // mergeInto is stored trimmed, so surrounding whitespace never reaches the column.
        values.put("merge_into", StringUtils.trim(p.mergeInto).toString());
        values.put("color_index", Integer.valueOf(p.colorIndex));
        values.put("last_updated", Long.valueOf(p.lastUpdated));
        long id = p.id;
        // 0 marks a profile that has not been saved yet. Any other value is treated as an existing
        // row id.
        if (id == 0) {
            id = getWritableDatabase().insert("playlists", null, values);
        } else {
            getWritableDatabase().update("playlists", values, "id = ?", new String[]{String.valueOf(id)});
        }
        return id;
    }

    /**
     * Returns up to limit pairs of a channel and a display label, never including excludeStreamUrl
     * itself. If the cache phase below finds nothing, the database matches are returned in query
     * order. Otherwise the cache results come first, the database results follow, duplicates are
     * dropped and the list is re-sorted at the end.
     */
    public final List findSimilarChannels(String channelName, long playlistId, String excludeStreamUrl, int limit) {
        ArrayList arrayList = new ArrayList<>();
        // The whole in-memory phase is skipped while ChannelClassifier.cacheEnabled is false. The
        // database query runs either way.
        if (ChannelClassifier.cacheEnabled.get()) {
            // Mirrors from the in-memory index: same stream URL first, then by channel name.
            String excludeKey = StringUtils.trim(excludeStreamUrl).toString();
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            // ChannelClassifier.countryCache is keyed by the trimmed stream URL. Channels listed
            // under the excluded URL are taken first.
            List same = (List) ChannelClassifier.countryCache.get(excludeKey);
            if (same != null) {
                for (ChannelItem ch : (Iterable<ChannelItem>) same) {
                    String urlKey = StringUtils.trim(ch.streamUrl).toString();
                    if (urlKey.length() > 0 && !urlKey.equals(excludeKey)) {
                        // The map is keyed by trimmed stream URL and filled with putIfAbsent, so
                        // the first source to supply a URL wins. Blank URLs and the excluded URL
                        // are never added.
                        linkedHashMap.putIfAbsent(urlKey, ch);
                    }
                }
            }
            String cached = ChannelClassifier.nameWithCountry(channelName, "");
            int cachedLength = cached.length();
            ConcurrentHashMap categoryCache = ChannelClassifier.categoryCache;
            // Names shorter than 2 characters are not looked up, which avoids very broad index
            // buckets.
            if (cachedLength >= 2) {
                List byName = (List) categoryCache.get(cached);
                if (byName != null) {
                    for (ChannelItem ch2 : (Iterable<ChannelItem>) byName) {
                        String urlKey2 = StringUtils.trim(ch2.streamUrl).toString();
                        if (urlKey2.length() > 0 && !urlKey2.equals(excludeKey)) {
                            linkedHashMap.putIfAbsent(urlKey2, ch2);
                        }
                    }
                }
            }
            String clean = ChannelClassifier.cleanName(channelName);
            // The cleaned-name lookup runs only while fewer than limit mirrors are collected, and
            // only when the cleaned name differs from the one already looked up. This prevents
            // reading the same bucket twice.
            if (linkedHashMap.size() < limit && clean.length() >= 2 && !clean.equals(cached)) {
                List byCleanName = (List) categoryCache.get(clean);
                if (byCleanName != null) {
                    for (ChannelItem ch3 : (Iterable<ChannelItem>) byCleanName) {
                        String urlKey3 = StringUtils.trim(ch3.streamUrl).toString();
                        if (urlKey3.length() > 0 && !urlKey3.equals(excludeKey)) {
                            linkedHashMap.putIfAbsent(urlKey3, ch3);
                        }
                    }
                }
            }
            Collection mirrorValues = linkedHashMap.values();
            // The collected mirrors are sorted with ProgramComparator(17) before the cut to limit,
            // so the comparator decides which mirrors survive. For example, with limit 3 and 7
            // collected, only the first 3 in that order are kept.
            Iterable samples = CollectionUtils.take(CollectionUtils.sorted((Iterable) mirrorValues, (Comparator<ChannelItem>) (a, b) -> ComparisonsKt.compareValues(ChannelClassifier.scoreStream(b), ChannelClassifier.scoreStream(a))), limit);
            ArrayList mirrorPairs = new ArrayList<>(IterableUtils.sizeOf(samples));
            Iterator it = samples.iterator();
            while (it.hasNext()) {
                ChannelItem item = (ChannelItem) it.next();
                Object host = "Server Lain";
                Object hostResult;
                try {
                    // The host becomes part of the label. Parse failures are caught and turned
                    // into an empty host, so one bad URL cannot abort the whole lookup.
                    hostResult = Uri.parse(StringUtils.trim(item.streamUrl).toString()).getHost();
                    if (hostResult == null) {
                        hostResult = "";
                    }
                } catch (Throwable th) {
                    hostResult = ResultKt.createFailure(th);
                }
                if (hostResult instanceof Result.Failure) {
                    hostResult = "";
                }
                String hostLabel = (String) hostResult;
                // When the host is blank, the label keeps the fallback "Server Lain".
                if (!StringUtils.isBlank(hostLabel)) {
                    host = hostLabel;
                }
                mirrorPairs.add(new Pair(item, "Smart Mirror · " + host));
            }
            arrayList.addAll(mirrorPairs);
            AtomicBoolean cacheFlag = ChannelClassifier.cacheEnabled;
            // Channel ids indexed by name, looked up in the database afterwards.
            AbstractCollection candidateIds = new LinkedHashSet<>();
            String cached2 = ChannelClassifier.nameWithCountry(channelName, "");
            int cached2Length = cached2.length();
            ConcurrentHashMap topNameIndexCache = ChannelClassifier.topNameIndexCache;
            if (cached2Length >= 2) {
                List list = (List) topNameIndexCache.get(cached2);
                if (list != null) {
                    for (Number number : (Iterable<Number>) list) {
                        long channelId = number.longValue();
                        // An id of 0 is never looked up.
                        if (channelId != 0) {
                            candidateIds.add(channelId);
                        }
                    }
                }
            }
            String clean2 = ChannelClassifier.cleanName(channelName);
            if (candidateIds.size() < limit && clean2.length() >= 2 && !clean2.equals(cached2)) {
                List byCleanName2 = (List) topNameIndexCache.get(clean2);
                if (byCleanName2 != null) {
                    for (Number number : (Iterable<Number>) byCleanName2) {
                        long channelId = number.longValue();
                        if (channelId != 0) {
                            candidateIds.add(channelId);
                        }
                    }
                }
            }
            // Only the first limit ids are fetched. Rows loaded by id still get the same blank-URL
            // and excluded-URL filtering as the cached mirrors.
            List limitedIds = CollectionUtils.take(candidateIds, limit);
            if (!limitedIds.isEmpty()) {
                for (ChannelItem ch5 : (List<ChannelItem>) getChannelsByIdsWithFavorites(playlistId, limitedIds)) {
                    String urlKey4 = StringUtils.trim(ch5.streamUrl).toString();
                    if (urlKey4.length() > 0 && !urlKey4.equals(StringUtils.trim(excludeStreamUrl).toString())) {
                        Object hostResult2;
                        try {
                            String host3 = Uri.parse(urlKey4).getHost();
                            hostResult2 = host3 == null ? "" : host3;
                        } catch (Throwable th2) {
                            hostResult2 = ResultKt.createFailure(th2);
                        }
                        if (hostResult2 instanceof Result.Failure) {
                            hostResult2 = "";
                        }
                        CharSequence host2 = (CharSequence) hostResult2;
                        if (StringUtils.isBlank(host2)) {
                            host2 = "Server Lain";
                        }
                        arrayList.add(new Pair(ch5, "Smart Mirror · " + host2));
                    }
                }
            }
        }
        // The name is stripped of brackets, quality tags, separators and extra whitespace before
        // the LIKE search, so decorated names can match plain ones. Each pattern constant is
        // passed to f in turn.
        String name2 = bracketPattern.replace(channelName, " ");
        String name3 = qualityTagPattern.replace(name2, " ");
        String name4 = separatorPattern.replace(name3, " ");
        String name5 = StringUtils.trim(whitespacePattern.replace(name4, " ")).toString();
        // If stripping leaves fewer than 3 characters, the trimmed original name is used instead.
        // For example, "[HD] TV" strips down to "TV" (2 characters), so the search uses "[HD] TV".
        String searchName = name5.length() < 3 ? StringUtils.trim(channelName).toString() : name5;
        List dbSimilar;
        // Search terms under 2 characters would match almost every row, so the database phase
        // yields nothing for them.
        if (searchName.length() < 2) {
            dbSimilar = EmptyList.INSTANCE;
        } else {
            // Live channels with a similar name in any playlist, other playlists first.
            ArrayList playlists = getAllPlaylists();
            int capacity = MapSizing.capacityFor(IterableUtils.sizeOf(playlists));
            // The initial capacity comes from MapSizing.capacityFor, with a floor of 16.
            LinkedHashMap playlistsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object playlist : playlists) {
                playlistsById.put(((PlaylistProfile) playlist).id, playlist);
            }
            ArrayList matches = new ArrayList<>();
            Object excludeHostResult;
            try {
                String host = Uri.parse(StringUtils.trim(excludeStreamUrl).toString()).getHost();
                // The excluded URL's host is lowercased with Locale.ROOT so that it compares equal
                // to each row's host, which is lowercased the same way below.
                excludeHostResult = (host == null ? "" : host).toLowerCase(Locale.ROOT);
            } catch (Throwable th3) {
                excludeHostResult = ResultKt.createFailure(th3);
            }
            String excludeHost = (String) (excludeHostResult instanceof Result.Failure ? "" : excludeHostResult);
            // The query orders rows from other playlists first, then exact case-insensitive name
            // matches, then the most recently watched. It fetches limit * 3 rows, for example 15
            // for a limit of 5, because the loop may skip rows. The ESCAPE clause makes backslash
            // the LIKE escape character, to pair with escapeLike.
            Cursor cursor = getReadableDatabase()
                    .rawQuery("SELECT id, playlist_id, stream_id, name, category, logo_url, stream_url, media_type, container_ext, rating, is_favorite, last_watched\nFROM channels\nWHERE media_type = 'LIVE'\n  AND name LIKE ? ESCAPE '\\'\nORDER BY CASE WHEN playlist_id != ? THEN 0 ELSE 1 END,\n         CASE WHEN LOWER(name) = LOWER(?) THEN 0 ELSE 1 END,\n         last_watched DESC\nLIMIT ?",
                    new String[]{"%" + escapeLike(searchName) + "%", String.valueOf(playlistId),
                    StringUtils.trim(channelName).toString(), String.valueOf(limit * 3)});
            try {
                // The loop stops at limit accepted matches or when the cursor runs out, whichever
                // comes first.
                while (cursor.moveToNext() && matches.size() < limit) {
                    long rowPlaylistId = cursor.getLong(1);
                    PlaylistProfile playlist = (PlaylistProfile) playlistsById.get(rowPlaylistId);
                    // Rows whose playlist is missing from getPlaylists are skipped. Rows whose
                    // playlist has a null name are skipped as well.
                    if (playlist != null) {
                        String label = playlist.name;
                        if (label == null) {
                            continue;
                        }
                        UrlCipher urlCipher = UrlCipher.INSTANCE;
                        String string = cursor.getString(6);
                        if (string == null) {
                            string = "";
                        }
                        String streamUrl = UrlCipher.decryptUrl(string);
                        // Rows with a blank URL are dropped. The excluded URL is compared after
                        // trimming and ignoring case, and only when one was given.
                        if (!StringUtils.isBlank(streamUrl) && (StringUtils.isBlank(excludeStreamUrl)
                                || !streamUrl.equalsIgnoreCase(StringUtils.trim(excludeStreamUrl).toString()))) {
                            Object hostResult3;
                            try {
                                String host = Uri.parse(streamUrl).getHost();
                                if (host == null) {
                                    host = "";
                                }
                                hostResult3 = host.toLowerCase(Locale.ROOT);
                            } catch (Throwable th4) {
                                hostResult3 = ResultKt.createFailure(th4);
                            }
                            if (hostResult3 instanceof Result.Failure) {
                                hostResult3 = "";
                            }
                            String rowHost = (String) hostResult3;
                            // Same playlist on the same host is not a mirror.
                            if (rowPlaylistId == playlistId && excludeHost.length() > 0 && rowHost.equals(excludeHost)) {
                                continue;
                            }
                            String streamId = cursor.getString(2);
                            String name = cursor.getString(3);
                            String category = cursor.getString(4);
                            String logoUrl = cursor.getString(5);
                            String containerExt = cursor.getString(8);
                            String rating = cursor.getString(9);
                            ChannelItem channel = new ChannelItem(cursor.getLong(0), rowPlaylistId,
                                    streamId == null ? "" : streamId,
                                    name == null ? "" : name,
                                    category == null ? "" : category,
                                    logoUrl == null ? "" : logoUrl, streamUrl, ContentType.LIVE,
                                    containerExt == null ? "" : containerExt,
                                    rating == null ? "" : rating, cursor.getInt(10) == 1,
                                    cursor.getLong(11));
                            // Same-playlist rows that pass the host check are marked as mirrors in
                            // the label. Rows from other playlists carry just the playlist name.
                            if (rowPlaylistId == playlistId && rowHost.length() > 0) {
                                label = label + " · Mirror";
                            }
                            matches.add(new Pair(channel, label));
                        }
                    }
                }
            } catch (Throwable e) {
                // CloseableKt.closeFinally closes the cursor, keeping the original failure, before
                // the exception is rethrown.
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            CloseableKt.closeFinally(cursor, null);
            dbSimilar = matches;
        }
        if (arrayList.isEmpty()) {
            return dbSimilar;
        }
        HashSet seen = new HashSet<>();
        ArrayList finalResults = new ArrayList<>(limit);
        // Cache results come before database results in the concatenation. When both contain a
        // URL, seen.add keeps the cache entry and drops the later one. Here URLs are compared
        // exactly after trimming.
        for (Pair pair : (ArrayList<Pair>) CollectionUtils.plus(arrayList, dbSimilar)) {
            String url = StringUtils.trim(((ChannelItem) pair.getFirst()).streamUrl).toString();
            if (url.length() > 0 && !url.equals(StringUtils.trim(excludeStreamUrl).toString()) && seen.add(url)) {
                finalResults.add(pair);
                if (finalResults.size() >= limit) {
                    break;
                }
            }
        }
        // The merged list is re-sorted with ProgramComparator(11), so the cache-first order does
        // not survive into the result.
        return CollectionUtils.sorted(finalResults, (Comparator<Pair>) (a, b) -> ComparisonsKt.compareValues(ChannelClassifier.scoreStream((ChannelItem) b.getFirst()), ChannelClassifier.scoreStream((ChannelItem) a.getFirst())));
    }

    /**
     * Finds one SERIES row in the given playlist for a title, in three stages: exact name,
     * shortest name containing a term, then a broad word search scored in memory. Returns null
     * when no term can be built or no stage matches.
     */
    public final ChannelItem findSeriesMatch(long playlistId, String seriesTitle, String fallbackName) {
        List terms = CollectionsKt.createListBuilder();
        // The candidate terms, in order, are: the raw title, the trimmed title with prefixPattern
        // applied, fallbackName after episodePattern and separator normalization, and that last
        // form with prefixPattern applied. addUniqueTerm adds each one.
        addUniqueTerm(terms, seriesTitle);
        String strTrim = StringUtils.trim(seriesTitle).toString();
        Regex console = languagePrefixPattern;
        addUniqueTerm(terms, console.replace(strTrim, ""));
        String cleanTitle = episodePattern.replace(fallbackName, " ");
        // Any dash, pipe or colon between spaces becomes " - ", and whitespace runs then collapse
        // to one space.
        Pattern patternCompile = Pattern.compile("\\s+[-–—|:]\\s+");
        String strReplaceAll = patternCompile.matcher(cleanTitle).replaceAll(" - ");
        Pattern patternCompile2 = Pattern.compile("\\s+");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll(" ");
        String cleanTitle2 = StringUtils.replaceChars(strReplaceAll2, ' ', '-', ':', '|', '.', '_', (char) 9733, (char) 8226);
        addUniqueTerm(terms, cleanTitle2);
        addUniqueTerm(terms, console.replace(cleanTitle2, ""));
        List uniqueTerms = CollectionsKt.build(terms);
        // An empty term list means nothing usable was supplied, so no query runs.
        if (uniqueTerms.isEmpty()) {
            return null;
        }
        // Exact name match first.
        ListIterator termIterator = uniqueTerms.listIterator(0);
        while (true) {
            if (!termIterator.hasNext()) {
                break;
            }
            String term = (String) termIterator.next();
            // Each term gets its own exact-match query, in term order. The first term that hits
            // decides the result, even if a later term would match a better row.
            Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM channels\nWHERE playlist_id = ? AND media_type = 'SERIES' AND LOWER(TRIM(name)) = LOWER(?)\nLIMIT 1", new String[]{String.valueOf(playlistId), term});
            boolean found;
            ChannelItem match = null;
            try {
                found = cursor.moveToFirst();
                if (found) {
                    match = readChannelRow(cursor);
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            CloseableKt.closeFinally(cursor, null);
            if (found) {
                return match;
            }
        }
        // Then the shortest name containing the term.
        ListIterator termIterator2 = uniqueTerms.listIterator(0);
        while (true) {
            if (!termIterator2.hasNext()) {
                break;
            }
            String term2 = (String) termIterator2.next();
            // Terms shorter than 3 characters skip the containment query, because they would match
            // too broadly.
            if (term2.length() >= 3) {
                // ORDER BY LENGTH(name) picks the shortest name that contains the term, which is
                // the one closest to the term itself.
                Cursor cursor2 = getReadableDatabase().rawQuery("SELECT * FROM channels\nWHERE playlist_id = ? AND media_type = 'SERIES' AND LOWER(name) LIKE LOWER(?)\nORDER BY LENGTH(name) ASC\nLIMIT 1", new String[]{String.valueOf(playlistId), "%" + term2 + "%"});
                boolean found2;
                ChannelItem match2 = null;
                try {
                    found2 = cursor2.moveToFirst();
                    if (found2) {
                        match2 = readChannelRow(cursor2);
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor2, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor2, null);
                if (found2) {
                    return match2;
                }
            }
        }
        // Finally search by the longest word and compare normalized names.
        ArrayList normalizedTerms = new ArrayList<>(IterableUtils.sizeOf(uniqueTerms));
        ListIterator termIterator3 = uniqueTerms.listIterator(0);
        while (true) {
            if (!termIterator3.hasNext()) {
                break;
            }
            // Normalization lowercases with Locale.US and turns every run of characters other than
            // a-z and 0-9 into a single space. For example, "Dr. Who: Reborn" becomes "dr who
            // reborn".
            String normalizedTitle = (String) termIterator3.next();
            String lowerCaseTerm = normalizedTitle.toLowerCase(Locale.US);
            Pattern patternCompile3 = Pattern.compile("[^a-z0-9]+");
            String strReplaceAll3 = patternCompile3.matcher(lowerCaseTerm).replaceAll(" ");
            normalizedTerms.add(StringUtils.trim(strReplaceAll3).toString());
        }
        ArrayList longTerms = new ArrayList<>();
        for (Object element : normalizedTerms) {
            if (((String) element).length() >= 3) {
                longTerms.add(element);
            }
        }
        // strongerTerms holds the distinct normalized terms of at least 3 characters, and the
        // in-memory scoring below compares rows against them.
        List strongerTerms = CollectionUtils.distinct(longTerms);
        ArrayList wordTerms = new ArrayList<>();
        Iterator it = strongerTerms.iterator();
        while (it.hasNext()) {
            MutableCollectionUtils.addAll(wordTerms, StringUtils.split((String) it.next(), new char[]{' '}));
        }
        ArrayList longWords = new ArrayList<>();
        for (Object element2 : wordTerms) {
            if (((String) element2).length() >= 3) {
                longWords.add(element2);
            }
        }
        Iterator wordIterator = longWords.iterator();
        String broadTerm;
        if (!wordIterator.hasNext()) {
            broadTerm = null;
        } else {
            broadTerm = (String) wordIterator.next();
            // The longest word wins. A tie keeps the earlier word because the comparison is
            // strict. For example, "the walking dead" gives "walking".
            if (wordIterator.hasNext()) {
                int longest = broadTerm.length();
                do {
                    String word = (String) wordIterator.next();
                    int wordLength = word.length();
                    if (longest < wordLength) {
                        broadTerm = word;
                        longest = wordLength;
                    }
                } while (wordIterator.hasNext());
            }
        }
        // When no word has 3 or more characters, no broad query runs.
        if (broadTerm == null || StringUtils.isBlank(broadTerm)) {
            return null;
        }
        // Up to 80 rows containing the word are read, shortest names first.
        Cursor broadCursor = getReadableDatabase().rawQuery("SELECT * FROM channels\nWHERE playlist_id = ? AND media_type = 'SERIES' AND LOWER(name) LIKE LOWER(?)\nORDER BY LENGTH(name) ASC\nLIMIT 80", new String[]{String.valueOf(playlistId), "%" + broadTerm + "%"});
        ChannelItem strongMatch = null;
        ChannelItem weakFallback = null;
        try {
            rows:
            while (broadCursor.moveToNext()) {
                // Each row name is normalized the same way as the terms, so that both sides
                // compare in one form.
                ChannelItem row = readChannelRow(broadCursor);
                String lowerCaseName = row.name.toLowerCase(Locale.US);
                Pattern patternCompile4 = Pattern.compile("[^a-z0-9]+");
                String strReplaceAll4 = patternCompile4.matcher(lowerCaseName).replaceAll(" ");
                String candidate = StringUtils.trim(strReplaceAll4).toString();
                if (!strongerTerms.isEmpty()) {
                    for (String term4 : (List<String>) strongerTerms) {
                        // A strong match accepts either exact equality or
                        // StringEquality.matchesIgnoreCase in either argument order. It ends the
                        // scan at once, through the labeled break.
                        if (candidate.equals(term4) || StringEquality.matchesIgnoreCase(candidate, term4, false)
                                || StringEquality.matchesIgnoreCase(term4, candidate, false)) {
                            strongMatch = row;
                            break rows;
                        }
                    }
                }
                // Only the first row that passes the StringUtils.startsWith check, in either
                // argument order, is kept as the weak fallback. Because rows arrive
                // shortest-first, this is the shortest such name read before any strong match.
                if (weakFallback == null && !strongerTerms.isEmpty()) {
                    for (String term5 : (List<String>) strongerTerms) {
                        if (StringUtils.startsWith(candidate, term5, false) || StringUtils.startsWith(term5, candidate, false)) {
                            weakFallback = row;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(broadCursor, e);
            throw e;
        }
        CloseableKt.closeFinally(broadCursor, null);
        // A strong match is preferred, even if a weak fallback was found earlier in the scan.
        if (strongMatch != null) {
            return strongMatch;
        }
        return weakFallback;
    }

    /**
     * Looks up the stored stream URL of a series by its stream_id within one playlist and returns
     * it decrypted. A blank seriesId or a missing row gives null.
     */
    public final String findSeriesStreamUrl(long playlistId, String seriesId) {
        if (StringUtils.isBlank(seriesId)) {
            return null;
        }
        Cursor cursor = getReadableDatabase().rawQuery("SELECT stream_url FROM channels WHERE playlist_id = ? AND media_type = 'SERIES' AND stream_id = ? LIMIT 1", new String[]{String.valueOf(playlistId), seriesId});
        String strDecryptUrl = null;
        try {
            if (cursor.moveToFirst()) {
                UrlCipher urlCipher = UrlCipher.INSTANCE;
                String string = cursor.getString(0);
                // A null column is decrypted as an empty string, so a row that exists never yields
                // null here.
                strDecryptUrl = UrlCipher.decryptUrl(string == null ? "" : string);
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        return strDecryptUrl;
    }

    /*
     * Stores IPTV-style playlists, their channels, watch history, favorites and per-source sync state
     * in a single SQLite database, and tunes the connection when it opens. Writes that touch several
     * rows run inside one transaction, so either all of their changes land or none do. Stream URLs are
     * matched first in the form returned by UrlCipher.encodeUrl and then as given, so rows stored
     * either way are found. Channel reads filter out excluded categories and hand the rows to
     * CategoryNames.selectTitles. Deleting a playlist also clears the in-memory cache map.
     */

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
            try {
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
            } finally {
                stmtNew.close();
            }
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
