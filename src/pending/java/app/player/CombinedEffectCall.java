/*
 * A two-argument callback that forwards to one of two renderers, chosen by which constructor built
 * it. Kind 0 calls SizeOps.render with an action and a Chainable. Kind 1 calls
 * PlayerUtils.overlayContent with content and a transform. The second argument to h is ignored.
 */
package app.player;

public final class CombinedEffectCall extends rM implements TD {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final int changed;

    /**
     * The argument order differs between constructors: here the int comes first and the flag last,
     * while the other takes the flag first and the int last.
     */
    public CombinedEffectCall(int i, OD action, Chainable modifier, boolean z) {
        super(2);
        this.kind = 0;
        this.primary = modifier;
        this.secondary = action;
        this.flag = z;
        this.changed = i;
    }

    public CombinedEffectCall(boolean z, OverlayContent content, OverlayTransform transform, int i) {
        super(2);
        this.kind = 1;
        this.flag = z;
        this.primary = content;
        this.secondary = transform;
        this.changed = i;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The low bit is forced on before mixing, so changed 6 reaches TvConnectUi.mixBits
                // as 7.
                int updateChangedFlags = TvConnectUi.mixBits(this.changed | 1);
                SizeOps.render(updateChangedFlags, (Tm) p1, (OD) this.secondary, (Chainable) this.primary, this.flag);
                return EA0.a;
            }
            default: {
                int updateChangedFlags = TvConnectUi.mixBits(this.changed | 1);
                OverlayContent content = (OverlayContent) this.primary;
                OverlayTransform transform = (OverlayTransform) this.secondary;
                PlayerUtils.overlayContent(this.flag, content, transform, (Tm) p1, updateChangedFlags);
                return EA0.a;
            }
        }
    }
}
