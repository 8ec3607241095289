/*
 * Builds logo previews, counts and favorite lists for one playlist from the channels and favorites
 * tables that this SQLiteOpenHelper subclass reads. Preview building first takes a row count and
 * the highest id for the playlist and media type. It folds these into a cache key, and only on a
 * miss does it group categories, query each group for logos, keep the best-scored ones and store
 * the map in idIndex. Favorites merge the favorites table with channel rows flagged is_favorite,
 * decrypt stream URLs through UrlCipher and deduplicate by URL. Every cursor is passed to Q4.m on
 * both the normal and the throwing path.
 */
package app.player;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import app.player.Ac0;
import app.player.GS;
import app.player.J20;
import app.player.L30;
import app.player.Nd0;
import app.player.O20;
import app.player.Q4;
import app.player.Xj;
import app.player.Zj;
import app.player.Zr0;
import app.player.dy;
import app.player.eK;
import app.player.fs0;
import app.player.gs0;

public final class ChannelDatabase extends SQLiteOpenHelper {

    /**
     * Both patterns need S or s, one or two digits, then E or e; this one accepts up to four
     * episode digits, the next one up to three, so "S01E1234" matches only this one.
     */
    public static final Ac0 episodeCodePattern = new Ac0("[Ss]\\d{1,2}[Ee]\\d{1,4}");
    public static final Ac0 episodePattern     = new Ac0("[Ss]\\d{1,2}[Ee]\\d{1,3}");

    public final ConcurrentHashMap lookupCache;

    /** Cache preview: key → evict khi size ≥ 6 */
    public final ConcurrentHashMap idIndex;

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
        dy empty = dy.n;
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
                // Each J20 is used with its score in n and its logo URL in o; the list never grows
                // past maxItems.
                ArrayList<J20> scoredLogos = new ArrayList<>(maxItems + 2);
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
                            for (J20 scored : scoredLogos) {
                                if (eK.d(scored.o, trimmed)) continue rows;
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
                                scoredLogos.add(new J20(boxedScore, trimmed));
                            } else {
                                // Thay logo có điểm thấp nhất nếu logo mới tốt hơn
                                int size = scoredLogos.size();
                                int minScoreIndex = 0;
                                for (int i = 1; i < size; i++) {
                                    if (((Number) scoredLogos.get(i).n).intValue()
                                            < ((Number) scoredLogos.get(minScoreIndex).n).intValue()) {
                                        minScoreIndex = i;
                                    }
                                }
                                if (score > ((Number) scoredLogos.get(minScoreIndex).n).intValue()) {
                                    Integer boxedScore = score;
                                    scoredLogos.set(minScoreIndex, new J20(boxedScore, trimmed));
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
                        for (J20 scored : scoredLogos) {
                            if (((Number) scored.n).intValue() < 50) continue sampling;
                        }
                        break;
                    }
                }
                // Groups that yielded no usable logo are left out, so callers see a missing key
                // rather than an empty list.
                if (!scoredLogos.isEmpty()) {
                    // Logos are sorted with ProgramComparator(12) and only the URLs are kept, in
                    // that order; the list is presized from Zj.j0 of the sorted iterable.
                    Iterable sortedLogos = Xj.F0(scoredLogos, new ProgramComparator(12));
                    ArrayList<String> finalLogos = new ArrayList<>(Zj.j0(sortedLogos));
                    for (J20 scored : (Iterable<J20>) sortedLogos) {
                        finalLogos.add((String) scored.o);
                    }
                    result.put(key, finalLogos);
                }
            }
        } else {
            // Non-LIVE types group by CategoryNames.normalize, which takes isSeries, and score
            // logos by rating instead of ChannelClassifier.
            HashMap<String, List<J20>> bucketMap = new HashMap<>(64);
            HashMap<String, Integer> siblingCounts = new HashMap<>(64);

            for (CategoryInfo cat : cats) {
                if (cat.count <= 0) continue;
                String name = cat.name;
                String key = !enabled ? name : CategoryNames.normalize(name, isSeries);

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
                        List<J20> logos = bucketMap.get(key);
                        if (logos == null) {
                            logos = new ArrayList<>(maxItems + 2);
                            bucketMap.put(key, logos);
                        }

                        for (J20 scored : logos) {
                            if (eK.d(scored.o, logoUrl)) continue rows;
                        }

                        // Same replace-the-lowest rule as the LIVE branch, but with float ratings.
                        // A logo rated 0 only gets in while there is room, and equal ratings keep
                        // the logo already held.
                        if (logos.size() < maxItems) {
                            Float score = ratingVal;
                            logos.add(new J20(score, logoUrl));
                        } else {
                            int size = logos.size();
                            int minScoreIndex = 0;
                            for (int i = 1; i < size; i++) {
                                if (((Number) logos.get(i).n).floatValue()
                                        < ((Number) logos.get(minScoreIndex).n).floatValue()) {
                                    minScoreIndex = i;
                                }
                            }
                            if (ratingVal > ((Number) logos.get(minScoreIndex).n).floatValue()) {
                                Float replacement = ratingVal;
                                logos.set(minScoreIndex, new J20(replacement, logoUrl));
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
            for (Map.Entry<String, List<J20>> entry : bucketMap.entrySet()) {
                String key = entry.getKey();
                // Non-LIVE lists are sorted with ProgramComparator(13) before their URLs are
                // taken.
                Iterable sortedLogos = Xj.F0(entry.getValue(), new ProgramComparator(13));
                ArrayList<String> finalLogos = new ArrayList<>(Zj.j0(sortedLogos));
                for (J20 scored : (Iterable<J20>) sortedLogos) {
                    finalLogos.add((String) scored.o);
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
        J20[] pairs = new J20[]{
                new J20(ContentType.LIVE, 0),
                new J20(ContentType.MOVIE, 0),
                new J20(ContentType.SERIES, 0)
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
                    // than an Nd0.
                    objH = ContentType.valueOf(string);
                } catch (Throwable th) {
                    objH = O20.h(th);
                }
                ContentType ct = (ContentType) (objH instanceof Nd0 ? null : objH);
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
}
