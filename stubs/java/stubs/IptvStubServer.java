/*
 * STUB (test replacement, not part of the app): one small local HTTP server standing in for the
 * servers the app talks to and that can't be had here. It binds 127.0.0.1 on a free port and
 * answers only from the data a test puts in it:
 *  - Xtream Codes: /player_api.php (user_info/server_info, get_{live,vod,series}_categories,
 *    get_{live,vod}_streams, get_series, get_series_info, get_vod_info, get_short_epg) and
 *    /get.php (an M3U built from the account's streams);
 *  - plain files (M3U playlists, the events feed, anything else) at a path;
 *  - a Stalker portal at /portal.php, /server/load.php and /stalker_portal/server/load.php
 *    (handshake, get_profile, get_genres, get_all_channels, get_ordered_list, create_link);
 *  - the login endpoint (POST /api/login, JSON {username, pin}), metadata search (/api/meta?q=) and
 *    translation (/api/translate?to=&q=, from pairs the test gives).
 *  - subtitle search (/api/subtitles?title=&type=&season=&episode=): the entries given for a title
 *    whose type, season and episode (where the entry has them) match the query.
 * Every request is logged (method, path and query, User-Agent) so tests can check what was asked.
 * The app reaches it the way a user points it at a server: the playlist's server URL is url().
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test data goes into concurrent maps and synchronized lists through the public setters. handle,
 * the only context on this server and on any server passed to serveOn, reads that data for each
 * request. handle records the request before the optional delay. It then tries, in order, a forced
 * status, binary media, a plain file, the update download and the API paths, so a path given to
 * fail hides media or a file at the same path. Xtream and get.php answers need an account whose
 * password matches the query. Portal calls other than handshake need the token the handshake
 * issued for the same MAC, sent as a Bearer header or as a token parameter.
 */
public final class IptvStubServer implements AutoCloseable {

    /** One Xtream line: its user_info fields are what a test sets here. */
    public static final class Account {
        public final String username;
        public final String password;
        public String status = "Active";
        public long expDate;          // epoch seconds, 0 = never
        public int maxConnections = 1;
        public int activeCons;
        public int auth = 1;
        Account(String username, String password) { this.username = username; this.password = password; }
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    // kind ("live", "vod", "series") -> categories / streams, in insertion order
    private final Map<String, List<JSONObject>> categories = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> streams = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> seriesInfo = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> vodInfo = new ConcurrentHashMap<>();
    private final Map<String, List<long[]>> epgTimes = new ConcurrentHashMap<>();
    private final Map<String, List<String[]>> epgText = new ConcurrentHashMap<>();
    private final Map<String, String[]> files = new ConcurrentHashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final Map<String, Integer> failing = new ConcurrentHashMap<>();
    // Stalker: MAC (upper case) -> issued token; genres and channels of the portal
    private final Map<String, String> portalTokens = new ConcurrentHashMap<>();
    private final List<JSONObject> genres = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> channels = Collections.synchronizedList(new ArrayList<>());
    // Login: pin -> reply body; metadata: title -> record
    private final Map<String, JSONObject> logins = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> metadata = new ConcurrentHashMap<>();
    private final Map<String, String> translations = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> subtitles = new ConcurrentHashMap<>();
    /** Requests seen, as "GET /path?query UA=..." lines. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The update endpoint /api/download-apk: its JSON with ?info=1, else these APK bytes. */
    public volatile JSONObject updateInfo = new JSONObject();
    public volatile byte[] apk = new byte[0];
    /** Added to every answer, to make a server slow. */
    public volatile long delayMs;
    /** User agents player_api.php refuses with 403, as panels that block some players do. */
    public final java.util.Set<String> refusedAgents = ConcurrentHashMap.newKeySet();

    public IptvStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base URL of the server, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Serves the same answers on another server too (the HTTPS front, TlsFront). */
    public void serveOn(HttpServer other) {
        other.createContext("/", this::handle);
    }

    // ── Data the tests give ────────────────────────────────────────────

    public Account account(String username, String password) {
        Account a = new Account(username, password);
        accounts.put(username, a);
        return a;
    }

