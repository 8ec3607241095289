/*
 * Wraps a SeekIndex. The floor, ceil and data lookups go straight to delegate whatever kind is,
 * and getSeekPoints turns a packed position into a SeekRange. size picks which bound of srcPos is
 * read and in which order the results are stored. shift picks the ceiling lookups (2) or the floor
 * lookups (any other value). kind is copied into the range's third argument, and the three
 * branches of each switch otherwise run identical code.
 */
package app.player;

public final class SeekMapWrapper implements SeekIndex {

    /**
     * Passed unchanged as the third SeekRange argument; it never changes which delegate method is
     * called.
     */
    public final int kind;
    public final SeekIndex delegate;
    /**
     * Only the value 2 selects the ceiling lookups; every other value uses the floor lookups.
     */
    public final int shift;
    /**
     * The value 1 means the first bound with ceilIndex or floorIndex. Any other value means the
     * second bound with ceilIndexOf or floorIndexOf.
     */
    public final int size;

    @Override
    public final int ceilIndex(int i) {
        switch (kind) {
            case 2:
                return this.delegate.ceilIndex(i);
            case 1:
                return this.delegate.ceilIndex(i);
            default:
                return this.delegate.ceilIndex(i);
        }
    }

    @Override
    public final int floorIndex(int i) {
        switch (kind) {
            case 2:
                return this.delegate.floorIndex(i);
            case 1:
                return this.delegate.floorIndex(i);
            default:
                return this.delegate.floorIndex(i);
        }
    }

    public SeekMapWrapper(SeekIndex seekIndex, int shift, int size, int kind) {
        this.kind = kind;
        this.delegate = seekIndex;
        this.shift = shift;
        this.size = size;
    }

    @Override
    public final SeekPoints getSeekPoints(long srcPos) {
        switch (kind) {
            case 0: {
                int idx;
                int offset;
                SeekRange range;
                if (this.size == 1) {
                    // The delegate is queried with firstBound even when hasFirstBound is false;
                    // only the stored offset switches to 32767 in that case. For example, with
                    // shift 2 and a first bound of 5, idx is delegate.ceilIndex(5), offset is 5,
                    // and the result is SeekRange(idx, 5, 0).
                    idx = this.shift == 2 ? this.delegate.ceilIndex(TimeUtils.firstBound(srcPos)) : this.delegate.floorIndex(TimeUtils.firstBound(srcPos));
                    offset = TimeUtils.hasFirstBound(srcPos) ? TimeUtils.firstBound(srcPos) : 32767;
                    range = new SeekRange(idx, offset, 0);
                } else {
                    idx = this.shift == 2 ? this.delegate.ceilIndexOf(TimeUtils.secondBound(srcPos)) : this.delegate.floorIndexOf(TimeUtils.secondBound(srcPos));
                    offset = TimeUtils.hasSecondBound(srcPos) ? TimeUtils.secondBound(srcPos) : 32767;
                    // The second-bound branch reverses the order, with offset first and idx
                    // second, so the two branches fill SeekRange differently.
                    range = new SeekRange(offset, idx, 0);
                }
                return range;
            }
            case 1: {
                int idx;
                int offset;
                SeekRange range;
                if (this.size == 1) {
                    idx = this.shift == 2 ? this.delegate.ceilIndex(TimeUtils.firstBound(srcPos)) : this.delegate.floorIndex(TimeUtils.firstBound(srcPos));
                    offset = TimeUtils.hasFirstBound(srcPos) ? TimeUtils.firstBound(srcPos) : 32767;
                    range = new SeekRange(idx, offset, 1);
                } else {
                    idx = this.shift == 2 ? this.delegate.ceilIndexOf(TimeUtils.secondBound(srcPos)) : this.delegate.floorIndexOf(TimeUtils.secondBound(srcPos));
                    offset = TimeUtils.hasSecondBound(srcPos) ? TimeUtils.secondBound(srcPos) : 32767;
                    range = new SeekRange(offset, idx, 1);
                }
                return range;
            }
            default: {
                int idx;
                int offset;
                SeekRange range;
                if (this.size == 1) {
                    idx = this.shift == 2 ? this.delegate.ceilIndex(TimeUtils.firstBound(srcPos)) : this.delegate.floorIndex(TimeUtils.firstBound(srcPos));
                    offset = TimeUtils.hasFirstBound(srcPos) ? TimeUtils.firstBound(srcPos) : 32767;
                    range = new SeekRange(idx, offset, 2);
                } else {
                    idx = this.shift == 2 ? this.delegate.ceilIndexOf(TimeUtils.secondBound(srcPos)) : this.delegate.floorIndexOf(TimeUtils.secondBound(srcPos));
                    offset = TimeUtils.hasSecondBound(srcPos) ? TimeUtils.secondBound(srcPos) : 32767;
                    range = new SeekRange(offset, idx, 2);
                }
                return range;
            }
        }
    }


    @Override
    public final int ceilIndexOf(int offset) {
        switch (kind) {
            case 2:
                return this.delegate.ceilIndexOf(offset);
            case 1:
                return this.delegate.ceilIndexOf(offset);
            default:
                return this.delegate.ceilIndexOf(offset);
        }
    }

    @Override
    public final int floorIndexOf(int i) {
        switch (kind) {
            case 2:
                return this.delegate.floorIndexOf(i);
            case 1:
                return this.delegate.floorIndexOf(i);
            default:
                return this.delegate.floorIndexOf(i);
        }
    }

    @Override
    public final Object getData() {
        switch (kind) {
            case 2:
                return this.delegate.getData();
            case 1:
                return this.delegate.getData();
            default:
                return this.delegate.getData();
        }
    }

}
