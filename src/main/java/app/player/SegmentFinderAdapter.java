/*
 * Exposes an IndexMapper as an Android SegmentFinder by forwarding each boundary query unchanged:
 * nextEndBoundary to indexOf, nextStartBoundary to lastIndex, previousEndBoundary to lookup,
 * previousStartBoundary to firstIndex.
 */
package app.player;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final IndexMapper $this_asSegmentFinder;

    public SegmentFinderAdapter(IndexMapper indexMapper) {
        this.$this_asSegmentFinder = indexMapper;
    }

    public final int nextEndBoundary(int i) {
        return this.$this_asSegmentFinder.indexOf(i);
    }

    public final int nextStartBoundary(int i) {
        return this.$this_asSegmentFinder.lastIndex(i);
    }

    public final int previousEndBoundary(int i) {
        return this.$this_asSegmentFinder.lookup(i);
    }

    public final int previousStartBoundary(int i) {
        return this.$this_asSegmentFinder.firstIndex(i);
    }
}
