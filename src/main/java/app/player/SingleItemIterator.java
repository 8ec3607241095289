/*
 * hasNext stays true until next has returned value, and after that next throws
 * NoSuchElementException. A null value is returned like any other, and consumed is public and
 * writable, so setting it to false makes value available again.
 */
package app.player;

import java.util.NoSuchElementException;

// Iterator that yields `value` exactly once, then is exhausted.
public final class SingleItemIterator extends com.google.common.collect.UnmodifiableIterator {
    public final Object value; public boolean consumed;

    public SingleItemIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() { return !consumed; }

    @Override
    public final Object next() {
        if (consumed) throw new NoSuchElementException();
        consumed = true;
        return value;
    }
}
