package app.player;

import app.player.eK;
import app.player.vl0;

/**
 * Exposes an int kept as the newest entry of the vl0 buffer. getValue reads that entry. increment
 * reads it, adds delta and passes the sum to o. Both run under the instance lock, so a concurrent
 * increment cannot interleave between the read and the write.
 */
public final class SharedIntState extends vl0 implements ValueProvider {
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.u;
            eK.i(buffer);
            // newest element of the ring buffer
            value = ((Number) buffer[(int) (v + (int) (m() + x - v) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    public SharedIntState(int replay, int extraBufferCapacity, OverflowPolicy onBufferOverflow) {
        super(replay, extraBufferCapacity, onBufferOverflow);
    }

    public final void increment(int delta) {
        synchronized (this) {
            Object[] buffer = this.u;
            eK.i(buffer);
            // Uses the same index as getValue; the & buffer.length - 1 mask wraps the position
            // correctly only when the buffer length is a power of two.
            o(((Number) buffer[(int) (v + (int) (m() + x - v) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }
}
