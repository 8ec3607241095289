/*
 * Keeps a header map behind a lazily built unmodifiable copy, which is reused until the headers
 * are replaced.
 */
package app.player;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HeaderStore {
    public final HashMap cache = new HashMap();
    public Map snapshot;

    public final synchronized Map getHeaders() {
        if (this.snapshot == null) {
            this.snapshot = Collections.unmodifiableMap(new HashMap(this.cache));
        }
        return this.snapshot;
    }

    public final synchronized void replaceHeaders(Map map) {
        // Dropping the snapshot makes the next read copy the new headers.
        this.snapshot = null;
        this.cache.clear();
        this.cache.putAll(map);
    }
}
