/*
 * Keeps an android.widget.Magnifier in step with layout state. onAttach starts read observation,
 * opens the updates channel and launches MagnifierUpdateCoroutine, and draw sends a signal into
 * that channel after drawing content. updateMagnifier resolves density, works out the points from
 * getCurrentCenter() and the providers, builds the platform magnifier when none exists and shows
 * it; updateSize then reports new window sizes through onSizeChanged. The view and density are
 * cached once resolved, and onDetach dismisses the magnifier and drops its holder so a later
 * update builds a fresh one.
 */
package app.player;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierModifier extends Transform implements PositionAwareNode, PointerInputNode, DrawNode, ReadObserverNode {
    public OffsetProvider centerProvider;
    public boolean clippingEnabled;
    public Density density;
    public float elevation;
    /**
     * Created in onAttach, so it is null before attach and draw sends nothing then.
     */
    public SignalChannel updates;
    /**
     * Set by createMagnifier and cleared in onDetach.
     */
    public MagnifierHolder magnifierHolder;
    public float cornerRadius;
    /**
     * Last point passed to Magnifier.show; reset to the constructor's constant whenever a center
     * is unspecified.
     */
    public long currentPosition;
    public ActionCallback sourceCenterProvider;
    public Alignments platformMagnifier;
    public long positionOffset;
    public boolean useTextDefault;
    public float zoom;
    /**
     * Last pixel size seen by updateSize, used to suppress repeat reports.
     */
    public IntSizeValue sizeHolder;
    public final MutableState2 currentCenter;
    /**
     * Built on the first getCurrentCenter call and reused after that.
     */
    public ComputedState centerState;
    public ActionCallback onSizeChanged;
    public View view;


    public MagnifierModifier(OffsetProvider centerProvider, ActionCallback action, ActionCallback onSizeChanged, float zoom, boolean useTextDefault, long positionOffset, float cornerRadius, float elevation, boolean clippingEnabled, Alignments platformMagnifier) {
        this.centerProvider = centerProvider;
        this.sourceCenterProvider = action;
        this.onSizeChanged = onSizeChanged;
        this.zoom = zoom;
        this.useTextDefault = useTextDefault;
        this.positionOffset = positionOffset;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.clippingEnabled = clippingEnabled;
        this.platformMagnifier = platformMagnifier;
        this.currentCenter = TextUnits.mutableStateOf(null, ColorList.defaultPolicy);
        // Starts at the same constant that updateMagnifier assigns when there is no position.
        this.currentPosition = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        // Read observation starts before the channel exists, and draw checks updates for null, so
        // a draw in between sends nothing.
        startTracking();
        this.updates = CompositeKeys.createChannel(0, 7, null);
        CoroutineBuilders.launch(getCoroutineScope(), null, null, new MagnifierUpdateCoroutine(this, null), 3);
    }

    @Override
    public final void onDetach() {
        MagnifierHolder magnifierHolder = this.magnifierHolder;
        if (magnifierHolder != null) {
            ((Magnifier) magnifierHolder.magnifier).dismiss();
        }
        // Clearing the holder makes the next updateMagnifier build a new magnifier through
        // createMagnifier instead of reusing the dismissed one.
        this.magnifierHolder = null;
    }

    public final long getCurrentCenter() {
        if (this.centerState == null) {
            this.centerState = TextUnits.derivedStateOf(new MagnifierAction(this, 0));
        }
        ComputedState computedState = this.centerState;
        return computedState != null ? ((OffsetValue) computedState.getValue()).packedValue : 9205357640488583168L;
    }

    public final void createMagnifier() {
        // Any existing magnifier is dismissed before it is replaced, so only one window stays
        // visible.
        MagnifierHolder magnifierHolder = this.magnifierHolder;
        if (magnifierHolder != null) {
            ((Magnifier) magnifierHolder.magnifier).dismiss();
        }
        // View and density are looked up once and cached, so later rebuilds skip the lookups.
        View view = this.view;
        if (view == null) {
            view = ModifierMaterializer.requireView(this);
        }
        this.view = view;
        Density density = this.density;
        if (density == null) {
            density = CompositeKeys.requireLayoutNode(this).density;
        }
        this.density = density;
        MagnifierHolder holder;
        // With useTextDefault the platform defaults apply, and size, cornerRadius and elevation
        // are ignored; zoom is still applied on each update.
        if (this.useTextDefault) {
            // Platform magnifier with its default configuration
            holder = new MagnifierHolder(13, new Magnifier(view));
        } else {
            long size = density.toSize(this.positionOffset);
            float cornerRadiusPx = density.toPx(this.cornerRadius);
            float elevationPx = density.toPx(this.elevation);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            // Each builder setting is applied only when given: the size when it differs from the
            // constructor's constant, the others when they are not NaN. Unset values keep the
            // platform defaults.
            if (size != 9205357640488583168L) {
                builder.setSize(PinUiHelpers.roundToInt(SizeUtils.getWidth(size)), PinUiHelpers.roundToInt(SizeUtils.getHeight(size)));
            }
            if (!Float.isNaN(cornerRadiusPx)) {
                builder.setCornerRadius(cornerRadiusPx);
            }
            if (!Float.isNaN(elevationPx)) {
                builder.setElevation(elevationPx);
            }
            if (!Float.isNaN(this.zoom)) {
                builder.setInitialZoom(this.zoom);
            }
            builder.setClippingEnabled(this.clippingEnabled);
            Magnifier magnifier = builder.build();
            holder = new MagnifierHolder(13, magnifier);
        }
        this.magnifierHolder = holder;
        // Checked right after creation so onSizeChanged hears about the new window's dimensions.
        updateSize();
    }

    public final void updateMagnifier() {
        Density density = this.density;
        if (density == null) {
            density = CompositeKeys.requireLayoutNode(this).density;
            this.density = density;
        }
        long currentCenter = ((OffsetValue) this.centerProvider.invoke(density)).packedValue;
        long sourceCenter = 9205357640488583168L;
        // If either center is unspecified the window is dismissed but the holder is kept, so the
        // next valid update shows the same magnifier again without rebuilding it; updateSize is
        // skipped.
        if (!CompositeKeys.isSpecified(currentCenter) || !CompositeKeys.isSpecified(getCurrentCenter())) {
            this.currentPosition = 9205357640488583168L;
            MagnifierHolder magnifierHolder = this.magnifierHolder;
            if (magnifierHolder != null) {
                ((Magnifier) magnifierHolder.magnifier).dismiss();
                return;
            }
            return;
        }
        // The sum of getCurrentCenter() and the provider's center becomes the first
        // pair passed to show.
        this.currentPosition = OffsetValue.minus(getCurrentCenter(), OffsetValue.minus(0L, currentCenter));
        ActionCallback actionCallback = this.sourceCenterProvider;
        // A second point is used only when sourceCenterProvider exists and returns a specified
        // offset; otherwise sourceCenter keeps the constant and the two-argument show is used.
        if (actionCallback != null) {
            OffsetValue offsetValue = (OffsetValue) actionCallback.invoke(density);
            long value = offsetValue.packedValue;
            if (!CompositeKeys.isSpecified(value)) {
                offsetValue = null;
            }
            if (offsetValue != null) {
                sourceCenter = OffsetValue.minus(getCurrentCenter(), OffsetValue.minus(0L, offsetValue.packedValue));
            }
        }
        if (this.magnifierHolder == null) {
            createMagnifier();
        }
        MagnifierHolder magnifierHolder2 = this.magnifierHolder;
        if (magnifierHolder2 != null) {
            long position = this.currentPosition;
            float zoom = this.zoom;
            // Zoom is set again on every update, including on magnifiers built with
            // useTextDefault.
            if (!Float.isNaN(zoom)) {
                ((Magnifier) magnifierHolder2.magnifier).setZoom(zoom);
            }
            // In the platform API, show takes the point to magnify first, and the four-argument
            // form takes where to center the window second. So currentPosition sets the magnified
            // point and sourceCenter sets the window position.
            if (CompositeKeys.isSpecified(sourceCenter)) {
                ((Magnifier) magnifierHolder2.magnifier).show(OffsetValue.getX(position), OffsetValue.getY(position), OffsetValue.getX(sourceCenter), OffsetValue.getY(sourceCenter));
            } else {
                ((Magnifier) magnifierHolder2.magnifier).show(OffsetValue.getX(position), OffsetValue.getY(position));
            }
        }
        updateSize();
    }

    public final void updateSize() {
        // Returns early until both a magnifier and a density exist; createMagnifier and
        // updateMagnifier set density.
        MagnifierHolder magnifierHolder = this.magnifierHolder;
        if (magnifierHolder == null) {
            return;
        }
        Density density = this.density;
        if (density == null) {
            return;
        }
        Magnifier magnifier = (Magnifier) magnifierHolder.magnifier;
        long size = SizeOps.intSize(magnifier.getWidth(), magnifier.getHeight());
        IntSizeValue intSizeValue = this.sizeHolder;
        // Only a changed pixel size triggers the callback; the first call always does, because
        // sizeHolder starts null.
        if (intSizeValue != null && size == intSizeValue.packedValue) {
            return;
        }
        ActionCallback actionCallback = this.onSizeChanged;
        if (actionCallback != null) {
            // The pixel width and height are converted to dp through density before being wrapped
            // in Value.
            long dpSize = density.toDpSize(SizeOps.toSize(SizeOps.intSize(magnifier.getWidth(), magnifier.getHeight())));
            actionCallback.invoke(new Value(dpSize));
        }
        // Recorded whether or not a callback exists, so a callback set later only hears about the
        // next change.
        long newSize = SizeOps.intSize(magnifier.getWidth(), magnifier.getHeight());
        this.sizeHolder = new IntSizeValue(newSize);
    }

    @Override
    public final void draw(ContentDrawingScope scope) {
        // Content is drawn first; then, once the channel exists, each draw passes
        // UnitValue.INSTANCE to updates.map.
        scope.drawContent();
        SignalSender sender = this.updates;
        if (sender != null) {
            sender.map(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void setCenter(Center center) {
        this.currentCenter.setValue(center);
    }

    @Override
    public final void installPointerInput(Options2 options2) {
        // Registers MagnifierAction kind 1 for the Main pointer pass.
        options2.set(PointerPass.Main, new MagnifierAction(this, 1));
    }

    @Override
    public final void startTracking() {
        // Observes the reads made by MagnifierAction kind 2 through
        // CoroutineBuilders.observeReads.
        CoroutineBuilders.observeReads(this, new MagnifierAction(this, 2));
    }
}
