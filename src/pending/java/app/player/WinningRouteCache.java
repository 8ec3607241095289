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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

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
                            // an O20.h result; any Nd0 result is replaced by AUTO_DETECT.
                            if (protocolResult instanceof Nd0) {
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
                            if (engineResult instanceof Nd0) {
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
            String slug = AppUtils.toSlug((String) it.next());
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
                this.executor.execute(new IndexedRunnable(25, this));
            } catch (Throwable th) {
                // A submission that throws is caught, and the in-memory update still stands.
                O20.h(th);
            }
        }
    }
}
