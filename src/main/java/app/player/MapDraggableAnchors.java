/*
 * Holds a map from anchor keys to float positions. It looks up a key's position, the key nearest a
 * value, the nearest key in one direction and the smallest position. Each lookup scans the entries
 * linearly; with an empty map the key lookups return null and the float lookups return NaN.
 * Equality and hashing follow the wrapped map.
 */
package app.player;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    /**
     * Typed as Object but always holding the constructor's Map, which every method casts back.
     */
    public final Object anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    public final float positionOf(Object t) {
        Float f = (Float) ((Map) this.anchors).get(t);
        // A missing key, or a key mapped to null, gives NaN instead of throwing.
        return f != null ? f.floatValue() : Float.NaN;
    }

    public final Object closestAnchor(float f) {
        Iterator it = ((Map) this.anchors).entrySet().iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            // With a single anchor its key is returned at once, since distances are only computed
            // when there is a second entry.
            if (it.hasNext()) {
                float fAbs = Math.abs(f - ((Number) ((Map.Entry) next).getValue()).floatValue());
                do {
                    Object next2 = it.next();
                    float fAbs2 = Math.abs(f - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                    // Only a strictly smaller distance replaces the current entry, so ties keep
                    // the earlier entry; anchors at 0 and 10 with f=5 return whichever comes first
                    // in iteration order.
                    if (Float.compare(fAbs, fAbs2) > 0) {
                        next = next2;
                        fAbs = fAbs2;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    // Nearest anchor ahead of f (above it when z is true, below otherwise)
    public final Object closestAnchor(float f, boolean z) {
        Iterator it = ((Map) this.anchors).entrySet().iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                float fFloatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                float f2 = z ? fFloatValue - f : f - fFloatValue;
                // Anchors on the wrong side get infinite distance. With z true, anchors 0, 10, 20
                // and f=12 give infinity, infinity and 8, so the key at 20 wins. If every anchor
                // is behind, all distances tie at infinity and the first entry is returned; a
                // single anchor is returned even when behind.
                if (f2 < 0.0f) {
                    f2 = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next2 = it.next();
                    float fFloatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float f3 = z ? fFloatValue2 - f : f - fFloatValue2;
                    if (f3 < 0.0f) {
                        f3 = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(f2, f3) > 0) {
                        next = next2;
                        f2 = f3;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final float minValue() {
        Iterable iterable = ((Map) this.anchors).values();
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Iterator it = iterable.iterator();
        Float minOrNull;
        if (!it.hasNext()) {
            minOrNull = null;
        } else {
            float min = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                min = Math.min(min, ((Number) it.next()).floatValue());
            }
            minOrNull = min;
        }
        // An empty map gives NaN rather than throwing.
        return minOrNull != null ? minOrNull.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MapDraggableAnchors) && Intrinsics.areEqual(this.anchors, ((MapDraggableAnchors) obj).anchors);
    }

    @Override
    public final int hashCode() {
        // Derived only from the map's hash, so it stays consistent with equals.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
