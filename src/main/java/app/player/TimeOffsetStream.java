/*
 * Wraps a SampleStream and moves its timeline by offset: timestamps read from the delegate are
 * shifted forward and seek targets are shifted back, so callers see a single shifted timeline.
 */
package app.player;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;
import java.io.IOException;

public final class TimeOffsetStream implements SampleStream {
    public final SampleStream delegate;
    public final long offset;

    public TimeOffsetStream(SampleStream delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        delegate.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = delegate.readData(formatHolder, buffer, readFlags);
        // Only a result of -4 gets the offset added to buffer.timeUs; other results pass through
        // unchanged.
        if (result == -4) {
            buffer.timeUs += offset;
        }
        return result;
    }

    @Override
    public final int skipData(long time) {
        // Example: offset 1000000 and seek(5000000) asks the delegate for 4000000.
        return delegate.skipData(time - offset);
    }
}
