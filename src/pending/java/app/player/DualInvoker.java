/*
 * Callback combinator chosen by `kind`. Kind 0 wraps the given `ChannelIndex` and both callbacks
 * in a `SnapshotEntry` with a newly allocated id. Every other kind calls `first` and then `second`
 * with the same argument and returns Unit.
 */
package app.player;

public final class DualInvoker extends Lambda implements ActionCallback {
    public final int kind;
    public final ActionCallback first;
    public final ActionCallback second;

    public DualInvoker(ActionCallback first, ActionCallback second, int i) {
        super(1);
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ChannelIndex index = (ChannelIndex) obj;
            Object lock = Snapshot.lock;
            // The read and the increment happen under `Snapshot.lock`, so concurrent callers get
            // distinct ids; for example, if the id is 7, this entry gets 7 and the next caller
            // gets 8.
            synchronized (lock) {
                i = Snapshot.id;
                Snapshot.id = i + 1;
            }
            ActionCallback second = this.second;
            return new SnapshotEntry(i, index, this.first, second);
        }
        if (i != 1) {
            ActionCallback second = this.second;
            // `first` always runs before `second`; if `first` throws, `second` is not called.
            this.first.invoke(obj);
            second.invoke(obj);
            return Unit.INSTANCE;
        }
        ActionCallback first = this.first;
        ActionCallback second = this.second;
        first.invoke(obj);
        second.invoke(obj);
        return Unit.INSTANCE;
    }
}
