/*
 * Presents the keys of a multimap's backing map, where each key maps to a collection of values, as
 * a set. Lookups, size, equality and hashing all delegate to the map or its key set. Removing a
 * key also clears its value collection and subtracts that collection's size from the owner's
 * totalSize, which keeps the owner's element count in step.
 */
package app.player;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends SetBase {
    public final Map map;
    public final MultiMapBase owner;

    public MapKeySetView(MultiMapBase owner, Map map) {
        this.owner = owner;
        // The getClass() call throws NullPointerException when map is null, so a bad argument
        // fails here rather than on first use.
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        // Clearing goes through the key iterator, so each removal is handled by KeyIterator.remove
        // and not by the map directly. The cast holds because iterator() always returns a
        // KeyIterator.
        Iterator it = iterator();
        KeyIterator keys = (KeyIterator) it;
        while (keys.hasNext()) {
            keys.next();
            keys.remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new KeyIterator(this, it);
    }

    @Override
    public final boolean remove(Object obj) {
        // Example: for a key holding three values, the collection is emptied, totalSize drops by
        // 3, and true is returned. For a missing key, totalSize is untouched and the result is
        // false.
        Collection collection = (Collection) this.map.remove(obj);
        int i = 0;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            this.owner.totalSize -= size;
            i = size;
        }
        return i > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
