/*
 * Restart lambda that re-invokes one of two skeleton placeholders with the stored count, modifier
 * and flags; variant 0 draws rows, any other value draws cards.
 */
package app.player;

public final class ContentSlot implements Function2 {
    public final int variant;
    public final int itemCount;
    public final Modifier modifier;
    public final int changedFlags;

    public ContentSlot(int itemCount, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        int i = this.variant;
        Composer tm = (Composer) p1;
        switch (i) {
            case 0:
                // The low bit is set on the stored flags before updateChangedFlags, the same way
                // for both variants.
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ChannelUi.SkeletonRows(this.itemCount, changed, tm, this.modifier);
                return Unit.INSTANCE;
            default:
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ChannelUi.SkeletonCards(this.itemCount, changed, tm, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
