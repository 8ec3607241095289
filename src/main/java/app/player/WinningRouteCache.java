/*
 * Remembers, per slug key, the stream URL, playlist, protocol, engine and user agent that last
 * worked, kept in a concurrent in-memory map. The constructor fills the map from the "routes_v1"
 * JSON array in shared preferences. It drops blank or week-old entries and replaces unreadable
 * enum names with defaults. saveRoutes turns each given name into a slug key and writes the same
 * route under every distinct key. If any entry changed, it queues IndexedRunnable(25, this) on a
 * single-thread executor.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;

public final class WinningRouteCache {


    public final ConcurrentHashMap routes;
    public final Object lock;
    /**
     * The pool has no core threads and at most one worker that ends after 15 idle seconds. Tasks
     * wait in an unbounded queue and run one at a time in submission order.
     */
    public final ThreadPoolExecutor executor;
    public final SharedPreferences prefs;
    public static final Ac0 PREFIX_PATTERN = new Ac0(0, "^\\s*(?:id|indo|us|usa|uk|sg|my|au|ca|de|fr|es|it|nl|in|ar|vip|live)\\s*[:\\|\\-]\\s*");
    public static final Ac0 QUALITY_TAG_PATTERN = new Ac0("(?i)\\b(?:4k|uhd|fhd|hd|sd|hevc|h265|h264|raw|50fps|60fps|vip|backup|bck|alt|server\\s*\\d+)\\b");
    public static final Ac0 NON_ALNUM_PATTERN = new Ac0("[^a-z0-9]+");

    public WinningRouteCache(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("eldatec_winning_routes", 0);
        this.routes = new ConcurrentHashMap();
        this.lock = new Object();
        this.executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory2(2));
        try {
            // When nothing is stored under "routes_v1", getString returns null and the map starts
            // empty.
            String stored = this.prefs.getString("routes_v1", null);
            if (stored != null) {
                JSONArray array = new JSONArray(stored);
                long now = System.currentTimeMillis();
                int count = array.length();
                for (int i = 0; i < count; i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        String key = Zr0.v0(item.optString("k", "")).toString();
                        String url = Zr0.v0(item.optString("u", "")).toString();
                        // savedAt defaults to 0, so an entry without "t" looks far older than
                        // seven days and is dropped.
                        long savedAt = item.optLong("t", 0L);
                        // Entries older than seven days are dropped.
                        if (key.length() != 0 && url.length() != 0 && now - savedAt <= 604800000) {
                            Object protocolResult;
                            try {
                                protocolResult = Enum.valueOf(StreamProtocol.class, item.optString("p", "AUTO_DETECT"));
                            } catch (Throwable th) {
                                protocolResult = O20.h(th);
                            }
                            // When valueOf rejects an unknown name, the caught Throwable becomes
                            // an O20.h result; any such failure result is replaced by AUTO_DETECT.
                            if (protocolResult instanceof Result.Failure) {
                                protocolResult = StreamProtocol.AUTO_DETECT;
                            }
                            StreamProtocol streamProtocol = (StreamProtocol) protocolResult;
                            Object engineResult;
                            try {
                                engineResult = Enum.valueOf(NetworkEngine.class, item.optString("e", "OKHTTP"));
                            } catch (Throwable th2) {
                                engineResult = O20.h(th2);
                            }
                            // An unknown engine name falls back to OKHTTP in the same way.
                            if (engineResult instanceof Result.Failure) {
                                engineResult = NetworkEngine.OKHTTP;
                            }
                            // Playlist and user agent default to empty strings; a later entry with
                            // the same key overwrites an earlier one.
                            this.routes.put(key, new WinningRoute(key, url, item.optString("pl", ""), streamProtocol, (NetworkEngine) engineResult, item.optString("ua", ""), item.optLong("t", 0L)));
                        }
                    }
                }
            }
        } catch (Throwable th3) {
            // Any parse failure stops loading, but entries already put in the map stay there.
            O20.h(th3);
        }

    }

    /**
     * Every name in list maps to the same route, so one successful stream is remembered under all
     * of its channel names.
     */
    public final void saveRoutes(List list, String streamUrl, String playlist, StreamProtocol protocol, NetworkEngine engine, String userAgent) {
        eK.l(streamUrl, "streamUrl");
        eK.l(protocol, "protocol");
        eK.l(engine, "engine");
        eK.l(userAgent, "userAgent");
        String url = Zr0.v0(streamUrl).toString();
        if (url.length() == 0) {
            return;
        }
        if (!gs0.M(url, "http://", true) && !gs0.M(url, "https://", true)) {
            return;
        }
        // Only the first two protocols are kept as given; any other falls back to auto-detection.
        int ordinal = protocol.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            protocol = StreamProtocol.AUTO_DETECT;
        }
        StreamProtocol resolvedProtocol = protocol;
        long now = System.currentTimeMillis();
        ArrayList keys = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String slug = toSlug((String) it.next());
            // A name whose slug is empty yields no key and is skipped.
            String key = slug.length() > 0 ? slug : null;
            if (key != null) {
                keys.add(key);
            }
        }
        List distinctKeys = Xj.r0(keys);
        // If no usable key remains, nothing is stored or queued.
        if (distinctKeys.isEmpty()) {
            return;
        }
        boolean changed = false;
        for (String key : (List<String>) distinctKeys) {
            WinningRoute existing = (WinningRoute) this.routes.get(key);
            // A route saved with the same settings within the last minute is left as it is.
            if (existing == null || !eK.d(existing.streamUrl, url) || existing.protocol != resolvedProtocol || existing.engine != engine || now - existing.savedAt > 60000) {
                String trimmedPlaylist = Zr0.v0(playlist).toString();
                this.routes.put(key, new WinningRoute(key, url, trimmedPlaylist, resolvedProtocol, engine, Zr0.v0(userAgent).toString(), now));
                changed = true;
            }
        }
        // The background task is queued only when at least one entry changed, so repeated saves
        // within a minute cause no work.
        if (changed) {
            try {
                this.executor.execute(this::save);
            } catch (Throwable th) {
                // A submission that throws is caught, and the in-memory update still stands.
                O20.h(th);
            }
        }
    }

    /**
     * Writes every route to "routes_v1" as a JSON array of {k, u, pl, p, e, ua, t}, the form the
     * constructor reads back. Runs on the executor, one save at a time under lock.
     */
    public final void save() {
        synchronized (this.lock) {
            JSONArray array = new JSONArray();
            for (Object value : this.routes.values()) {
                WinningRoute route = (WinningRoute) value;
                try {
                    array.put(new JSONObject().put("k", route.key).put("u", route.streamUrl).put("pl", route.playlist)
                            .put("p", route.protocol.name()).put("e", route.engine.name()).put("ua", route.userAgent).put("t", route.savedAt));
                } catch (Throwable th) {
                    O20.h(th);
                }
            }
            this.prefs.edit().putString("routes_v1", array.toString()).apply();
        }
    }

    /**
     * Normalises a title into a lower-case key of letters and digits. It drops what PREFIX_PATTERN
     * matches, turns QUALITY_TAG_PATTERN matches into spaces and then strips what
     * NON_ALNUM_PATTERN matches. Null and blank input both return an empty string.
     */
    public static String toSlug(String str) {
        String trimmed;
        if (str != null) {
            trimmed = StringUtils.trim(str).toString();
        } else {
            trimmed = null;
        }
        // Null input is treated the same as empty input, so callers get an empty string back and
        // never a null.
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return "";
        }
        Locale locale = Locale.US;
        String lowerCaseFormatting = trimmed.toLowerCase(locale);
        // Prefix removal runs before quality-tag replacement. The patterns are applied in
        // sequence, so each sees the output of the previous step.
        String withoutPrefix = WinningRouteCache.PREFIX_PATTERN.replace(lowerCaseFormatting, "");
        // Quality tags become spaces instead of being deleted, so words on both sides are not
        // merged before the final strip and trim.
        String withoutQualityTags = WinningRouteCache.QUALITY_TAG_PATTERN.replace(withoutPrefix, " ");
        Console nonAlnumPattern = WinningRouteCache.NON_ALNUM_PATTERN;
        String slug = StringUtils.trim(nonAlnumPattern.replace(withoutQualityTags, "")).toString();
        // too little left after cleanup: fall back to the plain lower-cased input
        if (slug.length() < 2) {
            // The fallback starts from the trimmed input again and skips the prefix and
            // quality-tag steps, stripping only non-alphanumeric characters. Its result is not
            // trimmed or length-checked again, so it can still be shorter than two characters or
            // empty.
            String lowerCased = trimmed.toLowerCase(locale);
            slug = nonAlnumPattern.replace(lowerCased, "");
        }
        return slug;
    }
}
