/*
 * Iterable view over a SourceList from a start index, producing a fresh LazyIterator on every
 * iteration.
 */
package app.player;

import java.util.Iterator;

public final class LazyIterable implements Iterable, PagedSourceBase {
    public final SourceList source;
    public final int index;
    public final IconFilter filter;

    public LazyIterable(SourceList source, int index, FilterCriteria criteria, IconFilter filter) {
        this.source = source;
        this.index = index;
        this.filter = filter;
        // criteria is only null-checked by the getClass() call, not kept; iterators receive null
        // in its place.
        criteria.getClass();
    }

    @Override
    public final Iterator iterator() {
        return new LazyIterator(this.source, this.index, null, this.filter);
    }
}
