/*
 * Chooses how to iterate by kind: 0 asks source, an Iterable, for a new iterator; 1 wraps this in
 * SP; any other kind returns source itself, the same Iterator on every call.
 */
package app.player;

import java.util.Iterator;

public final class KindIterable implements kotlin.sequences.Sequence {
    public final int kind;
    public final Object source;

    public KindIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return new LineIterator(this);
            default:
                return (Iterator) this.source;
        }
    }
}
