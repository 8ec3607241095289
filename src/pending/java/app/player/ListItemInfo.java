/*
 * Adapts a ListItemNode to ListItemInfoProvider. Every call reads measurements and scroll position
 * from the node afresh; nothing is cached. The main-axis size is one half of a packed size, chosen
 * by orientation. The sort keys weight row by 500 and add the column.
 */
package app.player;

public final class ListItemInfo implements ListItemInfoProvider {
    public final ListItemNode mainAxisSize;

    public ListItemInfo(final ListItemNode mainAxisSize) {
        this.mainAxisSize = mainAxisSize;
    }

    @Override
    public final int getMainAxisSize() {
        final ListItemNode mainAxisSize = this.mainAxisSize;
        long packed;
        // Vertical orientation keeps the low 32 bits of the packed value; any other orientation
        // keeps the high 32 bits.
        if (mainAxisSize.getMeasureInfo().orientation == TrackSpec.Vertical) {
            final Track track = mainAxisSize.getMeasureInfo().track;
            packed = SizeOps.pack(track.getMainAxis(), track.getCrossAxis()) & 0xffffffffL;
        } else {
            final Track track = mainAxisSize.getMeasureInfo().track;
            packed = SizeOps.pack(track.getMainAxis(), track.getCrossAxis()) >> 32;
        }
        return (int) packed;
    }

    @Override
    public final int getTrailingInset() {
        final ListItemNode mainAxisSize = this.mainAxisSize;
        // The result is trailing minus leading. With leading 8 and trailing 24 it returns 16.
        return -mainAxisSize.getMeasureInfo().leadingInset + mainAxisSize.getMeasureInfo().trailingInset;
    }

    @Override
    public final Range getUnspecifiedSize() {
        // This is always the fixed pair (-1, -1), whatever the node holds.
        return new Range(-1, -1);
    }

    @Override
    public final float getSortKey() {
        final ListItemNode mainAxisSize = this.mainAxisSize;
        // Row 2, column 3 gives 1003. A column of 500 or more would overlap the next row's keys.
        return mainAxisSize.scrollPosition.row.getValue() * 500 + mainAxisSize.scrollPosition.column.getValue();
    }

    @Override
    public final float getSortKeyWithBoost() {
        final ListItemNode mainAxisSize = this.mainAxisSize;
        final int value = mainAxisSize.scrollPosition.row.getValue();
        final int value2 = mainAxisSize.scrollPosition.column.getValue();
        final int n = value * 500;
        // Pinned nodes get an extra 100. Row 2, column 3 pinned gives 1103 instead of 1003.
        if (mainAxisSize.isPinned()) {
            return (float) (n + value2) + 100;
        }
        return n + value2;
    }

    @Override
    public final Object animateScrollToItem(final int index, final ScheduledEmitter continuation) {
        final Object result = ListItemNode.animateScrollToItem(this.mainAxisSize, index, continuation);
        // The suspended marker is passed up so the caller suspends; any completed result is
        // reported as Unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
