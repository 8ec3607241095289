/*
 * Builds the image loader's memory cache on first use: a share (scale) of the app's memory.
 */
package app.player;

import android.content.Context;
import coil.memory.MemoryCache;
import kotlin.jvm.functions.Function0;

public final class MemoryCacheFactory implements Function0<MemoryCache> {
    public final Context context;
    public final double scale;

    public MemoryCacheFactory(Context context, double scale) {
        this.context = context;
        this.scale = scale;
    }

    @Override
    public MemoryCache invoke() {
        return new MemoryCache.Builder(context).maxSizePercent(scale).build();
    }
}
