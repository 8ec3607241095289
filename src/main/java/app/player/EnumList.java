/*
 * Presents an enum array as a read-only list. Lookups use the element's ordinal directly instead
 * of scanning.
 */
package app.player;

import java.io.Serializable;
import java.util.List;
import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumList extends AbstractList implements Serializable, List, EnumEntries {
    public final Enum[] values;

    public EnumList(Enum[] values) {
        this.values = values;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        // The lookup assumes values[i] has ordinal i. An enum constant is reported only when the
        // slot at its ordinal holds that same instance, so an array in another order misses
        // elements.
        int ordinal = ((Enum) element).ordinal();
        Enum[] elements = this.values;
        if (ordinal < 0 || ordinal >= elements.length) {
            return false;
        } else {
            return elements[ordinal] == element;
        }
    }

    @Override
    public final Object get(int i) {
        Enum[] objArr = this.values;
        int length = objArr.length;
        if (0 <= i && i < length) {
            return objArr[i];
        } else {
            // An out-of-range index throws IndexOutOfBoundsException with a message naming the
            // index and the size.
            throw new IndexOutOfBoundsException(HashMixKt.formatIndexMessage(i, "index: ", ", size: ", length));
        }
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum) element).ordinal();
        Enum[] elements = this.values;
        if (ordinal >= 0 && ordinal < elements.length) {
            return elements[ordinal] == element ? ordinal : -1;
        } else return -1;

    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        // Delegates to indexOf, so both methods return the same position.
        return indexOf((Enum) element);
    }
}
