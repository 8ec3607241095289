/*
 * Media source that exposes either a byte range built from the chunk info or, when the length is
 * not positive, a fallback holder over the range (0, -1).
 */
package app.player;

import android.net.Uri;

import java.util.ArrayList;

public final class ChunkedMediaSource extends BaseMediaSource {
    public final RangedUri chunkRange;
    public final MagnifierHolder fallbackRange;

    public ChunkedMediaSource(final long id, final AudioFormat format, final Flows sources, final ChunkInfo chunkInfo, final ArrayList extras) {
        super(format, sources, chunkInfo, extras);
        Uri.parse(((ChannelSource)sources.get(0)).url);
        final long length = chunkInfo.length;
        RangedUri chunkRange;
        // Exactly one of chunkRange and fallbackRange is non-null. A length of 0 or less builds
        // only the fallback, while start 100 and length 500 give RangedUri(100, 500) and no
        // fallback.
        if (length <= 0L) {
            chunkRange = null;
        }
        else {
            chunkRange = new RangedUri(chunkInfo.start, length, null);
        }
        this.chunkRange = chunkRange;
        MagnifierHolder fallbackRange;
        if (chunkRange == null) {
            fallbackRange = new MagnifierHolder(29, new RangedUri(0L, -1L, null));
        }
        else {
            fallbackRange = null;
        }
        this.fallbackRange = fallbackRange;
    }

    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final MediaRange getFallbackRange() {
        return this.fallbackRange;
    }

    @Override
    public final RangedUri getChunkRange() {
        return this.chunkRange;
    }
}
