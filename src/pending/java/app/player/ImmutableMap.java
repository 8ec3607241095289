/*
 * Read-only Map base whose entry set, key set and values views are created lazily by subclasses
 * and cached. Every mutator throws UnsupportedOperationException. copyOf reuses an existing
 * instance or feeds the source entries through an MD builder. Equality goes through T20.K, while
 * hashing and printing go through the cached entry set.
 */
package app.player;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap implements Map, Serializable {

    /**
     * Caches for the three views. Each is built on first use by the matching create method and
     * reused afterwards; being transient, they start null again after deserialization.
     */
    public transient GI entrySetCache;
    public transient GI keySetCache;
    public transient uI valuesCache;

    public static ImmutableMap copyOf(Map map) {
        // An existing ImmutableMap is returned as it is, except one that is also a SortedMap,
        // which gets copied.
        if (map instanceof ImmutableMap && !(map instanceof SortedMap)) {
            return (ImmutableMap) map;
        }
        Iterable entrySet = map.entrySet();
        boolean isCollection = entrySet instanceof Collection;
        // When the entries are not a Collection, the count is unknown and 4 is used as a starting
        // guess.
        int expectedSize = isCollection ? ((Collection) entrySet).size() : 4;
        MD builder = new MD(expectedSize);
        // Grow the builder's key/value array up front when the entry count is known
        if (isCollection) {
            // Two slots per entry, so 5 entries need 10 slots. The array is replaced only when it
            // is too small.
            int needed = ((Collection) entrySet).size() * 2;
            Object[] objectArr = (Object[]) builder.p;
            if (needed > objectArr.length) {
                builder.p = Arrays.copyOf(objectArr, tI.f(objectArr.length, needed));
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            // Entries are added in the source map's iteration order; how repeated keys are handled
            // is left to MD.
            builder.I(entry.getKey(), entry.getValue());
        }
        return builder.d();
    }

    public abstract Fc0 createEntrySet();

    public abstract Gc0 createKeySet();

    public abstract uI createValues();

    @Override
    public final Set entrySet() {
        GI entrySet = this.entrySetCache;
        if (entrySet == null) {
            entrySet = createEntrySet();
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }

    @Override
    public final boolean equals(Object obj) {
        return T20.K(obj, this);
    }

    @Override
    public final int hashCode() {
        GI entrySet = this.entrySetCache;
        if (entrySet == null) {
            entrySet = createEntrySet();
            this.entrySetCache = entrySet;
        }
        // The hash comes from the cached entry set, so the first hashCode call may build that set.
        return I30.k(entrySet);
    }

    @Override
    public final GI keySet() {
        GI keySet = this.keySetCache;
        if (keySet == null) {
            keySet = createKeySet();
            this.keySetCache = keySet;
        }
        return keySet;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Relies on get returning null for an absent key, so any key for which get yields null
        // reports false.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Goes through the cached values view, which is built on first use.
        return valuesView().contains(obj);
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object value = get(obj);
        // The default is returned whenever get yields null.
        return value != null ? value : obj2;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        YL.l(size, "size");
        // Starting capacity is 8 characters per entry, capped at 2^30; for 3 entries it starts at
        // 24.
        StringBuilder stringBuilder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        stringBuilder.append('{');
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!first) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(entry.getKey());
            stringBuilder.append('=');
            stringBuilder.append(entry.getValue());
            first = false;
        }
        return stringBuilder.append('}').toString();
    }

    @Override
    public Collection values() {
        return valuesView();
    }

    public uI valuesView() {
        uI values = this.valuesCache;
        if (values == null) {
            values = createValues();
            this.valuesCache = values;
        }
        return values;
    }
}
