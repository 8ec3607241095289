/*
 * Growable object array used to build a sequence of non-null elements. Single elements are written
 * at index size after ensureCapacity makes room, and addAll copies an ImmutableList in bulk
 * through copyInto, while other lists go through the subclass's append. Growth follows
 * expandedCapacity. When forceCopy is set, the next ensureCapacity reallocates the array even if
 * it already has room, and then clears the flag.
 */
package app.player;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ElementBuilder {
    public Object[] contents;
    public boolean forceCopy;
    public int size;

    public ElementBuilder(int i) {
        SizeOps.checkNonnegative(i, "initialCapacity");
        this.contents = new Object[i];
        this.size = 0;
    }

    /**
     * Example: old 10, min 11 gives 10 + 5 + 1 = 16. Old 4, min 20 gives 7, which is too small, so
     * highestOneBit(19) << 1 = 32. An overflowed negative result is capped at MAX_VALUE, and a
     * negative minCapacity means size plus the request overflowed.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            int i;
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            // grow by half, or to the next power of two when that is not enough
            i = oldCapacity + ((oldCapacity >> 1) + 1);
            if (i < minCapacity) {
                i = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (i < 0) {
                return Integer.MAX_VALUE;
            }
            return i;
        }
        throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
    }

    public final void add(Object obj) {
        // getClass throws NullPointerException on null, so a null is rejected before size or
        // contents change.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public abstract ElementBuilder append(Object obj);

    public void addOne(Object obj) {
        add(obj);
    }

    public final void addAll(List list) {
        if (list != null) {
            ensureCapacity(list.size());
            if (list instanceof ImmutableList) {
                // copyInto writes at the current size and returns the new size; ensureCapacity
                // just above has already made room for the whole list.
                this.size = ((ImmutableList) list).copyInto(this.size, this.contents);
                return;
            }
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            append(iterator.next());
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.contents;
        // The argument is the number of extra elements wanted, not a total; size + i is the
        // required length.
        i = expandedCapacity(objArr.length, this.size + i);
        if (i > objArr.length || this.forceCopy) {
            this.contents = Arrays.copyOf(this.contents, i);
            this.forceCopy = false;
        }
    }
}
