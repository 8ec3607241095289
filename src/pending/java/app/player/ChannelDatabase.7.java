/*
 * Stores playlists, channels, watch history and favorites in SQLite, and searches channels on top
 * of it. The schema is brought forward step by step in onUpgrade, and each statement there can
 * fail on its own without stopping the rest. removeFromLiveHistory and setFavorite match a stream
 * under its URL as given and under its UrlCipher forms, so a row stored in either form is found.
 * search runs several searchChannels passes that share one seen set and one byName map, so later
 * passes skip streams already returned. It can then add channels from categories whose title
 * matches the query.
 */
package app.player;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.player.Ac0;
import app.player.Xj;
import app.player.gs0;

/**
 * SQLiteOpenHelper subclass: the platform calls onUpgrade when the stored schema version is below
 * the one the helper was built with. The other methods use getWritableDatabase, which may run that
 * upgrade first.
 */
public final class ChannelDatabase extends SQLiteOpenHelper {

    // Matches season/episode markers such as S01E02
    public static final Ac0 episodePattern = new Ac0("[Ss]\\d{1,2}[Ee]\\d{1,3}");

    /**
     * Thread-safe map that can be read and written from several threads without extra locking; as
     * a ConcurrentHashMap it rejects null keys and values.
     */
    public final ConcurrentHashMap channelIdCache;

    /**
     * Same kind of concurrent map as channelIdCache. It is raw-typed, so its key and value types
     * are set only by the code that fills it.
     */
    public final ConcurrentHashMap cache;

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
            String decodedUrl = UrlCipher.decodeUrl(url);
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
        Iterable parts = new Ac0("[\\s\\-_|:/.]+").g(0, normalizedQuery);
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
            for (VideoHit hit : (ArrayList<VideoHit>) vodHits) {
                if (gs0.H(StringsKt.trim(hit.stream.name).toString(), trimmed)) {
                    exact.add(hit);
                } else {
                    vodRest.add(hit);
                }
            }
            // Live exact hits are added after the movie/series ones, so in the combined exact list
            // movies and series come first.
            for (VideoHit hit : (ArrayList<VideoHit>) liveHits) {
                if (gs0.H(StringsKt.trim(hit.stream.name).toString(), trimmed)) {
                    exact.add(hit);
                } else {
                    ChannelItem ch = hit.stream;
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
            for (VideoHit hit : (ArrayList<VideoHit>) searchChannels(tokens, this, keyToken, playlistId, normalizedQuery,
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
        if (results.size() < limit && (playlistId != null && CategoryTitles.enabled.get())) {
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
            PlaylistInfo playlist = null;
            // Linear scan of getPlaylists only to find the name used as the label of the added
            // hits.
            Iterator iterator = getPlaylists().iterator();
            while (iterator.hasNext()) {
                PlaylistInfo candidate = (PlaylistInfo) iterator.next();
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
                for (Object item : getCategories(playlistId, type)) {
                    CategoryInfo category = (CategoryInfo) item;
                    String title;
                    if (type == live) {
                        title = CategoryTitles.cleanLiveTitle(category.name);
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
                        for (ChannelItem ch : (List<ChannelItem>) loadCategoryChannels(this, id, type, category.name, null,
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
                                results.add(new VideoHit(ch, label, 0L, 0L));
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
}
