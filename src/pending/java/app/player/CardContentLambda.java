/*
 * Captures eight rendering arguments plus a changed-flags word. When invoked with a composer, it
 * forwards them in their stored order to CardContent.render, so the card can be redrawn later with
 * the same inputs.
 */
package app.player;

public final class CardContentLambda implements SuspendFunction2 {
    public final Chainable first;
    public final ItemModel second;
    public final String third;
    public final PositionCalculator fourth;
    public final LongCombiner fifth;
    public final float sixth;
    public final ItemColors seventh;
    public final boolean eighth;
    public final int ninth;

    public CardContentLambda(Chainable chainable, ItemModel itemModel, String str, PositionCalculator positionCalculator, LongCombiner longCombiner, float f, ItemColors itemColors, boolean z, int i) {
        this.first = chainable;
        this.second = itemModel;
        this.third = str;
        this.fourth = positionCalculator;
        this.fifth = longCombiner;
        this.sixth = f;
        this.seventh = itemColors;
        this.eighth = z;
        this.ninth = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always set before mixing, whatever ninth holds.
        int changed = TvConnectUi.mixBits(this.ninth | 1);
        CardContent.render(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, composer, changed);
        return UnitValue.INSTANCE;
    }
}
