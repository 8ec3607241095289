/*
 * Lookahead layout state for a coordinator node. It stores the measure result, the position and a
 * copy of the alignment lines, and places children when moved. applyMeasureResult records a new
 * result and invalidates the lookahead alignment lines only when they actually change. setPosition
 * and placeAt place children in turn, and calculateOffset sums positions up the chain of wrapping
 * nodes. Parent and host lookups go through the node's wrapped and wrappedBy links.
 */
package app.player;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegateBase extends LookaheadCapable implements PlacedMeasurable {
    /**
     * Copy of the last reported alignment lines; created on first need and cleared before each
     * refill.
     */
    public LinkedHashMap measureCache;
    /**
     * Null until the first measure; getMeasureResult throws while it is null.
     */
    public Track measureResult;
    public final Center node;
    public long lastPosition;
    public final LookaheadCoordinates lookaheadScope;
    public final LinkedHashMap cache;

    public LookaheadDelegateBase(Center center) {
        this.node = center;
        this.lastPosition = 0L;
        this.lookaheadScope = new LookaheadCoordinates(this);
        this.cache = new LinkedHashMap();
    }

    public static final void access$applyMeasureResult(LookaheadDelegateBase lookaheadDelegateBase, Track track) {
        // A null track sets the measured size to 0; otherwise the size is packed from the track's
        // width and height.
        Unit unit = null;
        if (track != null) {
            lookaheadDelegateBase.setMeasuredSize(SizeOps.packSize(track.getWidth(), track.getHeight()));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            lookaheadDelegateBase.setMeasuredSize(0L);
        }
        if (!Intrinsics.areEqual(lookaheadDelegateBase.measureResult, track) && track != null) {
            Map map = lookaheadDelegateBase.measureCache;
            // Lines are compared only when either the old copy or the new track has lines; when
            // both are empty, nothing is invalidated.
            if ((map != null && !map.isEmpty()) || (!track.getAlignmentLines().isEmpty())) {
                if (!Intrinsics.areEqual(track.getAlignmentLines(), lookaheadDelegateBase.measureCache)) {
                    LookaheadPass lookaheadPass = lookaheadDelegateBase.node.layoutNode.layoutDelegate.lookaheadPass;
                    // A changed set of lines requires the layout node to have a lookahead pass;
                    // without one this throws.
                    Intrinsics.checkNotNull(lookaheadPass);
                    lookaheadPass.alignmentLines.invalidate();
                    LinkedHashMap linkedHashMap = lookaheadDelegateBase.measureCache;
                    if (linkedHashMap == null) {
                        linkedHashMap = new LinkedHashMap();
                        lookaheadDelegateBase.measureCache = linkedHashMap;
                    }
                    linkedHashMap.clear();
                    linkedHashMap.putAll(track.getAlignmentLines());
                }
            }
        }
        // Stored last, so the comparisons above see the previous result.
        lookaheadDelegateBase.measureResult = track;
    }

    @Override
    public final LookaheadCapable getParentData() {
        Center center = this.node.wrapped;
        if (center != null) {
            return center.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final NodeCoordinates getParentLayoutCoordinatesHolder() {
        return this.lookaheadScope;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final SettingsStore getOwner() {
        return this.node.layoutNode;
    }

    @Override
    public final Track getMeasureResult() {
        Track track = this.measureResult;
        if (track != null) {
            return track;
        }
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final LookaheadCapable getHostLookahead() {
        Center center = this.node.wrappedBy;
        if (center != null) {
            return center.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.lastPosition;
    }

    @Override
    public final void place() {
        placeAt(this.lastPosition, 0.0f, null);
    }

    public void updateLayout() {
        getMeasureResult().placeChildren();
    }

    /**
     * Position changes notify the lookahead pass and the node only when the offset differs;
     * children are re-placed on every call unless placed under a motion frame.
     */
    public final void setPosition(long j) {
        if (!OffsetMath.isEqual(this.lastPosition, j)) {
            this.lastPosition = j;
            Center center = this.node;
            LookaheadPass lookaheadPass = center.layoutNode.layoutDelegate.lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.notifyChildrenMoved();
            }
            LookaheadCapable.notifyMoved(center);
        }
        if (!this.isPlacedUnderMotionFrame) {
            Track measureResult = getMeasureResult();
            runPlacement(new PlaceChildrenAction(measureResult, this));
        }
    }

    /**
     * Walks up through wrappedBy from this delegate until it reaches the given one, adding each
     * position passed. For example, this at (10,0) under a parent at (5,5) gives (15,5) when the
     * target is the parent's parent. The target must lie in this chain, or a null check throws.
     * With the flag set, positions of shallow-placing delegates are left out.
     */
    public final long calculateOffset(LookaheadDelegateBase lookaheadDelegateBase, boolean z) {
        long j = 0;
        LookaheadDelegateBase lookaheadDelegateBase2 = this;
        while (!lookaheadDelegateBase2.equals(lookaheadDelegateBase)) {
            if (!lookaheadDelegateBase2.isShallowPlacing || !z) {
                j = OffsetMath.plus(j, lookaheadDelegateBase2.lastPosition);
            }
            Center center = lookaheadDelegateBase2.node.wrappedBy;
            Intrinsics.checkNotNull(center);
            lookaheadDelegateBase2 = center.getLookaheadDelegate();
            Intrinsics.checkNotNull(lookaheadDelegateBase2);
        }
        return j;
    }

    @Override
    public final float getDensity() {
        return this.node.getDensity();
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.node.layoutNode.layoutDirection;
    }

    @Override
    public final void placeAt(long position, float zIndex, ActionCallback layerBlock) {
        // The position is always stored first; child layout is skipped while placing for
        // alignment.
        setPosition(position);
        if (this.isPlacingForAlignment) {
            return;
        }
        updateLayout();
    }

    @Override
    public final Object getParentLayoutCoordinates() {
        return this.node.getParentLayoutCoordinates();
    }

    @Override
    public final float getFontScale() {
        return this.node.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }
}
