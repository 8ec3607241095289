/*
 * Shared read side of a list type whose change methods all return AbstractPersistentList values.
 * Membership, bulk membership and iteration all derive from indexOf and listIterator(int), and
 * bulk addition goes through builder().
 */
package app.player;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractPersistentList extends Y implements List, Collection, NL {
    @Override // java.util.Collection
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    /**
     * Adds every element of c through a fresh builder and returns what the builder's d() produces;
     * an empty c still goes through the builder.
     */
    public AbstractPersistentList e(Collection c) {
        e40 listBuilder = builder();
        listBuilder.addAll(c);
        return listBuilder.d();
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection counts as contained. Otherwise the loop stops at the first element
        // that contains rejects. Example: [a, x] checked against a list holding only a returns
        // false at x.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        do {
            if (!it.hasNext()) {
                return true;
            }
        }
        while (contains(it.next()));
        return false;
    }

    @Override // java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract e40 builder();

    public abstract AbstractPersistentList g(s0 predicate);

    public abstract AbstractPersistentList d(Object obj);

    public abstract AbstractPersistentList c(int i, Object obj);

    public abstract AbstractPersistentList i(int i, Object obj);

    public abstract AbstractPersistentList removeAt(int i);
}
