/*
 * Measures its single child with the incoming constraints and reports exactly the child's size
 * with no alignment lines. Placement is left to a kind-14 MultiAction that captures this node, the
 * scope and the child.
 */
package app.player;

public final class PagedLayoutModifier extends Transform implements MeasuringNode {
    public ActionCallback onLayout;
    public boolean enabled;

    @Override
    public final Track measure(MeasurePass measureScope, ChildMeasure child, long j) {
        PlacedItem placed = child.measure(j);
        int width = placed.width;
        int height = placed.height;
        MultiAction placement = new MultiAction(this, measureScope, placed, 14);
        return measureScope.layout(width, height, EmptyMapHolder.INSTANCE, placement);
    }
}
