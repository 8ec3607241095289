/*
 * Holds a byte array and an int offset, stored without checks.
 */
package app.player;

public final class ByteSpan {
    public final byte[] data;
    public final int offset;

    public ByteSpan(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
