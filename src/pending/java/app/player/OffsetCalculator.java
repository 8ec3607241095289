/*
 * Computes a page index from an OffsetState, using one of two rules chosen by kind. Kind 0 reports
 * the settled value while a gesture is active and the current page otherwise. Kind 1 always
 * returns a clamped index. It prefers a pending target, then applies a threshold test on the
 * offset.
 */
package app.player;

public final class OffsetCalculator extends rM implements OD {
    public final int kind;
    public final OffsetState state;

    public OffsetCalculator(OffsetState offsetState, int i) {
        super(0);
        this.kind = i;
        this.state = offsetState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                OffsetState owner = this.state;
                if (owner.gesture.isActive()) {
                    return owner.settled.value();
                }
                return owner.currentPage();
            default:
                OffsetState target = this.state;
                if (target.gesture.isActive()) {
                    CounterValue animatableLong = target.pendingTarget;
                    // A pendingTarget value of -1 means no target is pending, so the offset test
                    // decides.
                    if (animatableLong.value() != -1) {
                        return target.clamp(animatableLong.value());
                    }
                    // Past the threshold fraction the gesture moves on to the next index.
                    if (Math.abs(((StreamClient) target.offsetHolder.current).value()) >= Math.abs(Math.min(target.density.toPx(SnapThreshold.DISTANCE), target.pageSize() / 2.0f) / target.pageSize())) {
                        return target.clamp(((Boolean) target.forward.getValue()).booleanValue() ? target.index + 1 : target.index);
                    }
                    return target.clamp(target.currentPage());
                }
                return target.clamp(target.currentPage());
        }
    }
}
