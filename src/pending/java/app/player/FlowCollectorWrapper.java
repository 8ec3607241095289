/*
 * Wraps an upstream PlaybackController so that collect routes every emission through a
 * ForwardingCollector sharing a fresh LinkState.
 */
package app.player;

public final class FlowCollectorWrapper implements PlaybackController {
    public final PlaybackController upstream;

    public FlowCollectorWrapper(PlaybackController upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendContinuation continuation) {
        // Holds the last seen value, starting from the null marker.
        LinkState lastValue = new LinkState(0);
        lastValue.value = CategoryUtils.nullToken;
        Object result = this.upstream.collect(new ForwardingCollector(this, lastValue, collector), continuation);
        // The suspension marker passes up unchanged so the caller suspends; any completed result
        // becomes UnitResult.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }
}
