/*
 * Holds a LinkedHashMap that is either built empty in access order or taken from a snapshot's
 * entries.
 */
package app.player;

import java.util.LinkedHashMap;

public final class LruCache2 {

    public final LinkedHashMap cache;

    public LruCache2() {
        // access order, so iteration goes from least to most recently used
        this.cache = new LinkedHashMap(0, 0.75f, true);
    }

    public LruCache2(SourceSnapshot sourceSnapshot) {
        // Access order is set only by the no-argument constructor.
        this.cache = NalUtil.toLinkedHashMap(sourceSnapshot.entries);
    }
}
