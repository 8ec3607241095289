/*
 * Builds a cache key from a File's path. When useModifiedTime is set, it appends ":" and the
 * last-modified time, so an edited file gets a new key. A missing file reports 0, giving for
 * example "/a/b.jpg:0".
 */
package app.player;

import coil.request.Options;

import coil.key.Keyer;

import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean useModifiedTime;

    public FileKeyer(boolean z) {
        this.useModifiedTime = z;
    }

    @Override
    public final String key(Object obj, Options bitmapRequestKey) {
        File file = (File) obj;
        if (!this.useModifiedTime) {
            return file.getPath();
        }
        return file.getPath() + ":" + file.lastModified();
    }
}
