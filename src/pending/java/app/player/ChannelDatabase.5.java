/*
 * Reads and writes the channels table behind a SQLite helper, and answers channel searches for a
 * playlist. searchChannels is the entry point. It first tries the cached or in-memory live and VOD
 * search paths. If those are disabled, fail or do not apply to favorites or history, it builds a
 * plain parameterised SQL query. Imports go through clearStaging and insertChannels, which use a
 * session object holding the playlist id, favorite URLs, last-watched times and an insert counter.
 * Both search paths end in getChannelsByIdsWithFavorites, which turns the light rows they collect
 * into full channel items with favorite state.
 */
package app.player;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * SQLiteOpenHelper subclass. Every method here opens its connection through getReadableDatabase or
 * getWritableDatabase instead of keeping one in a field.
 */
public final class ChannelDatabase extends SQLiteOpenHelper {
    public final Context context;
    public final ConcurrentHashMap cache;
    /**
     * Anchored at the start of the text, it matches one of the listed codes, optional whitespace,
     * one or more of the separators -, |, :, ★ or •, and trailing whitespace. For example, in "UK
     * | News" it matches "UK | ".
     */
    public static final RegexPattern prefixPattern = new RegexPattern(0, "^(EN|ID|US|UK|TR|FR|DE|ES|JP|KR|AR|IN|MULTI|SRS)\\s*[-|:★•]+\\s*");
    /**
     * Matches an S or s with one or two digits, then an E or e with one to three digits, anywhere
     * in the text. For example, it finds "S01E05" in "Show S01E05".
     */
    public static final RegexPattern episodePattern = new RegexPattern("[Ss]\\d{1,2}[Ee]\\d{1,3}");

    public final List searchChannels(long playlistId, MediaType mediaType, String specialFilter, String searchQuery, Set lockedCategories, boolean showLocked, int limit) {
        Object searchLiveChannels;
        Object searchVodChannels;
        // Cached search paths first; any failure falls through to the plain query below.
        if (ChannelClassifier.cacheEnabled.get() && !specialFilter.equals("FAV") && !specialFilter.equals("HIST")) {
            if (mediaType == MediaType.LIVE) {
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
            sb.append(" AND category NOT IN (" + CollectionUtils.joinToString(lockedCategories, ",", null, null, new ResultMapper(25), 30) + ")");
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
    public final void clearStaging(ErrorHandler session) {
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
    public final void insertChannels(ErrorHandler session, ArrayList list, String sourceTag, boolean forceLiveTable) {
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
                    session.insertedCount++;
                }
                compileStatement.close();
                writableDatabase.setTransactionSuccessful();
            } catch (Throwable th) {
                writableDatabase.endTransaction();
                throw th;
            }
            writableDatabase.endTransaction();
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged in type, checked ones included, without declaring
            // them.
            throw sneakyThrow(undeclared);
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
            Snapshot2 liveSnapshot = getLiveSnapshot(playlistId, lockedCategories, showLocked, limit);
            // A snapshot with no counted rows short-circuits before the cache lookup and the
            // query.
            if (liveSnapshot.count <= 0) {
                return EmptyList.INSTANCE;
            }
            List cachedList = (List) ChannelClassifier.liveSnapshotCache.get(liveSnapshot.key);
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
            int size = liveSnapshot.rowCount;
            ChannelClassifier.putCachedList(playlistId, liveSnapshot.version, size, limit, liveSnapshot.key, channelsByIdsWithFavorites);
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
            Iterable categoryCounts = getCategoryCounts(playlistId, MediaType.LIVE);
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
                Object joinToString = CollectionUtils.joinToString(list, ",", null, null, new ResultMapper(28), 30);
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

    public final List searchVodChannels(long playlistId, MediaType mediaType, String specialFilter, String searchQuery, Set lockedCategories, boolean showLocked, int limit) {
        // The series flag is passed to every normalizeCategory call, so category names are
        // normalized differently for series than for other VOD types.
        boolean z = mediaType == MediaType.SERIES;
        String query = StringUtils.trim(searchQuery).toString();
        if (Intrinsics.areEqual(specialFilter, "ALL") && query.length() == 0) {
            // Same snapshot pattern as the live path, but it uses the CategoryNames cache and is
            // keyed per media type.
            Snapshot2 mediaSnapshot = getMediaSnapshot(playlistId, mediaType, lockedCategories, showLocked, limit);
            if (mediaSnapshot.count <= 0) {
                return EmptyList.INSTANCE;
            }
            List cachedSnapshot = (List) CategoryNames.snapshotCache.get(mediaSnapshot.key);
            if (cachedSnapshot != null) {
                return cachedSnapshot;
            }
            List channels = getChannels(playlistId, mediaType, lockedCategories, showLocked, limit);
            if (channels.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            List channelsByIdsWithFavorites = getChannelsByIdsWithFavorites(playlistId, channels);
            int size = mediaSnapshot.rowCount;
            CategoryNames.cacheSnapshot(mediaType, playlistId, mediaSnapshot.version, size, limit, mediaSnapshot.key, channelsByIdsWithFavorites);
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
                Object joinToString = CollectionUtils.joinToString(CollectionUtils.firstN(arrayList4, 300), ",", null, null, new ResultMapper(29), 30);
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
                Object joinToString2 = CollectionUtils.joinToString(chunk, ",", null, null, new ValueMapper(0), 30);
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
}
