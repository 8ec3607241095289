/*
 * Live Set view over a delegate that exposes only the elements the predicate accepts. Nothing is
 * copied, so every read rescans the delegate and reflects its current contents. Writes go straight
 * to the delegate: additions must pass the predicate or throw IllegalArgumentException, and
 * removals touch only accepted elements, leaving rejected ones in place. size and isEmpty walk the
 * delegate, so their cost is linear in its size.
 */
package app.player;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set delegate;
    public final t90 predicate;

    public FilteredSet(Set set, t90 predicate) {
        this.delegate = (Set) set;
        this.predicate = predicate;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // A rejected element throws before the delegate is touched, so a refused add leaves the
        // delegate unchanged.
        if (this.predicate.apply(obj)) {
            return this.delegate.add(obj);
        }
        throw new IllegalArgumentException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one failing element aborts the call
        // with nothing inserted.
        for (Object obj : collection) {
            if (!this.predicate.apply(obj)) {
                throw new IllegalArgumentException();
            }
        }
        return this.delegate.addAll(collection);
    }

    @Override // java.util.Collection
    public final void clear() {
        Iterable iterable = this.delegate;
        // Clearing removes only accepted elements. A delegate that is both RandomAccess and a List
        // is compacted in place: kept elements shift left and the tail is cut off. For example, in
        // [a, B, c] with only B accepted, a stays at 0, B is skipped, c is written to index 1, and
        // clearing from 2 leaves [a, c].
        boolean z = iterable instanceof RandomAccess;
        t90 predicate = this.predicate;
        if (z && (iterable instanceof List)) {
            List list = (List) iterable;
            predicate.getClass();
            int i = 0;
            int i2 = 0;
            while (true) {
                if (i < list.size()) {
                    Object obj = list.get(i);
                    if (!predicate.apply(obj)) {
                        if (i > i2) {
                            try {
                                list.set(i2, obj);
                            } catch (IllegalArgumentException | UnsupportedOperationException unused) {
                                // If the list refuses set, GS.e0 takes over from the current read
                                // and write positions.
                                GS.e0(list, predicate, i2, i);
                                break;
                            }
                        }
                        i2++;
                    }
                    i++;
                } else {
                    list.subList(i2, list.size()).clear();
                    break;
                }
            }
        } else {
            // Any other delegate has its accepted elements removed through its own iterator.
            Iterator iterator = iterable.iterator();
            predicate.getClass();
            while (iterator.hasNext()) {
                if (predicate.apply(iterator.next())) {
                    iterator.remove();
                }
            }
        }
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        Set set = this.delegate;
        set.getClass();
        boolean contained = false;
        try {
            // A delegate that throws ClassCastException or NullPointerException for this argument
            // is treated as not containing it.
            contained = set.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        if (contained) {
            // An element present in the delegate counts only if the predicate also accepts it.
            return this.predicate.apply(obj);
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean equals(Object obj) {
        return I30.e(this, obj);
    }

    @Override // java.util.Collection
    public final int hashCode() {
        return I30.k(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        Iterator it = this.delegate.iterator();
        t90 predicate = this.predicate;
        z40.r(predicate, "predicate");
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (predicate.apply(it.next())) {
                break;
            }
            i++;
        }
        // i stays -1 only when no element passes, so the view reports empty exactly then, even
        // when the delegate holds rejected elements.
        return !(i != -1);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        t90 predicate = this.predicate;
        predicate.getClass();
        // rL combines the delegate iterator with the predicate; both toArray methods cast the
        // result back to rL.
        return new rL(it, predicate);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        // contains runs first, so an element the predicate rejects is never removed from the
        // delegate.
        return contains(obj) && this.delegate.remove(obj);
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // The predicate check comes first, so collection.contains is never called for rejected
            // elements, and those elements always stay.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Rejected elements are kept whatever collection holds, because only accepted elements
            // are considered for removal.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        int i = 0;
        for (Object obj : this.delegate) {
            if (this.predicate.apply(obj)) {
                i++;
            }
        }
        return i;
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray() {
        // Elements are gathered into an ArrayList first, because the filtered count is not known
        // without a full pass.
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            rL filterIterator = (rL) it;
            if (!filterIterator.hasNext()) {
                return arrayList.toArray();
            }
            arrayList.add(filterIterator.next());
        }
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray(Object[] objArr) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            rL filterIterator = (rL) it;
            if (!filterIterator.hasNext()) {
                return arrayList.toArray(objArr);
            }
            arrayList.add(filterIterator.next());
        }
    }
}
