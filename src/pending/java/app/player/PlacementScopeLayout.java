/*
 * Places a node's lookahead delegate at a fixed position, using the most specific placement scope
 * available.
 */
package app.player;

public final class PlacementScopeLayout extends Lambda implements Action {
    public final LayoutAnchor node;
    public final LayoutOwner measurable;
    public final long position;

    public PlacementScopeLayout(LayoutAnchor layoutAnchor, LayoutOwner layoutOwner, long j) {
        super(0);
        this.node = layoutAnchor;
        this.measurable = layoutOwner;
        this.position = j;
    }

    @Override
    public final Object invoke() {
        LayoutAnchor anchor = this.node;
        Placer placer = null;
        // A direct target uses the parent coordinator's own scope; otherwise the scope comes from
        // that parent's lookahead delegate.
        if (NalUtil.isDirect(anchor.target)) {
            LookaheadCapable xr = anchor.coordinator().wrappedBy;
            if (xr != null) {
                placer = xr.placementScope;
            }
        } else {
            Center center = anchor.coordinator().wrappedBy;
            if (center != null) {
                LookaheadCapable delegate = center.getLookaheadDelegate();
                if (delegate != null) {
                    placer = delegate.placementScope;
                }
            }
        }
        // When no parent scope was found, the measurable's scope is used; this cast throws if
        // measurable is not a ServiceHolder.
        Placer scope = placer == null ? ((ServiceHolder) this.measurable).getPlacementScope() : placer;
        LookaheadDelegateBase lookaheadDelegate = anchor.coordinator().getLookaheadDelegate();
        // Placement requires the coordinator to have a lookahead delegate; a null delegate throws
        // here.
        Intrinsics.checkNotNull(lookaheadDelegate);
        Placer.place(scope, lookaheadDelegate, this.position);
        return Unit.INSTANCE;
    }
}
