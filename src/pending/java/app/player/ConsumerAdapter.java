/*
 * Adapts one stored source and index into a callback on a PlayerListener, with kind choosing the
 * callback.
 */
package app.player;

public final class ConsumerAdapter implements EventConsumer {
    public final int kind;
    public final Object source;
    public final int index;

    public ConsumerAdapter(int index, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void accept(Object payload) {
        PlayerListener listener = (PlayerListener) payload;
        switch (this.kind) {
            case 0:
                // Kind 0 reports a media item transition, passing the index as the second
                // argument. Any other kind passes the index and the source to onEvents.
                listener.onMediaItemTransition(((MediaItemWrapper) source).item, this.index);
                break;
            default:
                Source events = (Source) source;
                listener.onEvents(this.index, events);
        }
    }
}
