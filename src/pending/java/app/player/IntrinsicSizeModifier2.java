/*
 * A layout modifier node that lets its child grow past the incoming constraints along one axis and
 * reports the overflow to a shared ScrollAnimator. During measurement the maximum along the scroll
 * axis is lifted to Integer.MAX_VALUE. The reported size is then clamped back to the real
 * constraints. The difference is stored as the maximum offset, the visible extent as the viewport,
 * and the child is placed through ScrollPlacement. fillMax chooses vertical scrolling; otherwise
 * scrolling is horizontal.
 */
package app.player;

public final class IntrinsicSizeModifier2 extends Transform implements LayoutModifierNode {
    public ScrollAnimator measurer;
    public boolean isVertical;
    public boolean fillMax;

    @Override
    public final int b(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        // With fillMax the given extent is passed through, and otherwise Integer.MAX_VALUE is
        // passed. f and h below do the reverse, so each pair treats the opposite axis as the
        // unbounded one.
        return this.fillMax ? measurable.d(i) : measurable.d(Integer.MAX_VALUE);
    }

    @Override
    public final int d(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return this.fillMax ? measurable.Y(i) : measurable.Y(Integer.MAX_VALUE);
    }

    @Override
    public final int f(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return this.fillMax ? measurable.X(Integer.MAX_VALUE) : measurable.X(i);
    }

    @Override
    public final Track g(MeasureScope scope, Measurable measurable, long constraints) {
        // The constraints are validated for the orientation chosen by fillMax before any measuring
        // happens.
        TrackSpec trackSpec = this.fillMax ? TrackSpec.Vertical : TrackSpec.Horizontal;
        SizeOps.checkConstraints(constraints, trackSpec);
        int maxHeight = this.fillMax ? Integer.MAX_VALUE : Constraints.g(constraints);
        // The child keeps the incoming maximum on the fixed axis and gets Integer.MAX_VALUE on the
        // scroll axis.
        Placeable placeable = measurable.c(Constraints.a(constraints, 0, this.fillMax ? Constraints.h(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.n;
        int constraintWidth = Constraints.h(constraints);
        // The node's own size never exceeds the incoming maximum, even though the child may.
        if (width > constraintWidth) {
            width = constraintWidth;
        }
        int height = placeable.o;
        int constraintHeight = Constraints.g(constraints);
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // Overflow along the scroll axis becomes the range: a child 1500 tall under a maximum of
        // 1000 gives height 1000 and range 500. A child that fits gives 0.
        int scrollRange = placeable.o - height;
        int horizontalRange = placeable.n - width;
        if (!this.fillMax) {
            scrollRange = horizontalRange;
        }
        ScrollAnimator scrollAnimator = this.measurer;
        CounterValue maxOffset = scrollAnimator.maxOffset;
        CounterValue offsetState = scrollAnimator.offsetState;
        maxOffset.setIntValue(scrollRange);
        // The offset check and write run inside a snapshot entered from the current one. The
        // finally block always leaves it and restores the previous read observer.
        Snapshot previousSnapshot = SnapshotOps.current();
        ActionCallback readObserver = previousSnapshot != null ? previousSnapshot.f() : null;
        Snapshot snapshot = SnapshotOps.enter(previousSnapshot);
        try {
            // If the content shrank, the current offset is pulled down to the new range; offset
            // 700 with range 500 becomes 500.
            if (offsetState.intValue() > scrollRange) {
                offsetState.setIntValue(scrollRange);
            }
        } finally {
            SnapshotOps.leave(previousSnapshot, snapshot, readObserver);
        }
        ScrollAnimator scrollAnimator2 = this.measurer;
        // The visible extent along the scroll axis is stored in velocityState.
        int viewportSize = this.fillMax ? height : width;
        scrollAnimator2.velocityState.setIntValue(viewportSize);
        ScrollPlacement placement = new ScrollPlacement(this, scrollRange, placeable, 1);
        return scope.P(width, height, Empty.map, placement);
    }

    @Override
    public final int h(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return this.fillMax ? measurable.N(Integer.MAX_VALUE) : measurable.N(i);
    }
}
