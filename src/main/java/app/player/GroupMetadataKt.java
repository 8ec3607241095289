/*
 * Helpers for a table whose metadata holds one control byte per slot, eight slots to a long,
 * together with the capacity arithmetic that sizes it.
 */
package app.player;

public abstract class GroupMetadataKt {
    public static final long[] EMPTY_GROUP = {-9187201950435737345L, -1L};

    static {
        new androidx.collection.MutableScatterMap(0);
    }

    // Turns full slots into deleted ones and deleted slots into empty ones, then restores the sentinel.
    public static final void initMetadata(long[] metadata, int capacity) {
        Intrinsics.l(metadata, "metadata");
        // Capacity 15 gives (15 + 7) >> 3 = 2 words to rewrite.
        int groupCount = capacity + 7 >> 3;
        for (int i = 0; i < groupCount; i++) {
            long l = metadata[i] & 0x8080808080808080L;
            metadata[i] = 0xfefefefefefefefeL & ~l + (l >>> 7);
        }
        int length = metadata.length;
        int last = length - 2;
        metadata[last] = metadata[last] & 0xffffffffffffffL | 0xff00000000000000L;
        // The last word is copied from word 0 after the rewrite, so the two hold the same bytes.
        metadata[length - 1] = metadata[0];
    }

    public static final int findFirstEmpty(long[] metadata, int start, int end) {
        Intrinsics.l(metadata, "metadata");
        while (start < end) {
            // Slot start lives in word start >> 3 at bit (start & 7) * 8, so slot 10 is byte 2 of
            // word 1. A byte equal to 128 counts as a match.
            if ((metadata[start >> 3] >> ((start & 7) << 3) & 0xffL) == 128L) {
                return start;
            }
            ++start;
        }
        return -1;
    }

    public static final int growthThreshold(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        // Keeps one eighth of the slots back: 15 gives 14, and capacity 7 gives 6.
        return capacity - capacity / 8;
    }

    public static final int lowMask(int value) {
        // Sets every bit up to the highest set bit, so 5 gives 7 and 0 gives 0.
        return value > 0 ? -1 >>> Integer.numberOfLeadingZeros(value) : 0;
    }

    public static final int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    public static final int sizeToCapacity(int size) {
        // Size 14 gives 13 / 7 + 14 = 15.
        return size == 7 ? 8 : (size - 1) / 7 + size;
    }
}
