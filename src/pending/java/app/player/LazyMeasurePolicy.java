/*
 * Measures one child and keeps a drag-anchor state in step with the child's size. On a pass it may
 * ask source for new anchors and a target value, given the packed size and the constraints, and
 * push them into stateHolder; hasMeasured limits when that recomputation runs and onReset clears
 * it.
 */
package app.player;

public final class LazyMeasurePolicy extends Transform implements LayoutMeasurer {
    public DragAnchorState stateHolder;
    public boolean hasMeasured = false;
    public TrackSpec scrollState;
    public SuspendFunction2 source;

    @Override
    public final void onReset() {
        this.hasMeasured = false;
    }

    @Override
    public final Track measure(MeasureScope measureScope, MeasuredChild measurable, long j) {
        MapDraggableAnchors mapDraggableAnchors;
        PlacedItem placeable = measurable.measure(j);
        // Recomputation is skipped only when measureScope.z() is true and an earlier pass with z()
        // true already happened.
        if (measureScope.z() && this.hasMeasured) {
            mapDraggableAnchors = null;
        } else {
            long size = SizeOps.packSize(placeable.width, placeable.height);
            Pair2 pair2 = (Pair2) this.source.invoke(new IntSizeValue(size), new ConstraintsBox(j));
            DragAnchorState state = this.stateHolder;
            mapDraggableAnchors = (MapDraggableAnchors) pair2.first;
            if (!Intrinsics.areEqual(state.getAnchors(), mapDraggableAnchors)) {
                state.anchorsState.setValue(mapDraggableAnchors);
                DragLock lock = state.dragGuard.lock;
                // If the drag lock is free the offset snaps at once to the target's position and
                // the current value is set; if a drag holds it, the target is only stored with
                // setDragTarget to be applied later.
                boolean locked = lock.tryLock(null);
                Object obj = pair2.second;
                if (locked) {
                    try {
                        AnchorDragScope dragScope = state.dragScope;
                        float offset = state.getAnchors().positionOf(obj);
                        // A NaN position leaves the offset untouched and the pending drag target
                        // uncleared, though the current value is still set.
                        if (!Float.isNaN(offset)) {
                            AnchorDragScope.dragTo(dragScope, offset);
                            state.setDragTarget(null);
                        }
                        state.setCurrentValue(obj);
                    } finally {
                        lock.unlock(null);
                    }
                }
                if (!locked) {
                    state.setDragTarget(obj);
                }
            }
        }
        this.hasMeasured = measureScope.z() || this.hasMeasured;
        return measureScope.layout(placeable.width, placeable.height, Empty.INSTANCE, new PlacementBlock(measureScope, this, placeable, 7));
    }
}
