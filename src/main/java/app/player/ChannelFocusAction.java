/*
 * Opens or queues a channel when triggered, using flags captured at construction.
 */
package app.player;

import kotlin.Unit;

import java.util.List;

public final class ChannelFocusAction implements Action {
    public final boolean $autoPlayEnabled;
    public final ComposableContent $doOpenChannel;
    public final boolean $hasValidUrl;
    public final boolean $isPlaying;
    public final ChannelItem $it;
    public final List $queue;
    public final SuspendFunction2 $queueHandler;

    public ChannelFocusAction(boolean z, boolean z2, ComposableContent composableContent, ChannelItem channelItem, List list, boolean z3, SuspendFunction2 suspendFunction2) {
        this.$isPlaying = z;
        this.$hasValidUrl = z2;
        this.$doOpenChannel = composableContent;
        this.$it = channelItem;
        this.$queue = list;
        this.$autoPlayEnabled = z3;
        this.$queueHandler = suspendFunction2;
    }

    /**
     * Opens with true when playing with a valid URL. Otherwise it opens with false if auto-play is
     * on, or else passes the channel and queue to the queue handler. For example, not playing with
     * auto-play on opens with false.
     */
    @Override // app.player.Action
    public final Object invoke() {
        if (this.$isPlaying && this.$hasValidUrl) {
            this.$doOpenChannel.invoke(this.$it, this.$queue, Boolean.TRUE);
        } else if (this.$autoPlayEnabled) {
            this.$doOpenChannel.invoke(this.$it, this.$queue, Boolean.FALSE);
        } else {
            this.$queueHandler.invoke(this.$it, this.$queue);
        }
        return Unit.INSTANCE;
    }
}
