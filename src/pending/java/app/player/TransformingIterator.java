/*
 * Provides two read-only iterators, selected by kind. Kind 0 maps each element of a MappedSource's
 * items through its transform. Kind 1 walks a tree depth-first in pre-order: each element comes
 * from the current iterator, and ChildrenSelector supplies its children. The parent iterators
 * waiting to resume are kept on a stack.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TransformingIterator implements Iterator, PagedSourceBase {

    public final int kind;
    /**
     * Holds the MappedSource for kind 0, and the stack of suspended parent iterators for kind 1.
     */
    public final Object stack;

    public Iterator iterator;

    public TransformingIterator(NestedIterator it) {
        this.kind = 1;
        this.stack = new ArrayList();
        this.iterator = it;
    }

    public TransformingIterator(MappedSource source) {
        this.kind = 0;
        this.stack = source;
        this.iterator = ((ItemIterable) source.items).iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Both kinds ask only the current iterator. The climb in next already moves past
                // exhausted levels, so the check stays accurate.
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((ActionCallback) ((MappedSource) this.stack).transform).invoke(this.iterator.next());
            default: {
                // Example: with a root of [A, B] where A has children [a1], next returns A and
                // pushes the root. It then returns a1, which has no children, pops back to the
                // root and later returns B.
                Object value = this.iterator.next();
                Iterator children = (Iterator) ChildrenSelector.INSTANCE.childrenOf(value);
                ArrayList arrayList = (ArrayList) this.stack;
                if (children != null && children.hasNext()) {
                    // Descend into the children, remembering where to resume.
                    arrayList.add(this.iterator);
                    this.iterator = children;
                } else {
                    // Climb back up to the nearest iterator that still has elements.
                    while (!this.iterator.hasNext() && !arrayList.isEmpty()) {
                        this.iterator = (Iterator) CollectionHelpers.last(arrayList);
                        if (arrayList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        arrayList.remove(CoroutineUtils2.lastIndex(arrayList));
                    }
                }
                return value;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Both kinds reject removal.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
