/*
 * Contract for an in-memory bitmap cache keyed by `ImageKey`: lookup, insertion, full clearing,
 * and trimming when memory runs low.
 */
package app.player;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache {
    void onTrimMemory(int level);

    CachedImage get(ImageKey key);

    void clear();

    void put(ImageKey key, Bitmap data, Map schema, int total);
}
