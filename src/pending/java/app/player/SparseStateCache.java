/*
 * Creates one StateEntry per integer state id on demand and caches it in a SparseArray.
 */
package app.player;

import android.util.SparseArray;

import java.util.Set;

public final class SparseStateCache {
    public SparseArray entries;
    public int size;
    public Set keys;

    public final StateEntry entryAt(int stateId) {
        SparseArray sparseArray = this.entries;
        StateEntry entry = (StateEntry) sparseArray.get(stateId);
        // A missing id gets a new entry, which is stored before it is returned, so repeated calls
        // with the same id always return the same instance.
        if (entry == null) {
            entry = new StateEntry();
            sparseArray.put(stateId, entry);
        }
        return entry;
    }
}
