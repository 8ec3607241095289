/*
 * Caches content lambdas per key in insertion order, rebuilding an entry when its index or input
 * changes. Each entry's content is created lazily once and then kept on the entry. lookupValue
 * reads the stored input first and falls back to the state provider's index lookup.
 */
package app.player;

import java.util.LinkedHashMap;

import app.player.Ab;
import app.player.Qf0;
import app.player.TD;
import app.player.eK;
import app.player.eO;
import app.player.em;
import app.player.hO;

public final class SlotCache {
    public final Qf0 composer;
    public final Ab stateProvider;
    public final LinkedHashMap entries;

    public SlotCache(Qf0 composer, Ab stateProvider) {
        this.composer = composer;
        this.stateProvider = stateProvider;
        this.entries = new LinkedHashMap();
    }

    /** Returns the cached content for the key, replacing the entry when its index or input changed. */
    public final TD memoize(Object obj, int i, Object obj2) {
        LinkedHashMap cache = this.entries;
        eO entry = (eO) cache.get(obj);
        em fresh = null;
        em content;
        // Any mismatch replaces the entry, e.g. one stored at index 2 and asked for index 3; put
        // on an existing key keeps that key's original place in the LinkedHashMap.
        if (entry == null || entry.c != i || !eK.d(entry.b, obj2)) {
            eO newEntry = new eO(this, i, obj, obj2);
            cache.put(obj, newEntry);
            content = newEntry.d;
            // New content uses group key 1403994769 with a LambdaBody over this cache and the new
            // entry.
            if (content == null) {
                LambdaBody body = new LambdaBody(this, 9, newEntry);
                content = new em(1403994769, body, true);
                newEntry.d = content;
            }
        } else {
            content = entry.d;
            if (content == null) {
                // An existing entry without content gets it built from the entry's own e value
                // rather than from this cache.
                LambdaBody body = new LambdaBody(entry.e, 9, entry);
                fresh = new em(1403994769, body, true);
                entry.d = fresh;
                content = fresh;
            }
        }
        return content;
    }

    /** Returns the cached input for the key, or asks the provider when no entry exists. */
    public final Object lookupValue(Object obj) {
        if (obj == null) {
            return null;
        }
        eO entry = (eO) this.entries.get(obj);
        if (entry != null) {
            return entry.b;
        }
        hO provider = (hO) this.stateProvider.a();
        // An index of -1 means the provider has no such key, which gives null.
        int index = provider.c(obj);
        return index != -1 ? provider.e(index) : null;
    }
}
