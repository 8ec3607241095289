/*
 * Gives a subcomposition layout a measuring scope. Every density, unit and layout call is
 * forwarded to the owner's density state. loadItems composes or reuses the content for a slot id
 * and returns its measurables. loadItems also records the order in which slots are requested in
 * the owner's post-lookahead list, so repeated calls in one pass must follow the owner's
 * currentPostLookaheadIndex.
 */
package app.player;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DensityDelegate implements ListProvider, MeasureScope {

    public final LayoutState owner;

    public final DensityState density;

    public DensityDelegate(LayoutState subcomposeSlotReusePolicy) {
        // The density state is read once here and kept in a final field.
        this.owner = subcomposeSlotReusePolicy;
        this.density = subcomposeSlotReusePolicy.densityState;
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override
    public final long toSize(long j) {
        return this.density.toSize(j);
    }

    @Override
    public final float toPx(float f) {
        // Computed here rather than forwarded: with density 2.0, 10 becomes 20. toDp(float) below
        // divides instead, turning 20 back into 10.
        return this.density.getDensity() * f;
    }

    @Override
    public final float toPx(long j) {
        return this.density.toPx(j);
    }

    @Override
    public final Track createLayout(int i, int i2, Map map, ActionCallback function1) {
        return this.density.layout(i, i2, map, function1);
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final List loadItems(Object slotId, SuspendFunction2 suspendFunction2) {
        LayoutState subcomposeSlotReusePolicy = this.owner;
        // Content already precomposed for this slot wins and is returned without touching the
        // post-lookahead list.
        ThreadSafeMap node = (ThreadSafeMap) subcomposeSlotReusePolicy.precomposedNodes.get(slotId);
        List result = node != null ? node.getChildren() : null;
        if (result != null) {
            return result;
        }
        ObserverList mutableVector = subcomposeSlotReusePolicy.postLookaheadComposedSlotIds;
        int i = mutableVector.size;
        int i2 = subcomposeSlotReusePolicy.currentPostLookaheadIndex;
        // The index may equal the list size, in which case the slot id is appended. Otherwise it
        // overwrites the entry at that index, so a list [a, b, c] with index 1 becomes [a, x, c].
        if (i < i2) {
            throw new IllegalArgumentException("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        }
        if (i == i2) {
            mutableVector.add(slotId);
        } else {
            Object[] objArr = mutableVector.content;
            Object previous = objArr[i2];
            objArr[i2] = slotId;
        }
        subcomposeSlotReusePolicy.currentPostLookaheadIndex++;
        HashMap nodes = subcomposeSlotReusePolicy.slotIdToNode;
        // Only a slot that has no node yet is precomposed and parked in pendingSlots. The root is
        // then asked for a lookahead remeasure when its layout state is 3, or for an ordinary
        // remeasure otherwise.
        if (!nodes.containsKey(slotId)) {
            Slot slot = subcomposeSlotReusePolicy.precompose(slotId, suspendFunction2);
            subcomposeSlotReusePolicy.pendingSlots.put(slotId, slot);
            ThreadSafeMap root = subcomposeSlotReusePolicy.root;
            if (root.layoutDelegate.state == 3) {
                root.requestLookaheadRemeasure(true);
            } else {
                ThreadSafeMap.requestRemeasure(root, true, 6);
            }
        }
        ThreadSafeMap slotNode = (ThreadSafeMap) nodes.get(slotId);
        if (slotNode != null) {
            // Each child measurable is marked childDelegatesDirty before the list is returned; a
            // slot that still has no node yields an empty list.
            List children = slotNode.layoutDelegate.measurePassDelegate.getChildMeasurables();
            ComposedList composedList = (ComposedList) children;
            for (int i3 = 0; i3 < composedList.vector.size; i3++) {
                ((ComposedNode) composedList.get(i3)).measureDelegate.childDelegatesDirty = true;
            }
            return children;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final Track layout(int i, int i2, Map map, ActionCallback function1) {
        return this.density.layout(i, i2, map, function1);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final float toDp(int i) {
        return this.density.toDp(i);
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final float toDp(long j) {
        return this.density.toDp(j);
    }

    @Override
    public final float toDp(float f) {
        return f / this.density.getDensity();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }
}
