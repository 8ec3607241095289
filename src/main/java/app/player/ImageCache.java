/*
 * Contract for an in-memory bitmap cache keyed by `MemoryCache.Key`: lookup, insertion, full clearing,
 * and trimming when memory runs low.
 */
package app.player;

import coil.memory.MemoryCache;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache {
    void onTrimMemory(int level);

    MemoryCache.Value get(MemoryCache.Key key);

    void clear();

    void put(MemoryCache.Key key, Bitmap data, Map schema, int total);
}
