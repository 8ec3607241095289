/*
 * Hands each Center passed to handle straight to the delegate ActionCallback.
 */
package app.player;

public final class ForwardingHandler extends Transform implements CenterHandler {
    public ActionCallback delegate;

    @Override
    public final void handle(Center center) {
        delegate.invoke(center);
    }
}
