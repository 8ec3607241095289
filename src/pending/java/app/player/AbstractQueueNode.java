/*
 * Base queue node built on BaseBinder, passing null to the superclass, that is both QueueLink and
 * QueueMarker and holds a Disposable handle.
 */
package app.player;

public abstract class AbstractQueueNode extends BaseBinder implements QueueLink, QueueMarker {
    public Disposable handle;

    protected AbstractQueueNode() {
        super(null);
    }
}
