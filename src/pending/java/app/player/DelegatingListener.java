/*
 * Forwards each event from onEvent unchanged to the wrapped dispatcher's dispatch method, with no
 * filtering and no state of its own.
 */
package app.player;

/** Adapts an {@link EventListener} to an {@link EventDispatcher}. */
public final class DelegatingListener implements EventListener {
    public final EventDispatcher listener;

    public DelegatingListener(EventDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(DrawContext event) {
        listener.dispatch(event);
    }
}
