/*
 * Reports this node's latest layout coordinates to the nearest FocusedBoundsNode ancestor while
 * enabled. When the node behind those coordinates is detached, it clears that ancestor's bounds
 * instead.
 */
package app.player;

public final class SelectableNode extends Transform implements TraversableNode, PositionAwareNode {
    public static final DummyDrmAndSubtitleFactory KEY = new DummyDrmAndSubtitleFactory(2);
    public Center coordinates;
    public boolean enabled;

    @Override
    public final Object getKey() {
        return KEY;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    public final FocusedBoundsNode findFocusedBoundsNode() {
        FocusedBoundsNode boundsNode;
        TraversableNode ancestor;
        // Yields null for a detached node, or when the ancestor found under that key is not a
        // FocusedBoundsNode.
        if (!this.isAttached) {
            boundsNode = null;
        } else {
            ancestor = UiHelpers.findAncestorByTag(this, FocusedBoundsNode.KEY);
            boundsNode = ancestor instanceof FocusedBoundsNode ? (FocusedBoundsNode) ancestor : null;
        }
        return boundsNode;
    }

    @Override
    public final void onGloballyPositioned(Center center) {
        // Stored even while disabled, so the field always holds the latest reported coordinates.
        this.coordinates = center;
        if (!this.enabled) {
            return;
        }
        if (center.getNode().isAttached) {
            Center current = this.coordinates;
            if (current != null && current.getNode().isAttached) {
                FocusedBoundsNode boundsNode = findFocusedBoundsNode();
                if (boundsNode != null) {
                    boundsNode.setFocusedBounds(this.coordinates);
                    return;
                }
                return;
            }
        }
        // Reached when the node behind the coordinates is detached. Passing null clears the
        // ancestor's focused bounds.
        FocusedBoundsNode parentNode = findFocusedBoundsNode();
        if (parentNode != null) {
            parentNode.setFocusedBounds(null);
        }
    }
}
