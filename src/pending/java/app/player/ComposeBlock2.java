/*
 * Composable lambda with two modes. Kind 0 reads a text style from the composer, wraps the content
 * together with the state list, and passes both with value to s20.a. Any other kind treats state
 * as the style and calls ev0.b directly.
 */
package app.player;

public final class ComposeBlock2 extends Lambda implements TD {
    public final int kind;
    public final long value;
    public final Object state;
    public final TD content;

    public ComposeBlock2(long value, Object state, TD content, int kind) {
        super(2);
        this.kind = kind;
        this.value = value;
        this.state = state;
        this.content = content;
    }

    @Override // app.player.TD
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Tm composer = (Tm) composerArg;
                // When the changed bits masked by 3 equal 2 and composer.B() returns true,
                // composer.O() is called and nothing is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    hw0 textStyle = ((qA0) composer.k(rA0.a)).m;
                    em block = (em) this.content;
                    Z10 items = (Z10) this.state;
                    // BlockWrapper receives the items, the selector 6 and the original block. ag.P
                    // then wraps it under the fixed key 1327513942.
                    em wrapped = ag.P(1327513942, new BlockWrapper(items, 6, block), composer);
                    s20.a(this.value, textStyle, wrapped, composer, 384);
                }
                return Unit.a;
            default:
                Tm composer2 = (Tm) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    // In this mode state must be an hw0, whereas kind 0 needs a Z10, so a
                    // mismatched state throws ClassCastException.
                    ev0.b(this.value, (hw0) this.state, this.content, composer2, 0);
                }
                return Unit.a;
        }
    }
}
