/*
 * A queued task that, when run, calls release on the resource it was constructed with.
 */
package app.player;

public final class ReleaseAction extends QueuedTask {
    public final ReleasableResource target;

    public ReleaseAction(ReleasableResource target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.release();
    }
}
