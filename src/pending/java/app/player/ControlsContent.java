/*
 * Adapts controls content to a two-argument call, passing on controlState and showControls along
 * with a recomputed flags word.
 */
package app.player;

public final class ControlsContent extends rM implements SuspendFunction2 {
    public final ControlState controlState;
    public final boolean showControls;
    public final int flags;

    public ControlsContent(ControlState controlState, boolean showControls, int flags) {
        super(2);
        this.controlState = controlState;
        this.showControls = showControls;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Tm composer = (Tm) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before mixing; for example, flags 4 becomes 5.
        int mixed = NodeUpdater.mixBits(flags | 1);
        CompositeKeys.controlsContent(controlState, showControls, composer, mixed);
        return EA0.a;
    }
}
