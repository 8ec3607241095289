/*
 * Restart lambda that calls PinUiHelpers.i with the arguments captured at construction and the
 * given composer. The second argument is unboxed but unused. The stored changed value gets its
 * lowest bit set and passes through TvConnectUi.H before it is handed on.
 */
package app.player;

public final class ComposeBlockWrapper implements SuspendFunction2 {
    public final Chainable modifier;
    public final float amount;
    public final boolean enabled;
    public final boolean selected;
    public final Action operator;
    public final em content;
    public final int changed;

    public ComposeBlockWrapper(Chainable chainable, float f, boolean z, boolean z2, Action action, em emVar, int i) {
        this.modifier = chainable;
        this.amount = f;
        this.enabled = z;
        this.selected = z2;
        this.operator = action;
        this.content = emVar;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Tm composer = (Tm) obj;
        ((Integer) obj2).intValue();
        int i = this.changed | 1;
        PinUiHelpers.i(this.modifier, this.amount, this.enabled, this.selected, this.operator, this.content, composer, TvConnectUi.H(i));
        return Unit.INSTANCE;
    }
}
