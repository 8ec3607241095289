/*
 * Encodes HTTP header lists in the HPACK format into sink, keeping a dynamic table that mirrors
 * the peer decoder's table. writeHeaders picks an indexed or a literal form for each header,
 * writeInt writes prefixed integers, and writeString writes length-prefixed strings that are
 * Huffman-coded when that is shorter. insertEntry and evictEntries keep dynamicTable,
 * dynamicTableHead, dynamicTableCount and dynamicTableSize in step. Entries must therefore be
 * added in the same order as the encoded headers are written.
 */
package app.player;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackWriter {

    /**
     * Smallest table size set since the last write; writeHeaders emits it as a size update only
     * when sizeUpdatePending is set, then resets it to MAX_VALUE.
     */
    public int minTableSizeSetting;
    public int maxTableSize;
    /**
     * Entries fill from the end toward index 0: the newest sits at dynamicTableHead + 1 and the
     * oldest in the last slot, so eviction removes entries from the end.
     */
    public HeaderEntry[] dynamicTable;
    /**
     * Index of the next free slot; it starts at the last slot and decreases with each insert.
     */
    public int dynamicTableHead;
    public boolean sizeUpdatePending;
    public int dynamicTableCount;
    /**
     * Sum of the size values of the entries now held, kept at or below maxTableSize by
     * insertEntry.
     */
    public int dynamicTableSize;
    public final Buffer2 sink;
    public final boolean useHuffman;

    public HpackWriter(Buffer2 out) {
        this.useHuffman = true;
        this.sink = out;
        this.minTableSizeSetting = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HeaderEntry[8];
        this.dynamicTableHead = dynamicTable.length - 1;
    }

    /**
     * Frees at least byteCount bytes by dropping the oldest entries, then shifts the survivors
     * right by the number dropped and nulls the freed slots. For example, with 8 slots, head 4,
     * and entries of size 40 in slot 7 and 30 in slot 6, asking for 50 drops both (50 - 40 - 30 <
     * 0), moves slot 5 to slot 7 and sets head to 6. A count of zero or below does nothing.
     */
    public final void evictEntries(int byteCount) {
        if (byteCount > 0) {
            int evicted = 0;
            for (int i = dynamicTable.length - 1; i >= dynamicTableHead && byteCount > 0; i--) {
                HeaderEntry entry = dynamicTable[i];
                Intrinsics.checkNotNull(entry);
                byteCount -= entry.size;
                HeaderEntry entry1 = dynamicTable[i];
                Intrinsics.checkNotNull(entry1);
                dynamicTableSize -= entry1.size;
                dynamicTableCount--;
                evicted++;
            }
            System.arraycopy(dynamicTable, dynamicTableHead + 1, dynamicTable, dynamicTableHead + 1 + evicted, dynamicTableCount);
            Arrays.fill(dynamicTable, dynamicTableHead + 1, dynamicTableHead + 1 + evicted, null);
            dynamicTableHead += evicted;
        }
    }

    public final void insertEntry(HeaderEntry headerEntry) {
        int maxTableSize = this.maxTableSize;
        int headerEntrySize = headerEntry.size;

        // An entry larger than the whole table empties the table and is not stored itself.
        if (headerEntrySize > maxTableSize) {
            ArrayUtils.clear(dynamicTable, 0, dynamicTable.length);

            dynamicTableHead = dynamicTable.length - 1;
            dynamicTableCount = 0;
            dynamicTableSize = 0;
            return;
        }

        evictEntries((dynamicTableSize + headerEntrySize) - maxTableSize);
        int i = dynamicTableCount + 1;
        // When the array is full it doubles, and the old entries are copied into the upper half,
        // so positions counted from the end, and with them the indexes, stay the same.
        if (i > dynamicTable.length) {
            HeaderEntry[] copyOf = new HeaderEntry[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, copyOf, dynamicTable.length, dynamicTable.length);
            dynamicTableHead = dynamicTable.length - 1;
            dynamicTable = copyOf;
        }

        int i2 = dynamicTableHead;
        dynamicTableHead = i2 - 1;
        dynamicTable[i2] = headerEntry;
        dynamicTableCount++;
        dynamicTableSize += headerEntrySize;
    }

    public final void writeString(ByteString data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Buffer2 sink = this.sink;
        int i = 0;
        // First sums the Huffman code lengths in bits; the + 7 >> 3 rounding then gives the byte
        // count, so 61 bits become 8 bytes.
        if (useHuffman) {
            int size = data.size();
            long encodedBits = 0L;
            for (int j = 0; j < size; j++) {
                byte b = data.getByte(j);
                encodedBits += (long) HuffmanCodes.CODE_LENGTHS[b & 0xff];
            }
            // Huffman-encode only when the result is shorter than the raw bytes.
            if ((int) (encodedBits + 7 >> 3) < data.size()) {
                Buffer2 encoded = new Buffer2();
                int size1 = data.size();
                long accumulator = 0L;
                int accumulatorBits = 0;
                for (; i < size1; i++) {
                    byte b = data.getByte(i);
                    int symbol = b & 0xff;
                    int code = HuffmanCodes.CODES[symbol];
                    byte codeBits = HuffmanCodes.CODE_LENGTHS[symbol];
                    // Codes are appended at the low end of the accumulator, and each output byte
                    // is taken from the 8 bits just above the accumulatorBits that remain
                    // unwritten.
                    accumulator = accumulator << codeBits | code;
                    accumulatorBits += codeBits;
                    while (accumulatorBits >= 8) {
                        accumulatorBits -= 8;
                        encoded.writeByte((int) (accumulator >> accumulatorBits));
                    }
                }
                if (accumulatorBits > 0) {
                    // Pad the last byte with the most significant bits of EOS (all ones).
                    encoded.writeByte((int) (255L >>> accumulatorBits | accumulator << 8 - accumulatorBits));
                }
                ByteString out = encoded.readByteString(encoded.size);
                // The 0x80 flag on the 7-bit length prefix marks the string as Huffman-coded; the
                // raw path below writes the same prefix with no flag.
                writeInt(out.size(), 127, 128);
                sink.write(out);
                return;
            }
        }
        writeInt(data.size(), 127, 0);
        sink.write(data);
    }

    public final void writeHeaders(ArrayList arrayList) {
        // A pending size change is announced before any header. The smallest value seen is written
        // first, if it is below the current maximum, and the maximum follows; both are 5-bit
        // prefixed integers with flag 0x20.
        if (this.sizeUpdatePending) {
            int minTableSizeSetting = this.minTableSizeSetting;
            if (minTableSizeSetting < maxTableSize) {
                writeInt(minTableSizeSetting, 31, 32);
            }
            this.sizeUpdatePending = false;
            this.minTableSizeSetting = Integer.MAX_VALUE;
            writeInt(maxTableSize, 31, 32);

        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {

            HeaderEntry header = (HeaderEntry) arrayList.get(i2);

            ByteString lowerCase = header.name.toAsciiLowercase();
            Integer num = (Integer) HpackConstants.NAME_TO_FIRST_INDEX.get(lowerCase);
            ByteString value = header.value;
            int i;
            int iIntValue;
            if (num != null) {
                int intValue = num;
                // The map gives a zero-based position, and adding 1 makes the one-based static
                // index. staticTable[intValue] is the entry at that index, and
                // staticTable[iIntValue] is the next one, whose index is intValue + 2.
                iIntValue = intValue + 1;
                i = -1;
                // Only static entries 2..7 are also matched by value.
                if (2 <= iIntValue && iIntValue < 8) {
                    HeaderEntry[] staticTable = HpackConstants.STATIC_HEADER_TABLE;
                    if (Intrinsics.areEqual(staticTable[intValue].value, value)) {
                        i = iIntValue;

                    } else if (Intrinsics.areEqual(staticTable[iIntValue].value, value)) {
                        i = intValue + 2;
                    }
                }
            } else {
                i = -1;
                iIntValue = -1;
            }

            // Without an exact static match, the dynamic table is scanned from newest to oldest.
            // An entry in slot i3 has index i3 - dynamicTableHead plus the static table length, so
            // the newest entry gets that length + 1. The first name-only match is kept only when
            // the static table had no name match.
            if (i == -1) {
                int length = dynamicTable.length;
                for (int i3 = dynamicTableHead + 1; i3 < length; i3++) {
                    HeaderEntry headerEntry3 = dynamicTable[i3];
                    Intrinsics.checkNotNull(headerEntry3);

                    if (Intrinsics.areEqual(headerEntry3.name, lowerCase)) {
                        HeaderEntry headerEntry4 = dynamicTable[i3];
                        Intrinsics.checkNotNull(headerEntry4);

                        if (Intrinsics.areEqual(headerEntry4.value, value)) {
                            i = (i3 - dynamicTableHead) + HpackConstants.STATIC_HEADER_TABLE.length;

                            break;
                        }
                        if (iIntValue == -1) {
                            iIntValue = (i3 - dynamicTableHead) + HpackConstants.STATIC_HEADER_TABLE.length;
                        }
                    }
                }
            }

            // An exact match is written as an indexed field: a 7-bit prefix with flag 0x80.
            if (i != -1) {
                writeInt(i, 127, 128);
            } else {
                if (iIntValue == -1) {
                    // An unknown name is written as a literal with incremental indexing and a
                    // literal name. The header is then added to the dynamic table, so later
                    // lookups find it.
                    sink.writeByte(64);
                    writeString(lowerCase);
                    writeString(value);
                    insertEntry(header);
                } else {
                    // Pseudo-headers other than STATUS are written without indexing (4-bit prefix,
                    // no flag) and never enter the dynamic table. Other names use incremental
                    // indexing with a 6-bit prefix and flag 0x40.
                    if (lowerCase.rangeEquals(0, HeaderEntry.PSEUDO_PREFIX, HeaderEntry.PSEUDO_PREFIX.size())
                            && !Intrinsics.areEqual(HeaderEntry.STATUS, lowerCase)) {
                        writeInt(iIntValue, 15, 0);
                        writeString(value);
                    } else {
                        writeInt(iIntValue, 63, 64);
                        writeString(value);
                        insertEntry(header);
                    }

                }

            }
        }
    }

    /**
     * Writes i as an HPACK prefixed integer: the prefix mask i2 combined with the flag bits i3,
     * then 7-bit continuation groups, lowest first. For example, i = 1337 with i2 = 31 and i3 = 32
     * writes 63, then 1306 & 127 = 26 with the high bit set (154), and finally 1306 >>> 7 = 10.
     */
    public final void writeInt(int i, int i2, int i3) {

        Buffer2 sink;
        if (i < i2) {

            int i4 = i3 | i;

            sink = this.sink;
            sink.writeByte(i4);
        } else {
            int i5 = i3 | i2;
            Buffer2 sink2 = this.sink;
            sink2.writeByte(i5);

            int i6 = i - i2;
            while (i6 >= 128) {
                int i7 = i6 & 127;

                sink2 = this.sink;
                sink2.writeByte(i7 | 128);

                i6 >>>= 7;
            }
            sink = this.sink;

            sink.writeByte(i6);
        }

    }

}
