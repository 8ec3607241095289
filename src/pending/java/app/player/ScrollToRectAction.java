/*
 * A bring-into-view handler that moves a node-local rectangle into root coordinates and asks the
 * hosting Android View to scroll it onto the screen.
 */
package app.player;

import android.graphics.Rect;
import android.view.View;

public final class ScrollToRectAction implements BringIntoViewHandler {
    public final NodeHost host;

    public ScrollToRectAction(NodeHost host) {
        this.host = host;
    }

    @Override
    public final Object scrollIntoView(Center center, Action action, ContinuationImpl continuation) {
        View view = ComposeInterop.requireView(this.host);
        long rootOffset = center.localToRoot(0L);
        RectBounds bounds = (RectBounds) action.invoke();
        RectBounds shifted = bounds != null ? bounds.offsetBy(rootOffset) : null;
        // A null rectangle from the provider means nothing is requested. Otherwise the edges are
        // truncated to int and the request is made with immediate set to false.
        if (shifted != null) {
            view.requestRectangleOnScreen(new Rect((int) shifted.left, (int) shifted.top, (int) shifted.right, (int) shifted.bottom), false);
        }
        return Unit.INSTANCE;
    }
}
