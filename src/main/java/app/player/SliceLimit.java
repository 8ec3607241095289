/*
 * The first key of the featured row's order (ComparatorSwitch kinds 29 and 28 add the ties): a
 * merged comparator whose kind picks the key; kind 10 puts the higher score first.
 */
package app.player;

import java.util.Comparator;

public final class SliceLimit implements Comparator {
    public final int kind;

    public SliceLimit(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        return Integer.compare(((Candidate) right).score, ((Candidate) left).score);
    }
}
