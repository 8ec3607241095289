/*
 * Data stream that is always ready and never raises an error. Each read sets flag 4 on the buffer
 * and returns -4, and each skip skips nothing.
 */
package app.player;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

public final class EmptySampleStream implements SampleStream {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }
}