    public void category(String kind, String id, String name) {
        JSONObject c = new JSONObject();
        put(c, "category_id", id);
        put(c, "category_name", name);
        put(c, "parent_id", 0);
        categories.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>())).add(c);
    }

    /** A live/vod/series entry; its fields are the Xtream ones (stream_id or series_id, name, category_id...). */
    public void stream(String kind, JSONObject stream) {
        streams.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>())).add(stream);
    }

    public void seriesInfo(String seriesId, JSONObject info) { seriesInfo.put(seriesId, info); }

    public void vodInfo(String vodId, JSONObject info) { vodInfo.put(vodId, info); }

    /** A programme of a live stream, times in epoch seconds; served base64 as Xtream does. */
    public void epg(String streamId, String title, String description, long start, long stop, boolean archive) {
        epgTimes.computeIfAbsent(streamId, k -> Collections.synchronizedList(new ArrayList<>())).add(new long[]{start, stop, archive ? 1 : 0});
        epgText.computeIfAbsent(streamId, k -> Collections.synchronizedList(new ArrayList<>())).add(new String[]{title, description});
    }

    /** Any file at a path (M3U playlist, events feed...). */
    public void file(String path, String body, String contentType) {
        files.put(path, new String[]{body, contentType});
    }

    public void portalGenre(String id, String title) {
        JSONObject g = new JSONObject();
        put(g, "id", id);
        put(g, "title", title);
        genres.add(g);
    }

    /** A portal channel: id, name, cmd (e.g. "ffmpeg http://localhost/ch/1"), tv_genre_id, logo. */
    public void portalChannel(JSONObject channel) { channels.add(channel); }

    /** A PIN the login endpoint accepts, with the reply's fields (username, role, playlists...). */
    public void login(String pin, JSONObject reply) { logins.put(pin, reply); }

    public void metadata(String title, JSONObject record) { metadata.put(title.toLowerCase(Locale.ROOT), record); }

    /** A subtitle entry (id, releaseName, zipUrl; type "tv"/"movie", season, episode) for a title. */
    public void subtitle(String title, JSONObject entry) {
        subtitles.computeIfAbsent(title.toLowerCase(Locale.ROOT), k -> Collections.synchronizedList(new ArrayList<>())).add(entry);
    }

    /** /api/translate answers q in language to with text. */
    public void translation(String q, String to, String text) { translations.put(to + "|" + q, text); }

    /** Binary media at a path (a WAV file, HLS segments), served as is. */
    public void media(String path, byte[] body, String contentType) {
        media.put(path, body);
        files.put(path, new String[]{"", contentType});
    }

    /** A path that answers only this HTTP status (a broken stream: 503, 404...). */
    public void fail(String path, int code) { failing.put(path, code); }

    public int count(String fragment) {
        int n = 0;
        synchronized (requests) {
            for (String r : requests) if (r.contains(fragment)) n++;
        }
        return n;
    }

    // ── Serving ────────────────────────────────────────────────────────

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            Map<String, String> q = parseQuery(rawQuery);
            String ua = ex.getRequestHeaders().getFirst("User-Agent");
            requests.add(ex.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery) + " UA=" + ua);
            if (delayMs > 0) Thread.sleep(delayMs);
            if (failing.containsKey(path)) {
                send(ex, failing.get(path), "text/plain", "");
            } else if (media.containsKey(path)) {
                byte[] b = media.get(path);
                ex.getResponseHeaders().set("Content-Type", files.get(path)[1]);
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(b); }
            } else if (files.containsKey(path)) {
                String[] f = files.get(path);
                send(ex, 200, f[1], f[0]);
            } else if (path.equals("/api/download-apk")) {
                if (q.containsKey("info")) send(ex, 200, "application/json", updateInfo.toString());
                else {
                    ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    ex.sendResponseHeaders(200, apk.length == 0 ? -1 : apk.length);
                    try (OutputStream os = ex.getResponseBody()) { os.write(apk); }
                }
            } else if (path.endsWith("/player_api.php")) {
                xtream(ex, q);
            } else if (path.endsWith("/get.php")) {
                playlist(ex, q);
            } else if (path.endsWith("/portal.php") || path.endsWith("/load.php")) {
                portal(ex, q);
            } else if (path.equals("/api/login")) {
                login(ex);
            } else if (path.equals("/api/translate")) {
                String t = translations.get(q.getOrDefault("to", "") + "|" + q.getOrDefault("q", ""));
                if (t == null) send(ex, 404, "application/json", "{\"ok\":false}");
                else send(ex, 200, "application/json", new JSONObject().put("ok", true).put("text", t).toString());
            } else if (path.equals("/api/subtitles")) {
                JSONArray found = new JSONArray();
                for (JSONObject e : subtitles.getOrDefault(q.getOrDefault("title", "").trim().toLowerCase(Locale.ROOT), List.of())) {
                    boolean match = e.optString("type", q.get("type")).equals(q.get("type"));
                    for (String k : new String[]{"season", "episode"}) {
                        if (e.has(k) && q.containsKey(k) && !e.optString(k).equals(q.get(k))) match = false;
                    }
                    if (match) found.put(e);
                }
                send(ex, 200, "application/json", new JSONObject().put("ok", true).put("results", found).toString());
            } else if (path.equals("/api/meta")) {
                JSONObject m = metadata.get(q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT));
                if (m == null) send(ex, 404, "application/json", "{}");
                else send(ex, 200, "application/json", m.toString());
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private Account authorised(Map<String, String> q) {
        Account a = accounts.get(q.getOrDefault("username", ""));
        return a != null && a.password.equals(q.get("password")) ? a : null;
    }

    private void xtream(HttpExchange ex, Map<String, String> q) throws IOException, JSONException {
        if (refusedAgents.contains(ex.getRequestHeaders().getFirst("User-Agent"))) {
            send(ex, 403, "text/plain", "");
            return;
        }
        Account a = authorised(q);
        String action = q.getOrDefault("action", "");
        if (a == null) {
            // Xtream panels answer wrong credentials with auth 0 and no other data.
            send(ex, action.isEmpty() ? 200 : 401, "application/json", "{\"user_info\":{\"auth\":0}}");
            return;
        }
        Object out;
        switch (action) {
            case "":
                JSONObject root = new JSONObject();
                JSONObject user = new JSONObject();
                user.put("username", a.username).put("password", a.password).put("auth", a.auth)
                    .put("status", a.status).put("exp_date", a.expDate == 0 ? JSONObject.NULL : String.valueOf(a.expDate))
                    .put("max_connections", String.valueOf(a.maxConnections))
                    .put("active_cons", String.valueOf(a.activeCons)).put("is_trial", "0");
                JSONObject info = new JSONObject();
                info.put("url", "127.0.0.1").put("port", String.valueOf(server.getAddress().getPort()))
                    .put("server_protocol", "http").put("timezone", "UTC")
                    .put("timestamp_now", System.currentTimeMillis() / 1000L);
                out = root.put("user_info", user).put("server_info", info);
                break;
            case "get_live_categories": out = array(categories.get("live"), null, null); break;
            case "get_vod_categories": out = array(categories.get("vod"), null, null); break;
            case "get_series_categories": out = array(categories.get("series"), null, null); break;
            case "get_live_streams": out = array(streams.get("live"), "category_id", q.get("category_id")); break;
            case "get_vod_streams": out = array(streams.get("vod"), "category_id", q.get("category_id")); break;
            case "get_series": out = array(streams.get("series"), "category_id", q.get("category_id")); break;
            case "get_series_info": out = orEmpty(seriesInfo.get(q.getOrDefault("series_id", ""))); break;
            case "get_vod_info": out = orEmpty(vodInfo.get(q.getOrDefault("vod_id", ""))); break;
            case "get_short_epg": out = shortEpg(q.getOrDefault("stream_id", ""), q.get("limit")); break;
            default: out = new JSONArray();
        }
        send(ex, 200, "application/json", out.toString());
    }

    private JSONObject shortEpg(String streamId, String limit) throws JSONException {
        JSONArray list = new JSONArray();
        List<long[]> times = epgTimes.getOrDefault(streamId, Collections.emptyList());
        List<String[]> texts = epgText.getOrDefault(streamId, Collections.emptyList());
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        long now = System.currentTimeMillis() / 1000L;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (int i = 0; i < times.size() && list.length() < max; i++) {
            long[] t = times.get(i);
            // Short EPG lists what airs now and later, as the panels do.
            if (t[1] <= now) continue;
            JSONObject p = new JSONObject();
            p.put("id", streamId + "_" + t[0]).put("epg_id", streamId).put("lang", "en")
                .put("title", b64(texts.get(i)[0])).put("description", b64(texts.get(i)[1]))
                .put("start", fmt.format(t[0] * 1000L)).put("end", fmt.format(t[1] * 1000L))
                .put("start_timestamp", String.valueOf(t[0])).put("stop_timestamp", String.valueOf(t[1]))
                .put("stream_id", streamId).put("has_archive", (int) t[2]);
            list.put(p);
        }
        return new JSONObject().put("epg_listings", list);
    }

    /** get.php: the account's live, vod and series streams as an M3U (m3u_plus attributes). */
    private void playlist(HttpExchange ex, Map<String, String> q) throws IOException {
        Account a = authorised(q);
        if (a == null) {
            send(ex, 403, "text/plain", "");
            return;
        }
        String ext = q.getOrDefault("output", "ts");
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        String base = url();
        for (String kind : new String[]{"live", "vod", "series"}) {
            Map<String, String> names = new LinkedHashMap<>();
            for (JSONObject c : list(categories.get(kind))) names.put(c.optString("category_id"), c.optString("category_name"));
            for (JSONObject s : list(streams.get(kind))) {
                String id = kind.equals("series") ? s.optString("series_id") : s.optString("stream_id");
                String path = kind.equals("live") ? "/live/" : kind.equals("vod") ? "/movie/" : "/series/";
                String file = kind.equals("live") ? id + "." + ext : id + "." + s.optString("container_extension", "mp4");
                sb.append("#EXTINF:-1 tvg-id=\"").append(s.optString("epg_channel_id"))
                    .append("\" tvg-name=\"").append(s.optString("name"))
                    .append("\" tvg-logo=\"").append(s.optString(kind.equals("series") ? "cover" : "stream_icon"))
                    .append("\" group-title=\"").append(names.getOrDefault(s.optString("category_id"), ""))
                    .append("\",").append(s.optString("name")).append('\n')
                    .append(base).append(path).append(a.username).append('/').append(a.password).append('/')
                    .append(file).append('\n');
            }
        }
        send(ex, 200, "audio/x-mpegurl", sb.toString());
    }

    private void portal(HttpExchange ex, Map<String, String> q) throws IOException, JSONException {
        String action = q.getOrDefault("action", "");
        String mac = macOf(ex, q);
        if (action.equals("handshake")) {
            if (mac.isEmpty() || !allowAnyMac && !portalTokens.containsKey(mac)) {
                send(ex, 200, "application/json", "{\"js\":{}}");
                return;
            }
            String token = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            portalTokens.put(mac, token);
            send(ex, 200, "application/json", new JSONObject().put("js", new JSONObject().put("token", token)).toString());
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : q.getOrDefault("token", "");
        if (token.isEmpty() || !token.equals(portalTokens.get(mac))) {
            send(ex, 401, "text/plain", "Authorization failed.");
            return;
        }
        Object js;
        switch (action) {
            case "get_profile":
                js = new JSONObject().put("id", 1).put("mac", mac).put("status", 0);
                break;
            case "get_genres":
                js = array(genres, null, null);
                break;
            case "get_all_channels":
                js = new JSONObject().put("total_items", channels.size()).put("data", array(channels, null, null));
                break;
            case "get_ordered_list": {
                String genre = q.getOrDefault("genre", "*");
                List<JSONObject> all = new ArrayList<>();
                for (JSONObject c : list(channels)) if (genre.equals("*") || genre.equals(c.optString("tv_genre_id"))) all.add(c);
                int perPage = 14;
                int page = Math.max(1, Integer.parseInt(q.getOrDefault("p", "1").isEmpty() ? "1" : q.getOrDefault("p", "1")));
                JSONArray data = new JSONArray();
                for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.put(all.get(i));
                js = new JSONObject().put("total_items", all.size()).put("max_page_items", perPage).put("data", data);
                break;
            }
            case "create_link": {
                // The portal turns a channel's cmd into a temporary URL carrying a play token.
                String cmd = q.getOrDefault("cmd", "").trim();
                String target = cmd.contains(" ") ? cmd.substring(cmd.lastIndexOf(' ') + 1) : cmd;
                String sep = target.contains("?") ? "&" : "?";
                js = new JSONObject().put("cmd", "ffmpeg " + target + sep + "play_token=" + token.substring(0, 8));
                break;
            }
            default:
                js = new JSONObject();
        }
        send(ex, 200, "application/json", new JSONObject().put("js", js).toString());
    }

    /** When set, a handshake from any MAC gets a token; else only MACs given to allowMac. */
    public volatile boolean allowAnyMac = true;

    public void allowMac(String mac) {
        allowAnyMac = false;
        portalTokens.put(mac.trim().toUpperCase(Locale.ROOT), "");
    }

    private static String macOf(HttpExchange ex, Map<String, String> q) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("mac=")) {
                    return URLDecoder.decode(p.substring(4), StandardCharsets.UTF_8).trim().toUpperCase(Locale.ROOT);
                }
            }
        }
        return q.getOrDefault("mac", "").trim().toUpperCase(Locale.ROOT);
    }

    private void login(HttpExchange ex) throws IOException, JSONException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject req = new JSONObject(body.isEmpty() ? "{}" : body);
        JSONObject reply = logins.get(req.optString("pin"));
        if (!"POST".equals(ex.getRequestMethod()) || reply == null) {
            send(ex, 401, "application/json", "{\"ok\":false,\"error\":\"Username atau PIN salah\"}");
            return;
        }
        JSONObject out = new JSONObject(reply.toString()).put("ok", true);
        if (!out.has("username")) out.put("username", req.optString("username"));
        send(ex, 200, "application/json", out.toString());
    }

    // ── Helpers ────────────────────────────────────────────────────────

    private static List<JSONObject> list(List<JSONObject> l) {
        if (l == null) return Collections.emptyList();
        synchronized (l) { return new ArrayList<>(l); }
    }

    private static JSONArray array(List<JSONObject> items, String key, String value) {
        JSONArray out = new JSONArray();
        for (JSONObject o : list(items)) if (value == null || value.equals(o.optString(key))) out.put(o);
        return out;
    }

    private static Object orEmpty(JSONObject o) { return o == null ? new JSONArray() : o; }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
    }

    private static void put(JSONObject o, String k, Object v) {
        try { o.put(k, v); } catch (JSONException e) { throw new IllegalArgumentException(e); }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        }
    }
}
