/*
 * Key made of a kind, an offset, a length and a byte array, compared by the array's contents
 * rather than its identity.
 */
package app.player;

import java.util.Arrays;

public final class DataKey {
    public final int kind;
    /**
     * The array is stored exactly as given, so changing its bytes after the key is placed in a
     * hash map changes the key's hash.
     */
    public final byte[] payload;
    public final int offset;
    public final int length;

    public DataKey(int kind, int offset, int length, byte[] payload) {
        this.kind = kind;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DataKey.class == obj.getClass()) {
            DataKey dataKey = (DataKey) obj;
            // Arrays.equals matches separate arrays that hold the same bytes, and also treats two
            // null payloads as equal.
            if (this.kind == dataKey.kind && this.offset == dataKey.offset && this.length == dataKey.length && Arrays.equals(this.payload, dataKey.payload)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((Arrays.hashCode(this.payload) + (this.kind * 31)) * 31 + this.offset) * 31 + this.length;
    }
}
