/*
 * Builds the image loader's disk cache on first use: the poster cache directory under the app's
 * cache dir (the one PosterStartupTask trims), capped at maxBytes.
 */
package app.player;

import android.content.Context;
import coil.disk.DiskCache;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class DiskCacheFactory implements Function0<DiskCache> {
    public final Context context;
    public final long maxBytes;

    public DiskCacheFactory(Context context, long maxBytes, int kind) {
        this.context = context;
        this.maxBytes = maxBytes;
    }

    @Override
    public DiskCache invoke() {
        return new DiskCache.Builder().directory(new File(context.getCacheDir(), "yl_poster_cache")).maxSizeBytes(maxBytes).build();
    }
}
