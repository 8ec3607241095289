/*
 * ListIterator over a mapped list. Each element from previous, and from transform as used by the
 * superclass, passes through the source list's mapping function. Positions and indices come
 * straight from the wrapped iterator, and add and set are refused.
 */
package app.player;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * A ListIterator that wraps another ListIterator and transforms elements.
 */
public final class TransformingListIterator extends TransformingIterator implements ListIterator {
    public final int mode;
    public final AbstractList source;
    private final ListIterator delegate;

    public TransformingListIterator(AbstractList list, ListIterator iterator, int mode) {
        super(iterator);
        this.mode = mode;
        this.source = list;
        this.delegate = iterator;
    }

    @Override
    public final Object transform(Object element) {
        // Mode 0 takes the function from a MappedSequentialList and any other mode from a
        // MappedRandomAccessList, so the source must match the mode or the cast fails.
        switch (mode) {
            case 0: return ((MappedSequentialList) source).function.apply(element);
            default: return ((MappedRandomAccessList) source).function.apply(element);
        }
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) delegate).previous());
    }

    @Override
    public final int nextIndex() {
        // Indices pass through unchanged because each source element yields exactly one result.
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
