/*
 * The local backup file (StreamBox_Backup_v5.7.2.json): export writes every playlist with its
 * settings and every favorite as JSON, restore reads such a file back. Restoring adds the
 * playlists the database does not hold yet (same name and URL count as held) and imports the
 * favorites through ChannelDatabase.importFavorites, which files each under the playlist of the
 * same name. Playlist URLs and credentials are written as ChannelDatabase returns them.
 */
package app.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Export and restore agree on the JSON keys; a favorite refers to its playlist by name, because
 * restored playlists get new database ids and only the name comes back the same.
 */
public final class BackupRestore {
    /**
     * Written under "version" on export; restore never reads it, so a file with any version value
     * is accepted as long as it has a "playlists" array.
     */
    public static final String VERSION = "5.7.2";

    public static String export(PinRepository prefs, ChannelDatabase db) throws JSONException {
        JSONArray playlists = new JSONArray();
        JSONArray favorites = new JSONArray();
        // Favorites are written right after their playlist's loop, so each favorite's "playlist"
        // name matches a playlist object in the same file.
        for (PlaylistProfile p : db.getAllPlaylists()) {
            JSONObject o = new JSONObject();
            // Locked categories come from PinRepository by playlist id, not from the profile, and
            // are written as an array alongside the profile's own lists.
            o.put("name", p.name).put("type", p.type.name()).put("url", p.url).put("username", p.username)
                    .put("password", p.password).put("user_agent", p.userAgent)
                    .put("live_categories", new JSONArray(p.liveCategories)).put("movie_categories", new JSONArray(p.movieCategories))
                    .put("series_categories", new JSONArray(p.seriesCategories)).put("live_titles", new JSONArray(p.liveTitles))
                    .put("movie_titles", new JSONArray(p.movieTitles)).put("series_titles", new JSONArray(p.seriesTitles))
                    .put("merge_into", p.mergeInto).put("color_index", p.colorIndex)
                    .put("locked_categories", new JSONArray(prefs.getLockedCategories(p.id)));
            playlists.put(o);
            for (ContentType type : ContentType.values()) {
                // At most 100000 favorites per playlist and content type are read, so a larger set
                // would be cut at that count.
                for (ChannelItem c : db.loadFavorites(p.id, type, Collections.emptySet(), 100000)) {
                    favorites.put(new JSONObject().put("playlist", p.name).put("stream_id", c.streamId).put("name", c.name)
                            .put("category", c.category).put("logo_url", c.logoUrl).put("stream_url", c.streamUrl)
                            .put("media_type", c.mediaType.name()).put("container_ext", c.containerExtension).put("rating", c.rating));
                }
            }
        }
        // exported_at is the export time in epoch milliseconds; restore never reads it.
        return new JSONObject().put("version", VERSION).put("exported_at", System.currentTimeMillis())
                .put("playlists", playlists).put("favorites", favorites).toString();
    }

    public static RestoreResult restore(String content, PinRepository prefs, ChannelDatabase db) throws JSONException {
        JSONObject root = new JSONObject(content);
        JSONArray playlists = root.optJSONArray("playlists");
        // A JSON object without a "playlists" array is rejected here, before anything is written
        // to the database.
        if (playlists == null) {
            throw new JSONException("Bukan file backup");
        }
        int restored = 0;
        for (int i = 0; i < playlists.length(); i++) {
            JSONObject o = playlists.getJSONObject(i);
            // getString throws JSONException when an entry has no name, which ends the whole
            // restore; the URL falls back to an empty string.
            String name = o.getString("name");
            String url = o.optString("url");
            boolean held = false;
            // The list is read again for every entry, so a playlist saved earlier in this loop
            // counts as held: two file entries named "A" with URL "u1" save one playlist and skip
            // the second.
            for (PlaylistProfile p : db.getAllPlaylists()) {
                held |= p.name.equals(name) && p.url.equals(url);
            }
            if (held) {
                continue;
            }
            // Id 0L lets the database assign one, which is then returned; a missing type becomes
            // M3U, while an unknown type name makes valueOf throw.
            long id = db.savePlaylist(new PlaylistProfile(0L, name, PlaylistType.valueOf(o.optString("type", "M3U")), url,
                    o.optString("username"), o.optString("password"), o.optString("user_agent"),
                    strings(o, "live_categories"), strings(o, "movie_categories"), strings(o, "series_categories"),
                    strings(o, "live_titles"), strings(o, "movie_titles"), strings(o, "series_titles"),
                    o.optString("merge_into"), o.optInt("color_index"), 0L));
            // The locks are stored under the newly assigned id, since the exported id is not in
            // the file.
            prefs.setLockedCategories(id, new java.util.HashSet<>(strings(o, "locked_categories")));
            // Counts only playlists saved in this call; skipped duplicates are not counted.
            restored++;
        }
        ArrayList<ChannelEntry> entries = new ArrayList<>();
        JSONArray favorites = root.optJSONArray("favorites");
        // A file without "favorites" restores playlists only; the null check sits in the loop
        // condition so the loop runs zero times.
        for (int i = 0; favorites != null && i < favorites.length(); i++) {
            JSONObject f = favorites.getJSONObject(i);
            // A missing media_type becomes LIVE; an unknown name makes valueOf throw and ends the
            // restore.
            ChannelItem item = new ChannelItem(0L, 0L, f.optString("stream_id"), f.optString("name"), f.optString("category"),
                    f.optString("logo_url"), f.optString("stream_url"), ContentType.valueOf(f.optString("media_type", "LIVE")),
                    f.optString("container_ext"), f.optString("rating"), true, 0L);
            // Only the playlist name is carried; importFavorites resolves it to a playlist.
            entries.add(new ChannelEntry(item, f.optString("playlist"), 0L, 0L));
        }
        // The favorite count reported is whatever importFavorites returns, not the number of
        // entries read.
        int favoriteCount = db.importFavorites(entries);
        return new RestoreResult(db.getAllPlaylists(), restored, favoriteCount);
    }

    /**
     * A key that is missing or not an array gives an empty list rather than an error.
     */
    static List<String> strings(JSONObject o, String key) throws JSONException {
        JSONArray array = o.optJSONArray(key);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
