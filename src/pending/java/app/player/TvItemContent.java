/*
 * Holds every argument of one ItemContent call so that h can replay it later with only a Tm
 * composer supplied. The changed argument given to h is read and discarded. Instead, the stored
 * changedBits is used, with bit 0 forced on and passed through TvConnectUi.mixBits, and
 * changedBitsExtra passes through unchanged.
 */
package app.player;

public final class TvItemContent extends rM implements TD {
    public final ItemContent content;
    public final boolean focused;
    public final boolean selected;
    public final dY dataItem;
    public final Chainable modifier;
    public final ItemShape shape;
    public final ItemTypography typography;
    public final float heightDp;
    public final int changedBits;
    public final float widthDp;
    public final int changedBitsExtra;

    /**
     * Parameter order differs from field order: heightDp comes before widthDp, followed by
     * changedBits and then changedBitsExtra.
     */
    public TvItemContent(ItemContent content, boolean focused, boolean selected, dY dataItem, Chainable modifier, ItemShape shape, ItemTypography typography, float heightDp, float widthDp, int changedBits, int changedBitsExtra) {
        super(2);
        this.content = content;
        this.focused = focused;
        this.selected = selected;
        this.dataItem = dataItem;
        this.modifier = modifier;
        this.shape = shape;
        this.typography = typography;
        this.heightDp = heightDp;
        this.widthDp = widthDp;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Tm composer = (Tm)composerArg;
        ((Number)changedArg).intValue();
        int changedValue = TvConnectUi.mixBits(this.changedBits | 1);
        ItemTypography typography = this.typography;
        int changedBitsExtra = this.changedBitsExtra;
        this.content.invoke(this.focused, this.selected, this.dataItem, this.modifier, this.shape, typography, this.heightDp, this.widthDp, composer, changedValue, changedBitsExtra);
        return EA0.a;
    }
}
