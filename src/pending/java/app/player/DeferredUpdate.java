/*
 * A zero-argument action that, each time it runs, enqueues the stored target action on the
 * receiver host with the stored mode, tag and options. Enqueueing therefore happens at invocation
 * rather than at construction, and running it twice enqueues twice.
 */
package app.player;

public final class DeferredUpdate extends FunctionBase implements Action {
    public final Direction options;
    public final UpdateMode mode;
    public final String tag;
    public final UpdateHost receiver;
    public final Action target;

    public DeferredUpdate(UpdateHost receiver, Action target, UpdateMode mode, String tag, Direction options) {
        super(0);
        this.receiver = receiver;
        this.target = target;
        this.mode = mode;
        this.tag = tag;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        Action target = this.target;
        UpdateMode mode = this.mode;
        this.receiver.enqueue(target, mode, this.tag, this.options);
        return UnitValue.INSTANCE;
    }
}
