/*
 * A one-shot builder that collects integer flags in a SparseBooleanArray and freezes them into a
 * FlagSet. After build, any further add or build fails the state check.
 */
package app.player;

import android.util.SparseBooleanArray;

public final class BitSetBuilder {
    public boolean built;
    public Object bits;

    public BitSetBuilder() {
        this.bits = new SparseBooleanArray();
    }

    public void add(int i) {
        // The bit is stored with append, which is cheapest when keys arrive in increasing order.
        PinUiHelpers.checkState(!this.built);
        ((SparseBooleanArray) this.bits).append(i, true);
    }

    public void addAll(FlagSet flagSet) {
        for (int i = 0; i < flagSet.a.size(); i++) {
            add(flagSet.b(i));
        }
    }

    public FlagSet build() {
        PinUiHelpers.checkState(!this.built);
        this.built = true;
        return new FlagSet((SparseBooleanArray) this.bits);
    }

    /**
     * This constructor leaves bits null, and add and build cast it.
     */
    public BitSetBuilder(int i) {
    }
}
