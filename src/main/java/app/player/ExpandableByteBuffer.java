/*
 * Collects byte ranges into a growable array once started is set. Before then, appends are
 * dropped.
 */
package app.player;

import java.util.Arrays;

public final class ExpandableByteBuffer {
    public static final byte[] NAL_START_CODE = {0, 0, 1};
    public byte[] buffer;
    public int flags;
    public boolean started;
    public int offset = 0;
    public int size = 0;

    /**
     * Copies bArr from index i up to but not including i2. The buffer must already be allocated
     * once started is true.
     */
    public final void append(byte[] bArr, int i, int i2) {
        if (!this.started) {
            return;
        }
        int i3 = i2 - i;
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        int i4 = this.size + i3;
        // Growth doubles the needed size. For example, a length of 10, a size of 8 and 5 new bytes
        // need 13, so the array grows to 26.
        if (length < i4) {
            this.buffer = Arrays.copyOf(bArr2, i4 * 2);
        }
        System.arraycopy(bArr, i, this.buffer, this.size, i3);
        this.size += i3;
    }
}
