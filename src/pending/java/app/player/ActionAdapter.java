/*
 * Adapts a two-argument composer callback into one of two composable calls, chosen by which
 * constructor ran. The String, Chainable, boolean order selects CategoryChip, and the String, int,
 * boolean, Chainable order selects PlayerClockDim. The second argument is cast to Integer and
 * otherwise ignored.
 */
package app.player;

public final class ActionAdapter implements BiCallback {
    public final /* synthetic */ int $switching_field;
    public final /* synthetic */ String $label;
    public final /* synthetic */ int $index;
    public final /* synthetic */ Chainable $modifier;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ int $$changed1;

    public ActionAdapter(String str, Chainable modifier, boolean z, int i, int i2) {
        this.$switching_field = 0;
        this.$label = str;
        this.$modifier = modifier;
        this.$selected = z;
        this.$index = i2;
        this.$$changed1 = i;
    }

    public ActionAdapter(String str, int i, boolean z, Chainable modifier, int i2) {
        this.$switching_field = 1;
        this.$label = str;
        this.$$changed1 = i;
        this.$selected = z;
        this.$modifier = modifier;
        this.$index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this branch $$changed1 gets its low bit set before mixBits, and $index passes
                // unchanged.
                ChannelUi.CategoryChip(NameCorrectorKt.mixBits(this.$$changed1 | 1), this.$index, this.$label, composer, this.$modifier, this.$selected);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the roles swap: $index is the value that gets the low bit and mixBits,
                // while $$changed1 passes as it is.
                int mixBits = NameCorrectorKt.mixBits(this.$index | 1);
                boolean z = this.$selected;
                Chainable modifier = this.$modifier;
                String str = this.$label;
                ClockOverlay.PlayerClockDim(this.$$changed1, mixBits, str, composer2, modifier, z);
                return Unit.a;
        }
    }
}
