/*
 * Adapts a two-argument callback to one of three composable calls, chosen by kind, and passes the
 * stored target through. Each branch sends flags with its lowest bit set through z40.H before the
 * call, and always returns Unit.a.
 */
package app.player;

public final class ComposeInvoker implements TD {
    public final int kind;
    public final int flags;
    public final Object target;

    /**
     * The parameter order (flags, kind, target) differs from the field order, so callers must pass
     * flags first.
     */
    public ComposeInvoker(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override // app.player.TD
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;
        Tm composer = (Tm) composerArg;
        Integer changed = (Integer) changedArg;
        // Kind 0 expects a Badge target and kind 1 an Action. Every other kind expects a
        // ScrollState, so a mismatched target fails with ClassCastException.
        switch (kind) {
            case 0:
                changed.intValue();
                // Example: flags 6 becomes 7 before it reaches z40.H. The value is 7 whether or
                // not the low bit was already set.
                int mixBits = z40.H(this.flags | 1);
                ChannelComposables.access$CountBadge$s1522555803((Badge) target, composer, mixBits);
                return Unit.a;
            case 1:
                changed.getClass();
                int mixBits2 = z40.H(this.flags | 1);
                SettingsScreenKt.access$AppIdRow((Action) target, composer, mixBits2);
                return Unit.a;
            default:
                changed.intValue();
                int mixBits3 = z40.H(this.flags | 1);
                LiveTvUseCases.ScrollableContent((ScrollState) target, composer, mixBits3);
                return Unit.a;
        }
    }
}
