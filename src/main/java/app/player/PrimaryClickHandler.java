/*
 * The next-episode card's Play button (VisibilityContent, on the full player screen): marks the card's
 * "started" holder and hands the next item to the play callback.
 */
package app.player;

import kotlin.Unit;

public final class PrimaryClickHandler implements Action {
    public final ChannelItem item;
    public final StateHolder4 started;
    public final ActionCallback onPlay;

    public PrimaryClickHandler(ChannelItem item, StateHolder4 started, ActionCallback onPlay) {
        this.item = item;
        this.started = started;
        this.onPlay = onPlay;
    }

    @Override
    public Object invoke() {
        if (item != null) {
            started.setValue(Boolean.TRUE);
            onPlay.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
