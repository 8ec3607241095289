/*
 * Runs a one-time static setup for an empty table and keeps only a shared empty float array.
 */
package app.player;

public abstract class SparseBits {
    public static final float[] EMPTY_FLOATS;

    static {
        // Builds the metadata of an empty table and marks its sentinel slot.
        long[] metadata = sg0.a;
        int initialCapacity = sg0.f(0);
        int capacity;
        if (initialCapacity > 0) {
            capacity = Math.max(7, sg0.e(initialCapacity));
        } else {
            capacity = 0;
        }
        if (capacity != 0) {
            // With a capacity of 7, for example, (7 + 15 & ~7) >> 3 gives 2 words.
            metadata = new long[(capacity + 15 & ~7) >> 3];
            T8.X(metadata);
        }
        int index = capacity >> 3;
        int shift = (capacity & 7) << 3;
        long word = metadata[index];
        long mask = 255L << shift;
        // Sets every bit of the byte at position capacity; with capacity 7 that is the top byte of
        // word 0.
        metadata[index] = word & ~mask | mask;
        float[] values = new float[capacity];
        EMPTY_FLOATS = new float[0];
    }
}
