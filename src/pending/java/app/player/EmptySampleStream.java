/*
 * Data stream that is always ready and never raises an error. Each read sets flag 4 on the buffer
 * and returns -4, and each skip skips nothing.
 */
package app.player;

public final class EmptySampleStream implements DataStream {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatSlot formatHolder, InputBuffer buffer, int readFlags) {
        buffer.flags = 4;
        return -4;
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }
}
