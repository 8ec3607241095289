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
package app.player;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelDatabase extends SQLiteOpenHelper {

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

    public final Context context;
    /**
     * Keyed by "playlistId:MEDIA_TYPE", e.g. "7:MOVIE". Each value pairs the query start time in
     * milliseconds with the list of CategoryInfo rows.
     */
    public final ConcurrentHashMap<String, ValuePair> cache;
    /**
     * Keyed by "single:playlistId:version:lockedHash". Each value pairs the time the result was
     * stored with the visible channel list.
     */
    public final ConcurrentHashMap<String, ValuePair> channelIdCache;

    /**
     * Matches a season/episode code with a 1–2 digit season and a 1–4 digit episode in either
     * case, e.g. "S01E0012" or "s3e7".
     */
    public static final RegexPattern episodeCodePattern = new RegexPattern("[Ss]\\d{1,2}[Ee]\\d{1,4}");

    /**
     * Same shape as the pattern above, except that the episode part allows at most three digits.
     */
    public static final RegexPattern episodePattern = new RegexPattern("[Ss]\\d{1,2}[Ee]\\d{1,3}");

    /**
     * Digit groups are unbounded and captured separately: for "S02E15", group 1 is "02" and group
     * 2 is "15".
     */
    public static final RegexPattern episodeCaptureGroups = new RegexPattern("[Ss](\\d+)[Ee](\\d+)");

    /**
     * Matches a leading country or group code, then at least one of -, |, :, ★ or •, with optional
     * spaces around them, e.g. the "UK | " in "UK | News".
     */
    public static final RegexPattern prefixPattern = new RegexPattern(0, "^(EN|ID|US|UK|TR|FR|DE|ES|JP|KR|AR|IN|MULTI|SRS)\\s*[-|:\u2605\u2022]+\\s*");

    /**
     * Matches either a run of non-alphanumeric characters at the very start or any run of :, |, -
     * or _ anywhere. Replacing its matches therefore strips leading symbols and inner separators
     * alike.
     */
    public static final RegexPattern separatorPattern = new RegexPattern("^[^a-zA-Z0-9]+|[:|\\-_]+");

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
            TermList $this$addUniqueTerm,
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
     * ChannelResult rows. The caller owns seenUrls and visibleSetCache and may pass the same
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

            Object onlyMediaName = ((MediaType) selectedMediaTypes.get(0)).name();
            sqlArgs.add(onlyMediaName);
        } else if (!selectedMediaTypes.isEmpty()) {
            // The joined text forms the IN list, and the loop below binds one MediaType name per
            // element in list order, so the two must stay one-to-one.
            String mediaSqlPlaceholders = CollectionUtils.joinToString(selectedMediaTypes, ",", null, null, new ResultMapper(26), 30);
            whereBuilder.append(" AND c.media_type IN (" + mediaSqlPlaceholders + ")");

            for (Object mediaType : selectedMediaTypes) {
                Object mediaNameValue = ((MediaType) mediaType).name();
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
                    if (keepDuplicateFrames || !currentChannel.isFrameNameAndCategory()) {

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
                            MediaType currentMediaType = currentChannel.mediaType;
                            String displayCategory;
                            if (currentMediaType == MediaType.LIVE) {
                                displayCategory = ChannelClassifier.categoryLabel(currentCategory);
                            } else {
                                displayCategory = CategoryNames.normalizeCategory(
                                        currentCategory, currentMediaType == MediaType.SERIES);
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
                                channelForAdd = ChannelItem.copy$default(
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

                            found.add(new ChannelResult(channelForAdd, playlistNameSafe, 0L, 0L));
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

        ValuePair cachedChannelIds = (ValuePair) channelIdCache.get(key);
        if (cachedChannelIds != null) {
            long cacheAgeMs = System.currentTimeMillis() - ((Number) cachedChannelIds.first).longValue();
            // An expired entry is not removed here; the put below overwrites it once the query
            // reruns.
            if (cacheAgeMs < ID_CACHE_TTL_MS) {
                List cachedVisibleIds = (List) cachedChannelIds.second;
                // The cached list instance itself is returned, so every caller within the TTL
                // receives the same object.
                return cachedVisibleIds;
            }
        }

        ArrayList<String> queryArgs = CoroutineUtils2.toArrayList(new String[] {
                String.valueOf(playlistId), MediaType.LIVE.name()
        });

        StringBuilder sb = new StringBuilder("playlist_id = ? AND media_type = ?");
        // Locked categories are excluded in SQL by exact name. One bound value per element is
        // appended after the playlist id and media type, in the set's iteration order, so the
        // joined text must hold one placeholder per element.
        if (!lockedCategories.isEmpty()) {
            String jn = CollectionUtils.joinToString(
                    (Iterable<String>) lockedCategories, ",", null, null,
                    new ResultMapper(27), 30);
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

        channelIdCache.put(key, new ValuePair(Long.valueOf(now), visibleChannelIds));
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
                Object obj = type instanceof ResultFailure ? PlaylistType.M3U : type;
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
            MediaType mediaType) {

        // When the ChannelClassifier flag is off, only the raw counts are used.
        if ((app.player.ChannelClassifier.cacheEnabled).get()) {
            Object live = MediaType.LIVE;
            if (mediaType == live) {
                Object obj;
                try {
                    // Any exception from the LIVE counts is caught and treated like an empty
                    // result, so the method falls through to the raw counts instead of failing.
                    obj = getLiveCategoryCounts(playlistId);
                } catch (Throwable th) {
                    obj = ResultUtils.createFailure(th);
                }

                List<CategoryInfo> liveCounts = (List<CategoryInfo>) (obj instanceof ResultFailure ? null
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

                    boolean isSeries = mediaType == MediaType.SERIES;

                    obj = CategoryNames.normalizeCategoryCounts(categoryCounts, isSeries);
                } catch (Throwable th) {
                    obj = ResultUtils.createFailure(th);
                }

                List<CategoryInfo> builtCategories = (List<CategoryInfo>) (obj instanceof ResultFailure ? null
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
            MediaType mediaType) {

        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder = keyBuilder.append(playlistId);
        keyBuilder = keyBuilder.append(":");
        keyBuilder = keyBuilder.append(mediaType.name());
        String key = keyBuilder.toString();
        // now is taken before the query, so a cached entry's age counts from the start of the
        // query that built it.
        long now = System.currentTimeMillis();

        ValuePair entry = (ValuePair) cache.get(key);
        if (entry != null) {
            long ts = ((Number) entry.first).longValue();
            // A fresh entry hands the same list instance to every caller; a stale one stays in
            // place until the put below replaces it.
            if (now - ts < CAT_CACHE_TTL_MS) {
                List<CategoryInfo> cachedList = (List<CategoryInfo>) entry.second;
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
            cache.put(key, new ValuePair(timestampMillis, result));
            return result;
        } catch (Throwable th) {
            Closeables.closeFinally(cursor, th);
            throw th;
        }
    }
}
