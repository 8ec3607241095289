/*
 * Adapts an ItemComparator to OrderingBase by delegating compare, equals, hashCode and toString to
 * it. Two wrappers are equal exactly when their wrapped comparators are equal, and hashCode
 * follows the same rule.
 */
package app.player;

import com.google.common.collect.Ordering;
import java.util.Comparator;

import java.io.Serializable;

public final class ComparatorWrapper extends Ordering implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The sign of the result, including ties, comes straight from the wrapped comparator.
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorWrapper) {
            return this.comparator.equals(((ComparatorWrapper) object).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
