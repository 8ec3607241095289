/*
 * Walks a KeyTable slot by slot from index 0 up to size minus 1, returning keys, TableEntry views
 * or values. It fails fast whenever the table's modCount no longer matches the snapshot this
 * iterator holds.
 */
package app.player;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a {@link KeyTable} by slot index; {@code kind} selects keys (0), entries (1) or values (other).
 */
public final class HashMapIterator implements Iterator {
    public final int kind;

    public final KeyTable map;

    public final KeyTable owner;

    public int expectedModCount;

    public int nextIndex;

    public int lastReturned;

    /**
     * map and owner are both set to the same table. expectedModCount snapshots its modCount, and
     * an empty table starts at nextIndex -1, so hasNext is false at once.
     */
    public HashMapIterator(KeyTable hashMap, int i) {
        this.kind = i;
        this.map = hashMap;
        KeyTable mapToIterate = hashMap;
        this.owner = mapToIterate;
        this.expectedModCount = mapToIterate.modCount;
        this.nextIndex = hashMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        KeyTable hashMap = this.owner;
        if (hashMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.nextIndex;
        this.lastReturned = i;
        Object result;
        switch (this.kind) {
            case 0:
                result = this.map.keys()[i];
                break;
            case 1:
                result = new TableEntry(this.map, i);
                break;
            default:
                result = this.map.valueArray()[i];
                break;
        }
        // Moves past the returned slot. For example, with size 3, returning index 2 gives 3, which
        // is not below size, so nextIndex becomes -1 and iteration ends.
        int i2 = this.nextIndex;
        int i3 = i2 + 1;
        if (i3 >= hashMap.size) {
            i3 = -1;
        }
        this.nextIndex = i3;
        return result;
    }

    @Override
    public final void remove() {
        if (this.owner.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.lastReturned < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The table's modification count advances in steps of 32.
        this.expectedModCount += 32;
        this.owner.remove(this.owner.keys()[this.lastReturned]);
        // nextIndex drops by one after each removal; at the end it goes from -1 to -2, which
        // hasNext still reads as finished. Clearing lastReturned makes a second remove without a
        // next in between throw.
        this.nextIndex--;
        this.lastReturned = -1;
    }
}
