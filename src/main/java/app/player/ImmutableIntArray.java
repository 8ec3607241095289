/*
 * Wraps an int array as a value with element-wise equality, a matching hash and a bracketed text
 * form; the size is fixed at construction from the array's length.
 */
package app.player;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int EMPTY_SIZE;
    public final int[] values;
    public final int size;

    static {
        EMPTY_SIZE = 0;
        new ImmutableIntArray(new int[0]);
    }

    public ImmutableIntArray(int[] iArr) {
        int length = iArr.length;
        this.values = iArr;
        this.size = length;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray immutableIntArray = (ImmutableIntArray) obj;
        int i = immutableIntArray.size;
        int i2 = this.size;
        // Different sizes are never equal; equal sizes go on to a per-element check that stops at
        // the first mismatch.
        if (i2 != i) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            Preconditions.checkElementIndex(i3, i2);
            int i4 = this.values[i3];
            Preconditions.checkElementIndex(i3, immutableIntArray.size);
            if (i4 != immutableIntArray.values[i3]) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Polynomial hash with seed 1 and factor 31: [1, 2] gives (1*31+1)*31+2 = 994, and an
            // empty array gives 1.
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        // Reserves about five characters per element; the builder still grows if the values are
        // longer.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        int[] iArr = this.values;
        sb.append(iArr[0]);
        for (int i2 = 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(iArr[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
