/*
 * Comparator whose behaviour is chosen by kind, with target holding the selectors, function or
 * index source that kind needs.
 */
package app.player;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final Object target;
    public final int kind;

    public ComparatorAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        int score1 = 0;
        switch (this.kind) {
            case 0:
                // Selectors are tried in order and the first nonzero comparison decides; all
                // equal, or an empty array, gives 0.
                Function1[] selectors = (Function1[]) this.target;
                int length = selectors.length;
                score1 = 0;
                int i = 0;
                while (i < length) {
                    Function1 selector = selectors[i];
                    score1 = CoroutineUtils.compareValues((Comparable) selector.invoke(lhs), (Comparable) selector.invoke(rhs));
                    if (score1 != 0) {
                        return score1;
                    }
                    i++;
                }
                return score1;
            case 1:
                // Kinds 1 and the default both return the target function's result as an int.
                return ((Number) ((CompareFunction) this.target).invoke(lhs, rhs)).intValue();
            case 2:
                OrderIndex items = (OrderIndex) this.target;
                // Reverses index order: lhs at index 1 and rhs at index 3 gives 2, so lhs sorts
                // after rhs.
                return items.indexOf(rhs) - items.indexOf(lhs);
            default:
                return ((Number) ((SortFunction) this.target).invoke(lhs, rhs)).intValue();
        }
    }
}
