/*
 * Wraps a source sequence with a non-negative count whose meaning depends on mode, and folds
 * further drop and take calls into one wrapper or range over the same source where it can. In mode
 * 0, take adds to the count and drop yields the range that starts at count. In mode 1, drop
 * narrows the count and take yields the range that ends at count.
 */
package app.player;

import java.util.Iterator;

public final class CountedSequence implements ItemIterable, TrimmableItems {
    public final int mode;
    public final int count;
    public final ItemIterable source;

    public CountedSequence(ItemIterable itemIterable, int i, int mode) {
        this.mode = mode;
        this.source = itemIterable;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public final ItemIterable drop(int i) {
        switch (this.mode) {
            case 0: {
                int i2 = this.count;
                int i3 = i2 + i;
                // a negative sum means count + i overflowed
                return i3 < 0 ? new CountedSequence(this, i, 1) : new RangedItems(this.source, i2, i3);
            }
            default:
                // With count 10, drop(4) gives a mode-1 wrapper of 4 over the source, while
                // drop(12) returns this unchanged.
                return i < this.count ? new CountedSequence(this.source, i, 1) : this;
        }
    }

    @Override
    public final ItemIterable take(int i) {
        switch (this.mode) {
            case 0: {
                int i3 = this.count + i;
                // a negative sum means count + i overflowed
                return i3 < 0 ? new CountedSequence(this, i, 0) : new CountedSequence(this.source, i3, 0);
            }
            default: {
                int i2 = this.count;
                // With count 10, take(4) gives RangedItems(source, 4, 10), and take(10) or more
                // gives EmptyItems.INSTANCE.
                return i >= i2 ? EmptyItems.INSTANCE : new RangedItems(this.source, i, i2);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new CountedIterator(this);
            default:
                return new CountedIterator(this, (byte) 0);
        }
    }
}
