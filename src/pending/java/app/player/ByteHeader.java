/*
 * Header whose base gets a 25-byte prefix copy while getBytes returns the full array; shorter
 * arrays are zero-padded in that prefix by copyOfRange.
 */
package app.player;

import java.util.Arrays;

public final class ByteHeader extends HeaderBase {
    public final byte[] bytes;

    // the base keeps only the first 25 bytes; the full array is kept here
    public ByteHeader(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
