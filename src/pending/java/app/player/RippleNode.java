/*
 * Draws a ripple for a host ViewGroup and ties it to a pooled child entry. Drawing computes a
 * pixel radius and calls drawStateLayer on the RippleEffect. It then lets the entry held in
 * painter draw onto the Android canvas with the current size, colour and alpha. onStart and
 * onDispose both return that entry to the owning ChildPoolLayout: they clear painter, unlink the
 * entry from both bridge maps and add it to the recycled list.
 */
package app.player;

import android.view.ViewGroup;

import java.util.LinkedHashMap;

public final class RippleNode implements StateListener, Windowable, XI {
    public final boolean enabled;
    public final RippleEffect ripple;
    public final boolean bounded;
    public final float radius;
    public final StateHolder4 color;
    public final StateHolder4 rippleAlpha;
    public final ViewGroup host;
    public final MutableState2 painter;
    public final MutableState2 visible;
    public ChildPoolLayout owner;
    public long startTime;
    public int radiusPx;
    public final LocalConsumer invalidator;

    /**
     * enabled and bounded both come from the same flag, so the two radius computations in m always
     * use equal flags. painter starts empty, visible starts true, and radiusPx stays at -1 until m
     * first runs.
     */
    public RippleNode(boolean cloud, float lightingColorFilter, StateHolder4 paddingPath, StateHolder4 lightingColorFilter2, ViewGroup layoutWidth) {
        MutableState2 state;
        MutableState2 state2;
        this.enabled = cloud;
        this.ripple = new RippleEffect(new ValueLambda(5, lightingColorFilter2), cloud);
        this.bounded = cloud;
        this.radius = lightingColorFilter;
        this.color = paddingPath;
        this.rippleAlpha = lightingColorFilter2;
        this.host = layoutWidth;
        ColorDefaults policy = ColorDefaults.DEFAULT;
        state = TextUnits.mutableStateOf(null, policy);
        this.painter = state;
        state2 = TextUnits.mutableStateOf(Boolean.TRUE, policy);
        this.visible = state2;
        this.startTime = 0L;
        this.radiusPx = -1;
        this.invalidator = new LocalConsumer(2, this);
    }

    @Override
    public final void resetHostView() {
        painter.setValue(null);
    }

    // onStart
    @Override
    public final void onStart() {
        // Without an owner there is nothing to release, and the call does nothing.
        ChildPoolLayout wrapper = this.owner;
        if (wrapper != null) {
            resetHostView();
            PortalApi bridge = wrapper.slots;
            // The entry is keyed by this node. If none is mapped, painter is still cleared but
            // nothing is recycled.
            ChildEntry slot = (ChildEntry) ((LinkedHashMap) bridge.viewsByKey).get(this);
            if (slot != null) {
                slot.disposeRipple();
                LinkedHashMap map = (LinkedHashMap) bridge.viewsByKey;
                // This second lookup must run before map.remove(this) below, because it supplies
                // the entry whose reverse mapping is removed first. Both maps then drop the pair
                // together.
                ChildEntry slot2 = (ChildEntry) map.get(this);
                if (slot2 != null) {
                    ((LinkedHashMap) bridge.keysByView).remove(slot2);
                }
                map.remove(this);
                // The entry is offered for reuse only after both mappings are gone, so a recycled
                // entry is never still reachable from this node.
                wrapper.recycledViews.add(slot);
            }
        }
    }

    // onStop
    @Override
    public final void onStop() {
    }

    // onDispose
    @Override
    public final void onDispose() {
        // Runs the same release sequence as onStart, so either callback alone returns the entry to
        // the pool. A later call finds no mapping and only clears painter.
        ChildPoolLayout wrapper = this.owner;
        if (wrapper != null) {
            resetHostView();
            PortalApi bridge = wrapper.slots;
            ChildEntry slot = (ChildEntry) ((LinkedHashMap) bridge.viewsByKey).get(this);
            if (slot != null) {
                slot.disposeRipple();
                LinkedHashMap map = (LinkedHashMap) bridge.viewsByKey;
                ChildEntry slot2 = (ChildEntry) map.get(this);
                if (slot2 != null) {
                    ((LinkedHashMap) bridge.keysByView).remove(slot2);
                }
                map.remove(this);
                wrapper.recycledViews.add(slot);
            }
        }
    }

    @Override
    public final void m(XM xm) {
        CanvasDrawScopeHolder scope = xm.n;
        this.startTime = scope.getSize();
        float rad = this.radius;
        int px;
        // A NaN radius means no explicit radius: the value comes from BadgeSizing.sizeFor on the
        // size and the bounded flag, then is rounded. Otherwise the given radius is rounded to
        // whole pixels.
        if (Float.isNaN(rad)) {
            long size = scope.getSize();
            float fit = BadgeSizing.sizeFor(xm, this.bounded, size);
            px = PinUiHelpers.roundFloatToInt(fit);
        } else {
            px = scope.roundToPx(rad);
        }
        this.radiusPx = px;

        long colorValue = ((Color2) this.color.getValue()).value;
        float alpha = ((RippleAlpha) this.rippleAlpha.getValue()).d;

        xm.b();
        float radiusValue;
        if (Float.isNaN(rad)) {
            long size = scope.getSize();
            radiusValue = BadgeSizing.sizeFor(xm, this.enabled, size);
        } else {
            radiusValue = xm.I(rad);
        }
        // drawStateLayer runs before the pooled entry draws, so anything the entry paints lands on
        // top.
        this.ripple.drawStateLayer(xm, radiusValue, colorValue);

        Canvas canvas = scope.drawContext.getCanvas();
        boolean visibleVal = (boolean) this.visible.getValue();

        ChildEntry slot = (ChildEntry) this.painter.getValue();
        // With no entry attached, as after onStart or onDispose, only the state layer call
        // happens.
        if (slot != null) {
            slot.setRippleProperties(scope.getSize(), colorValue, alpha);
            slot.draw(CanvasBridge.asAndroidCanvas(canvas));
        }
    }
}
