/*
 * Walks a Flows list in both directions by index while refusing add and set. The size is read once
 * at construction, so hasNext and hasPrevious use that snapshot. elementAt fetches each element
 * from list on demand.
 * Guava's ImmutableList.listIterator (AbstractIndexedListIterator) over the real ImmutableList.
 */
package app.player;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends UnmodifiableIterator implements ListIterator {
    /**
     * Position between elements: next returns the element at cursor, and previous returns the one
     * before it.
     */
    public int cursor;
    public final int size;
    public final ImmutableList list;

    public ReadOnlyListIterator(ImmutableList list, int index) {
        int size = list.size();
        // index may equal size, which starts the iterator after the last element.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if (this.cursor < this.size) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean hasPrevious() {
        boolean result;
        if (this.cursor > 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // next reads at the current position and then advances, while previous moves back
            // first and then reads, so alternating calls return the same element.
            return this.elementAt(this.cursor++);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--this.cursor);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
