/*
 * Map entry view onto one slot of an xS. The key is read from the map's n array and the value from
 * its o array at index o, so the entry reflects later changes to that slot. setValue writes
 * through to the same slot and creates the value array first when it is null.
 */
package app.player;

import java.util.Map;

public final class vS implements Map.Entry, QL {
    public final xS n;
    public final int o;

    public vS(xS map, int o) {
        eK.l(map, "map");
        this.n = map;
        this.o = o;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return eK.d(entry.getKey(), getKey()) && eK.d(entry.getValue(), getValue());
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.n.n[this.o];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Object[] objArr = this.n.o;
        eK.i(objArr);
        return objArr[this.o];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Entry hash is the key hash XOR the value hash, with null counting as 0: a key hash of 5
        // with a null value gives 5.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        xS map = this.n;
        map.b();
        Object[] objArr = map.o;
        if (objArr == null) {
            int length = map.n.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            // The new value array matches the key array's length, so every index valid for keys is
            // also valid for values.
            objArr = new Object[length];
            map.o = objArr;
        }
        int index = this.o;
        Object previous = objArr[index];
        objArr[index] = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
