/*
 * The part of ComparatorSwitch (one Comparator class whose kind selects among thirty orderings,
 * still in src/pending) that the build needs now: kinds 13 to 16, the tie-breaks of the catalog's
 * category ranking (CatalogUiKt.rankChannels and rankMovies). The operands are (category, score)
 * pairs; the captured comparator orders them by score first. The other kinds join this file when
 * they build.
 */
package app.player;

import java.util.Comparator;
import java.util.Locale;

public final class ComparatorSwitch implements Comparator {
    public final int kind;
    public final Object captured;

    public ComparatorSwitch(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final int compare(Object left, Object right) {
        Object captured = this.captured;
        switch (this.kind) {
            case 13: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                // Kind 15 repeats this branch exactly: the wrapped category's name is compared,
                // lower-cased with Locale.US, after the nested comparator ties.
                String leftText = ((CatalogItem) ((Pair2) left).first).name.toLowerCase(locale);
                String rightText = ((CatalogItem) ((Pair2) right).first).name.toLowerCase(locale);
                return CoroutineUtils.compareValues(leftText, rightText);
            }
            case 14: {
                int result = ((ProgramComparator) captured).compare(left, right);
                // Compares the wrapped category's item count, right operand first. Kind 16
                // repeats this exactly.
                return result != 0 ? result : CoroutineUtils.compareValues(Integer.valueOf(((CatalogItem) ((Pair2) right).first).score), Integer.valueOf(((CatalogItem) ((Pair2) left).first).score));
            }
            case 15: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                String leftText = ((CatalogItem) ((Pair2) left).first).name.toLowerCase(locale);
                String rightText = ((CatalogItem) ((Pair2) right).first).name.toLowerCase(locale);
                return CoroutineUtils.compareValues(leftText, rightText);
            }
            case 16: {
                int result = ((ProgramComparator) captured).compare(left, right);
                return result != 0 ? result : CoroutineUtils.compareValues(Integer.valueOf(((CatalogItem) ((Pair2) right).first).score), Integer.valueOf(((CatalogItem) ((Pair2) left).first).score));
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind + " is still in src/pending");
        }
    }
}
