/*
 * Reads a whole InputStream into one byte array by filling a deque of growing chunks and joining
 * them at the end.
 */
package app.player;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtils
{
    static {
        new NullOutputStream();
    }
    
    public static byte[] drainChunks(final ArrayDeque arrayDeque, final int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        final byte[] first = (byte[])arrayDeque.remove();
        // i is the total byte count. A first chunk of exactly i bytes is returned as is. A longer
        // one, such as 100 bytes read into a 128-byte chunk, is cut to 100 by copyOf; remaining is
        // then -28, so no further chunks are taken.
        if (first.length == i) {
            return first;
        }
        int remaining = i - first.length;
        final byte[] copy = Arrays.copyOf(first, i);
        while (remaining > 0) {
            final byte[] array = (byte[])arrayDeque.remove();
            final int min = Math.min(remaining, array.length);
            System.arraycopy(array, 0, copy, i - remaining, min);
            remaining -= min;
        }
        return copy;
    }
    
    public static byte[] readAllBytes(final InputStream stream) throws IOException {
        stream.getClass();
        final ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes, followed by chunks of 512, 2048,
        // 8192, 16384 and so on.
        int min = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        while (i < 2147483639) {
            final int n = Math.min(min, 2147483639 - i);
            final byte[] array = new byte[n];
            arrayDeque.add(array);
            int j = 0;
            while (j < n) {
                final int read = stream.read(array, j, n - j);
                if (read == -1) {
                    // An empty stream also returns here; i = 0 gives an empty array.
                    return drainChunks(arrayDeque, i);
                }
                j += read;
                i += read;
            }
            // Chunks grow fourfold while small, then double.
            min = Ints.saturatedCast((long)min * ((min < 4096) ? 4 : 2));
        }
        // At the 2147483639-byte limit, one more read decides between returning the bytes and
        // throwing OutOfMemoryError.
        if (stream.read() == -1) {
            return drainChunks(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
