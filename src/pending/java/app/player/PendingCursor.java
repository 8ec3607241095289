/*
 * A collector slot for a ChannelFlow. reserve claims the slot by taking the flow's replay index
 * and lowering the flow's minimum collector index if needed. drain releases the slot and returns
 * the continuations the flow gives back for the old index.
 */
package app.player;

/**
 * Slot kolektor: menyimpan indeks awal di flow dan kelanjutan yang sedang menunggu.
 */
public final class PendingCursor extends FlowSlot {
    public long minSeq = -1L;

    public CancellableContinuation cursor = null;

    @Override
    public final boolean reserve(SlotPool e) {
        ChannelFlow channelFlow = (ChannelFlow)e;
        boolean reserved = false;

        if (minSeq < 0) {
            long slot = channelFlow.replayIndex;
            if (slot < channelFlow.minCollectorIndex) channelFlow.minCollectorIndex = slot;
            minSeq = slot;
            reserved = true;
        }

        return reserved;
    }

    @Override
    public final Continuation[] drain(SlotPool e) {
        ChannelFlow channelFlow = (ChannelFlow)e;
        long oldIndex = minSeq;
        // Setting minSeq to -1 lets a later reserve claim this slot again.
        minSeq = -1L;
        cursor = null;
        return channelFlow.updateCollectorIndex(oldIndex);
    }
}
