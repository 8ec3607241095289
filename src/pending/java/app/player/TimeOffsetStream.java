/*
 * Wraps a DataStream and moves its timeline by offset: timestamps read from the delegate are
 * shifted forward and seek targets are shifted back, so callers see a single shifted timeline.
 */
package app.player;

public final class TimeOffsetStream implements DataStream {
    public final DataStream delegate;
    public final long offset;

    public TimeOffsetStream(DataStream delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final void prepare() throws StreamException {
        delegate.prepare();
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final int readData(FormatInput formatHolder, DecoderBuffer buffer, int readFlags) {
        int result = delegate.readData(formatHolder, buffer, readFlags);
        // Only a result of -4 gets the offset added to buffer.timeUs; other results pass through
        // unchanged.
        if (result == -4) {
            buffer.timeUs += offset;
        }
        return result;
    }

    @Override
    public final int seek(long time) {
        // Example: offset 1000000 and seek(5000000) asks the delegate for 4000000.
        return delegate.seek(time - offset);
    }
}
