/*
 * Holds a set of horizontal track layout settings next to a wrapped Track, and forwards every
 * Track call to it unchanged. Apart from weight, order and expanded, all settings are final.
 * getSizeKey packs the delegate's current viewport size and total count into one long.
 */
package app.player;

import java.util.List;
import java.util.Map;

public final class DelegatingLayout implements Track {
    public final Object source;
    public final int firstIndex;
    public final int lastIndex;
    public final int count;
    public final TrackSpec orientation;
    public final int padding;
    public final int spacing;
    public final boolean reverse;
    public final int alignment;
    public final SizeConstraint startPadding;
    public final SizeConstraint endPadding;
    public float weight;
    public int order;
    public boolean expanded;
    public final Alignments arrangement;
    public final boolean clip;
    public final List headers;
    public final List footers;
    public final Track delegate;

    /**
     * In this short form, source, headers and footers all get the shared empty list. reverse and
     * clip are false, both paddings are null, and expanded, weight and order take their zero
     * values.
     */
    public DelegatingLayout(int firstIndex, int lastIndex, int count, int padding, int spacing, int alignment, Alignments arrangement, Track delegate) {
        this(EmptyList.INSTANCE, firstIndex, lastIndex, count, padding, spacing, false, alignment, null, null, 0.0f, 0, false, arrangement, delegate, false, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public DelegatingLayout(List source, int firstIndex, int lastIndex, int count, int padding, int spacing, boolean reverse, int alignment, SizeConstraint startPadding, SizeConstraint endPadding, float weight, int order, boolean expanded, Alignments arrangement, Track delegate, boolean clip, List headers, List footers) {
        // Orientation is always Horizontal, and no constructor argument can change it.
        TrackSpec spec = TrackSpec.Horizontal;
        this.source = source;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.count = count;
        this.orientation = spec;
        this.padding = padding;
        this.spacing = spacing;
        this.reverse = reverse;
        this.alignment = alignment;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.weight = weight;
        this.order = order;
        this.expanded = expanded;
        this.arrangement = arrangement;
        this.clip = clip;
        this.headers = headers;
        this.footers = footers;
        this.delegate = delegate;
    }

    // Delegating methods
    @Override
    public final void reset() { delegate.reset(); }
    /**
     * Each forward reads the delegate on every call and nothing is cached here, so results follow
     * the delegate's current state.
     */
    @Override
    public final Map getVisibleKeys() { return delegate.getVisibleKeys(); }
    @Override
    public final int getViewportSize() { return delegate.getViewportSize(); }
    @Override
    public final int getTotalCount() { return delegate.getTotalCount(); }
    @Override
    public final ActionCallback getProvider() { return delegate.getProvider(); }

    public final long getSizeKey() {
        Track delegate = this.delegate;
        // Reads both values from the delegate at call time, so two calls can give different keys
        // if the delegate changed in between.
        return SizeOps.pack(delegate.getViewportSize(), delegate.getTotalCount());
    }
}
