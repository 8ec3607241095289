/*
 * Read-only map view over a ReadOnlyHashMap of Flows values, with a lookup that never returns
 * null.
 */
package app.player;

import java.io.Serializable;
import java.util.Map;

public class CategoryMap extends AbstractMapView implements Serializable {
    public final transient ReadOnlyHashMap entries;

    public CategoryMap(final ReadOnlyHashMap entries, final int categoryCount) {
        this.entries = entries;
    }

    @Override
    public Map asMap() {
        return this.getEntries();
    }

    @Override
    public final boolean containsKey(final Object o) {
        // Null keys are rejected here, so the parent lookup never receives null.
        return o != null && super.containsKey(o);
    }

    public ReadOnlyMap getEntries() {
        return this.entries;
    }

    public final Flows getOrDefaultItem(final String s) {
        Flows fallback = (Flows) this.entries.get(s);
        // A missing key falls back to Request.EMPTY instead of returning null.
        if (fallback == null) {
            final ReadOnlyListIterator emptyIterator = Flows.EMPTY_ITERATOR;
            fallback = Request.EMPTY;
        }
        return fallback;
    }

    public final ReadOnlyKeySet keys() {
        return this.entries.keySet();
    }
}
