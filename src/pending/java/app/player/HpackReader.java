/*
 * Decodes HPACK header-block primitives from a buffered byte source: prefixed integers, string
 * literals that may be Huffman-coded, and header names looked up by index in a static table
 * followed by a dynamic table. The dynamic table fills its array from the end toward the front, so
 * nextSlot is the free slot just before the newest entry and the oldest entry sits at the last
 * index. insertEntry keeps the sum of entry sizes within maxDynamicSize by calling evict first and
 * doubles the array when it is full. getEntry maps indices past the static table onto that
 * occupied tail. dynamicSize, dynamicCount and nextSlot must always change together.
 */
package app.player;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    public HeaderEntry[] dynamicTable;
    public final ByteInput source;
    public int dynamicSize = 0;
    public int maxDynamicSize = 4096;
    /**
     * Every entry passed to insertEntry is appended here, including one too large for the dynamic
     * table; nothing in this class removes from it.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * Starts at 7, the last index of the initial 8-slot array, which means the dynamic table
     * starts empty.
     */
    public int nextSlot = 7;
    public int dynamicCount = 0;

    public HpackReader(ContinuationSource source) {
        // All reads in this class go through the wrapped ByteInput, never through the
        // ContinuationSource directly.
        this.source = CornerRadius.buffer(source);
        this.dynamicTable = new HeaderEntry[8];
    }

    // Drops the oldest dynamic entries until enough bytes are freed; returns how many were dropped.
    public final int evict(int bytesToFree) {
        int evicted = 0;
        if (bytesToFree > 0) {
            // Walks from the oldest entry (highest index) down toward nextSlot and stops once
            // enough bytes are freed; for example, with entries of size 40 at index 7 and 30 at
            // index 6, freeing 50 bytes drops both.
            for (int index = this.dynamicTable.length - 1; index >= this.nextSlot && bytesToFree > 0; index--) {
                HeaderEntry headerEntry = this.dynamicTable[index];
                Checks.checkNotNull(headerEntry);
                bytesToFree -= headerEntry.size;
                this.dynamicSize -= headerEntry.size;
                this.dynamicCount--;
                evicted++;
            }
            HeaderEntry[] table = this.dynamicTable;
            int slot = this.nextSlot;
            // Shifts the surviving entries up by the number evicted so the occupied run again ends
            // at the last index; dynamicCount is already decremented here, so only the remaining
            // entries are copied.
            System.arraycopy(table, slot + 1, table, slot + 1 + evicted, this.dynamicCount);
            this.nextSlot += evicted;
        }
        return evicted;
    }

    public final ByteSeq getEntry(int index) throws IOException {
        // Indices are 0-based here, and any index inside the static table returns that table's
        // name directly.
        if (index >= 0 && index <= StaticTable.table.length - 1) {
            return StaticTable.table[index].name;
        }
        // An index equal to the static table length maps to nextSlot + 1, the newest dynamic
        // entry, and each step past it moves one entry older.
        int dynamicIndex = (this.nextSlot + 1) + (index - StaticTable.table.length);
        if (dynamicIndex >= 0) {
            HeaderEntry[] table = this.dynamicTable;
            // Occupied slots run to the array's end, so this length check also rejects indices
            // beyond the oldest stored entry.
            if (dynamicIndex < table.length) {
                HeaderEntry headerEntry = table[dynamicIndex];
                Checks.checkNotNull(headerEntry);
                return headerEntry.name;
            }
        }
        // The message reports the index as 1-based.
        throw new IOException("Header index too large " + (index + 1));
    }

    public final void insertEntry(HeaderEntry headerEntry) {
        this.entries.add(headerEntry);
        int entrySize = headerEntry.size;
        int maxSize = this.maxDynamicSize;
        // An entry larger than the whole budget empties the dynamic table and is not stored in it,
        // though it was still added to entries.
        if (entrySize > maxSize) {
            ByteArrayHexKt.clear(this.dynamicTable);
            this.nextSlot = this.dynamicTable.length - 1;
            this.dynamicCount = 0;
            this.dynamicSize = 0;
            return;
        }
        // Asks evict for only the bytes over budget; a zero or negative amount evicts nothing.
        evict((this.dynamicSize + entrySize) - maxSize);
        int newCount = this.dynamicCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        // Growth happens only when every slot is taken, that is, when nextSlot is -1. Copying the
        // old array into the upper half of a doubled one keeps the entries flush with the end; for
        // example, 8 full slots move to 8..15 and nextSlot becomes 7.
        if (newCount > table.length) {
            HeaderEntry[] grown = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.nextSlot = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int slot = this.nextSlot;
        // Each entry is written at nextSlot and the pointer then moves down, so the newest entry
        // always has the lowest occupied index.
        this.nextSlot = slot - 1;
        this.dynamicTable[slot] = headerEntry;
        this.dynamicCount++;
        this.dynamicSize += entrySize;
    }

    // Reads a length-prefixed string literal, Huffman-decoding it when the high bit of the first byte is set.
    public final ByteSeq readString() throws EOFException {
        ByteInput input = this.source;
        byte firstByte = input.readByte();
        byte[] bytes = HpackConstants.bytes;
        // The high bit of the first byte flags Huffman coding and the low seven bits start the
        // length; for example, 0x85 means a Huffman string of 5 bytes.
        boolean huffmanEncoded = (firstByte & 128) == 128;
        long length = readInt(firstByte & 255, 127);
        if (!huffmanEncoded) {
            return input.readByteString(length);
        }
        Buffer2 decoded = new Buffer2();
        int[] codes = HuffmanTable.codes;
        HuffmanNode root = HuffmanTable.root;
        Checks.checkNotNullParameter(input, "source");
        HuffmanNode node = root;
        int accumulator = 0;
        int bitCount = 0;
        for (long j = 0; j < length; j++) {
            byte nextByte = input.readByte();
            byte[] moreBytes = HpackConstants.bytes;
            // Bits are gathered in accumulator, but only its low bitCount bits are ever used, so
            // bits shifted past the top do not matter.
            accumulator = (accumulator << 8) | (nextByte & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                Checks.checkNotNull(children);
                // Each node is a 256-way table indexed by the next 8 unread bits. A leaf consumes
                // only its bitLength bits and restarts at root, while an inner node consumes all 8
                // bits and descends.
                node = children[(accumulator >>> (bitCount - 8)) & 255];
                Checks.checkNotNull(node);
                if (((HuffmanNode[]) node.children) == null) {
                    decoded.write(node.symbol);
                    bitCount -= node.bitLength;
                    node = root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // Leftover bits (fewer than 8) are left-aligned into a byte for lookup. Decoding stops
        // when the match is an inner node or needs more bits than remain, so trailing padding
        // produces no symbol.
        while (bitCount > 0) {
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            Checks.checkNotNull(children);
            HuffmanNode leaf = children[(accumulator << (8 - bitCount)) & 255];
            Checks.checkNotNull(leaf);
            if (((HuffmanNode[]) leaf.children) != null || leaf.bitLength > bitCount) {
                break;
            }
            decoded.write(leaf.symbol);
            bitCount -= leaf.bitLength;
            node = root;
        }
        return decoded.readByteString(decoded.size);
    }

    // Decodes an HPACK prefixed integer whose prefix bits are given by prefixMask.
    public final int readInt(int firstByte, int prefixMask) throws EOFException {
        byte[] bytes;
        int prefix = firstByte & prefixMask;
        // A value below the all-ones prefix fits in the prefix bits and needs no further bytes.
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte nextByte = this.source.readByte();
            bytes = HpackConstants.bytes;
            int unsigned = nextByte & 255;
            // A byte with its high bit clear ends the number, and prefixMask serves as the running
            // total; for example, mask 31 followed by bytes 0x9A, 0x0A gives 31 + 26 + (10 << 7) =
            // 1337.
            if ((nextByte & 128) == 0) {
                return prefixMask + (unsigned << shift);
            }
            prefixMask += (nextByte & Byte.MAX_VALUE) << shift;
            shift += 7;
        }
    }
}
