/*
 * Lambda with one argument that does one of two jobs, chosen by kind. Kind 0 takes a changed
 * VectorNode, marks the VectorComponent dirty and fires its invalidate callback. Any other kind
 * takes a DrawScope and draws the component's root group into it, scaled by rootScaleX and
 * rootScaleY.
 */
package app.player;

public final class TimelineAction extends Lambda implements ActionCallback {
    public final int kind;
    public final VectorComponent vector;

    public TimelineAction(VectorComponent vector, int kind) {
        super(1);
        this.kind = kind;
        this.vector = vector;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        final VectorComponent component = this.vector;
        switch (i) {
            case 0:
                VectorNode node = (VectorNode) value;
                component.isDirty = true;
                ((Action) component.invalidateCallback).invoke();
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) value;
                VectorGroup vectorGroup = component.root;
                final float f = component.rootScaleX;
                final float f2 = component.rootScaleY;
                DrawScope drawScope2 = drawScope;
                NetworkBridge network = drawScope2.getDrawContext();
                final long j = network.getSize();
                // The canvas is saved before scaling so that the finally block can restore the
                // draw context and size even when drawing throws, and later drawing is not left
                // scaled.
                network.getCanvas().save();
                try {
                    ((DrawTransform) network.transform).scale(f, f2, 0L);
                    vectorGroup.draw(drawScope2);
                    return Unit.INSTANCE;
                } finally {
                    ComposerRecreate.restoreDrawContext(network, j);
                }
        }
    }
}
