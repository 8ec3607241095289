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
package app.player;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class ChannelDatabase extends SQLiteOpenHelper {
    public final Context context;
    public final ConcurrentHashMap cache;
    public final ConcurrentHashMap idIndex;
    /**
     * Regex for season/episode markers such as S01E02: one or two season digits and one to three
     * episode digits, with either letter case.
     */
    public static final Console episodePattern = new Console("[Ss]\\d{1,2}[Ee]\\d{1,3}");
    /**
     * Regex for a leading region or language code followed by at least one separator character,
     * with any spaces around it. For example, the start of "EN - Title" matches.
     */
    public static final Console prefixPattern = new Console(0, "^(EN|ID|US|UK|TR|FR|DE|ES|JP|KR|AR|IN|MULTI|SRS)\\s*[-|:★•]+\\s*");
    /**
     * Regex for a bracketed or parenthesized segment. It matches lazily, so "[HD] News (US)"
     * yields two separate matches rather than one span.
     */
    public static final Console bracketPattern = new Console("\\[(.*?)\\]|\\((.*?)\\)");
    /**
     * Case-insensitive regex for whole-word quality, codec, frame-rate and region tags. The \b
     * boundaries keep "hd" from matching inside a longer word.
     */
    public static final Console qualityTagPattern = new Console("(?i)\\b(4k|uhd|fhd|hd|sd|raw|hevc|h265|50fps|60fps|vip|backup|indo|id|us|uk)\\b");
    /**
     * Regex for a leading run of non-alphanumeric characters, or for any run of colon, pipe,
     * hyphen or underscore characters.
     */
    public static final Console separatorPattern = new Console("^[^a-zA-Z0-9]+|[:|\\-_]+");
    public static final Console whitespacePattern = new Console("\\s+");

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
        long id = p.playlistId;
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
            // ChannelClassifier.emptyCache is keyed by the trimmed stream URL. Channels listed
            // under the excluded URL are taken first.
            List same = (List) ChannelClassifier.emptyCache.get(excludeKey);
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
            Iterable samples = CollectionUtils.take(CollectionUtils.sorted((Iterable) mirrorValues, new ProgramComparator(17)), limit);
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
                if (hostResult instanceof ResultFailure) {
                    hostResult = "";
                }
                String hostLabel = (String) hostResult;
                // When the host is blank, the label keeps the fallback "Server Lain".
                if (!StringUtils.isBlank(hostLabel)) {
                    host = hostLabel;
                }
                mirrorPairs.add(new ValuePair(item, "Smart Mirror · " + host));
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
                        if (hostResult2 instanceof ResultFailure) {
                            hostResult2 = "";
                        }
                        CharSequence host2 = (CharSequence) hostResult2;
                        if (StringUtils.isBlank(host2)) {
                            host2 = "Server Lain";
                        }
                        arrayList.add(new ValuePair(ch5, "Smart Mirror · " + host2));
                    }
                }
            }
        }
        // The name is stripped of brackets, quality tags, separators and extra whitespace before
        // the LIKE search, so decorated names can match plain ones. Each pattern constant is
        // passed to f in turn.
        String name2 = bracketPattern.f(channelName, " ");
        String name3 = qualityTagPattern.f(name2, " ");
        String name4 = separatorPattern.f(name3, " ");
        String name5 = StringUtils.trim(whitespacePattern.f(name4, " ")).toString();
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
            ArrayList playlists = getPlaylists();
            int capacity = MapSizing.capacityFor(IterableUtils.sizeOf(playlists));
            // The initial capacity comes from MapSizing.capacityFor, with a floor of 16.
            LinkedHashMap playlistsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object playlist : playlists) {
                playlistsById.put(((PlaylistProfile) playlist).playlistId, playlist);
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
            String excludeHost = (String) (excludeHostResult instanceof ResultFailure ? "" : excludeHostResult);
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
                            if (hostResult3 instanceof ResultFailure) {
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
                                    logoUrl == null ? "" : logoUrl, streamUrl, MediaType.LIVE,
                                    containerExt == null ? "" : containerExt,
                                    rating == null ? "" : rating, cursor.getInt(10) == 1,
                                    cursor.getLong(11));
                            // Same-playlist rows that pass the host check are marked as mirrors in
                            // the label. Rows from other playlists carry just the playlist name.
                            if (rowPlaylistId == playlistId && rowHost.length() > 0) {
                                label = label + " · Mirror";
                            }
                            matches.add(new ValuePair(channel, label));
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
        for (ValuePair pair : (ArrayList<ValuePair>) CollectionUtils.plus(arrayList, dbSimilar)) {
            String url = StringUtils.trim(((ChannelItem) pair.first).streamUrl).toString();
            if (url.length() > 0 && !url.equals(StringUtils.trim(excludeStreamUrl).toString()) && seen.add(url)) {
                finalResults.add(pair);
                if (finalResults.size() >= limit) {
                    break;
                }
            }
        }
        // The merged list is re-sorted with ProgramComparator(11), so the cache-first order does
        // not survive into the result.
        return CollectionUtils.sorted(finalResults, new ProgramComparator(11));
    }

    /**
     * Finds one SERIES row in the given playlist for a title, in three stages: exact name,
     * shortest name containing a term, then a broad word search scored in memory. Returns null
     * when no term can be built or no stage matches.
     */
    public final ChannelItem findSeriesMatch(long playlistId, String seriesTitle, String fallbackName) {
        TermList terms = TermLists.newTermList();
        // The candidate terms, in order, are: the raw title, the trimmed title with prefixPattern
        // applied, fallbackName after episodePattern and separator normalization, and that last
        // form with prefixPattern applied. addUniqueTerm adds each one.
        addUniqueTerm(terms, seriesTitle);
        String strTrim = StringUtils.trim(seriesTitle).toString();
        Console console = prefixPattern;
        addUniqueTerm(terms, console.f(strTrim, ""));
        String cleanTitle = episodePattern.f(fallbackName, " ");
        // Any dash, pipe or colon between spaces becomes " - ", and whitespace runs then collapse
        // to one space.
        Pattern patternCompile = Pattern.compile("\\s+[-–—|:]\\s+");
        String strReplaceAll = patternCompile.matcher(cleanTitle).replaceAll(" - ");
        Pattern patternCompile2 = Pattern.compile("\\s+");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll(" ");
        String cleanTitle2 = StringUtils.replaceChars(strReplaceAll2, ' ', '-', ':', '|', '.', '_', (char) 9733, (char) 8226);
        addUniqueTerm(terms, cleanTitle2);
        addUniqueTerm(terms, console.f(cleanTitle2, ""));
        TermList uniqueTerms = TermLists.copyTerms(terms);
        // An empty term list means nothing usable was supplied, so no query runs.
        if (uniqueTerms.isEmpty()) {
            return null;
        }
        // Exact name match first.
        ListIterator termIterator = uniqueTerms.listIterator(0);
        while (true) {
            if (!((TermIterator) termIterator).hasNext()) {
                break;
            }
            String term = (String) ((TermIterator) termIterator).next();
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
            if (!((TermIterator) termIterator2).hasNext()) {
                break;
            }
            String term2 = (String) ((TermIterator) termIterator2).next();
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
            if (!((TermIterator) termIterator3).hasNext()) {
                break;
            }
            // Normalization lowercases with Locale.US and turns every run of characters other than
            // a-z and 0-9 into a single space. For example, "Dr. Who: Reborn" becomes "dr who
            // reborn".
            String normalizedTitle = (String) ((TermIterator) termIterator3).next();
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
}
