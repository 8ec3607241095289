/*
 * Reads one entry of a FlatBuffers-style metadata buffer. getAccessor finds the entry's table
 * through the root's list field, and the codepoint readers and toString decode fields of that
 * table. The accessor is one object per thread that every call repoints. A reference obtained
 * earlier therefore describes only the most recent entry read on that thread.
 */
package app.player;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public static final ThreadLocal<TableAccessor> accessorCache = new ThreadLocal<>();
    public volatile int vtableCache = 0;
    public final EmojiBuffer buffer;
    public final int index;

    public EmojiMetadata(EmojiBuffer emojiBuffer, int i) {
        this.buffer = emojiBuffer;
        this.index = i;
    }

    public final int getCodepointAt(int i) {
        FlatTable table = getAccessor();
        int fieldOffset = table.fieldOffset(16);
        int codepoint;
        if (fieldOffset != 0) {
            ByteBuffer bytes = (ByteBuffer) table.bytes;
            int vectorPos = fieldOffset + table.pos;
            // The field holds a relative offset to a vector whose 4-byte elements start after its
            // length word. Index i is read at that start plus 4 * i, so callers must keep i below
            // getCodepointCount().
            codepoint = bytes.getInt(i * 4 + (bytes.getInt(vectorPos) + vectorPos + 4));
        } else {
            // A zero field offset means the vector is absent; it reads as codepoint 0 here and
            // count 0 below.
            codepoint = 0;
        }
        return codepoint;
    }

    public final int getCodepointCount() {
        FlatTable table = getAccessor();
        int fieldOffset = table.fieldOffset(16);
        int count;
        if (fieldOffset != 0) {
            int vectorPos = fieldOffset + table.pos;
            int lengthPos = ((ByteBuffer) table.bytes).getInt(vectorPos) + vectorPos;
            count = ((ByteBuffer) table.bytes).getInt(lengthPos);
        } else {
            count = 0;
        }
        return count;
    }

    // Points a per-thread accessor at this entry's table inside the metadata buffer.
    public final TableAccessor getAccessor() {
        ThreadLocal<TableAccessor> cache = accessorCache;
        TableAccessor accessor = cache.get();
        if (accessor == null) {
            accessor = new TableAccessor();
            cache.set(accessor);
        }
        FlatTable root = (MetadataList) this.buffer.root;
        int fieldOffset = root.fieldOffset(6);
        // When the root lacks the list field, the accessor is returned without being repointed.
        if (fieldOffset != 0) {
            int vectorPos = fieldOffset + root.pos;
            int start = ((ByteBuffer) root.bytes).getInt(vectorPos) + vectorPos + 4;
            int entryPos = this.index * 4 + start;
            int tablePos = ((ByteBuffer) root.bytes).getInt(entryPos) + entryPos;
            ByteBuffer bytes = (ByteBuffer) root.bytes;
            accessor.bytes = bytes;
            if (bytes != null) {
                accessor.pos = tablePos;
                // The vtable lies at the table position minus the signed offset stored there. Its
                // first short gives the size that fieldOffset checks against.
                int vtable = accessor.vtable = tablePos - bytes.getInt(tablePos);
                accessor.vtableSize = ((ByteBuffer) accessor.bytes).getShort(vtable);
            } else {
                accessor.pos = 0;
                accessor.vtable = 0;
                accessor.vtableSize = 0;
            }
        }
        return accessor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableAccessor accessor = getAccessor();
        int fieldOffset = accessor.fieldOffset(4);
        // Prints the id field in hex, or 0 when the field is absent.
        sb.append(Integer.toHexString(fieldOffset != 0 ? ((ByteBuffer) accessor.bytes).getInt(fieldOffset + accessor.pos) : 0));
        sb.append(", codepoints:");
        int codepointCount = getCodepointCount();
        for (int i = 0; i < codepointCount; i++) {
            sb.append(Integer.toHexString(getCodepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
