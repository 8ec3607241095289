/*
 * Supplies a PathResult by forwarding each provide call to the DataPath it wraps.
 */
package app.player;

public final class DelegatingProvider extends BaseProvider {
    public final DataPath delegate;

    public DelegatingProvider(DataPath path) {
        this.delegate = path;
    }

    @Override
    public final PathResult provide() {
        return delegate.resolve();
    }
}
