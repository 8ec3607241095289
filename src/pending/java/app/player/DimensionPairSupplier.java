/*
 * Reads the pager's current range start and end and returns them as a ValuePair of Integers. Every
 * mode value produces the same pair.
 */
package app.player;

public final class DimensionPairSupplier implements Action {
    public final int mode;
    public final Pager owner;

    public DimensionPairSupplier(Pager pager, int mode) {
        this.mode = mode;
        this.owner = pager;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The values are read on each call, so the pair reflects the range when invoked,
                // not when constructed.
                Integer start = (Integer) this.owner.range.start.current();
                Integer end = (Integer) this.owner.range.end.current();
                return new ValuePair(start, end);
            default:
                Integer otherStart = (Integer) this.owner.range.start.current();
                Integer otherEnd = (Integer) this.owner.range.end.current();
                return new ValuePair(otherStart, otherEnd);

        }
    }
}
