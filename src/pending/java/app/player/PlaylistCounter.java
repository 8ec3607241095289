/*
 * Reports scroll metrics of a PlaylistHolder: the item count and last item index come from its
 * state, and the offset comes from the pager's current index. reset flushes the holder's store
 * when one is present.
 */
package app.player;

import java.util.List;

public final class PlaylistCounter implements ScrollMetrics {
    public final PlaylistHolder owner;
    public PlaylistCounter(PlaylistHolder owner) {
        super();
        this.owner = owner;
    }

    @Override public final int getCount() { return owner.state().count; }

    @Override public final int getIndex() {
        // Reads the index of the last element in items, so it expects items to hold ListItemInfo
        // entries.
        return ((ListItemInfo) CollectionUtils.lastElement((List) owner.state().items)).index;
    }

    @Override public final int getOffset() {
        return owner.scroller.pager.currentIndex();
    }

    @Override public final void reset() {
        SettingsStore store = owner.store;
        if (store != null) store.flush();
    }

    @Override public final boolean isAtEnd() {
        // Reports true whenever the state holds any items at all, regardless of scroll position.
        return !owner.state().items.isEmpty();
    }
}
