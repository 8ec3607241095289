/*
 * Records each size passed to measure into a state holder, and lets a result callback collect from
 * that holder. measure stores the request first, then lays out at the width and height the
 * constraints resolve it to. onResult wraps the same holder in a collector.
 */
package app.player;

public final class MeasuringState implements ResultCallback, MeasurePolicy {
    public final StateHolder holder;

    public MeasuringState() {
        long j = Defaults6.initialValue;
        this.holder = CategoryUtils.wrapOrDefault(new MeasureRequest(j));
    }

    @Override
    public final Track measure(MeasureScope scope, Constraints constraints, long j) {
        MeasureRequest request = new MeasureRequest(j);
        StateHolder stateHolder = this.holder;
        stateHolder.getClass();
        stateHolder.update(null, request);
        SizeMeasure m = constraints.resolve(j);
        return scope.layout(m.width, m.height, Empty.EMPTY_MAP, new PlacementBlock(m, 0));
    }

    @Override
    public final Object onResult(ResumeTarget target) {
        return CoroutineUtils2.collectOnce(new PlayerFlowCollector(this.holder, 1), target);
    }
}
