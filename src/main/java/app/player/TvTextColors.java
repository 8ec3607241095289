/*
 * The TV buttons' surface and border colours (TvUiComponents): a dark translucent surface with a
 * faint white border at rest, a white surface while focused. Placeholder values, none given.
 */
package app.player;

public final class TvTextColors {
    public static final long surfaceStart = ColorFactory.colorFromLong(0x33202630L);
    public static final long surfaceEnd = ColorFactory.colorFromLong(0x26161A22L);
    public static final long borderStart = ColorFactory.colorFromLong(0x26FFFFFFL);
    public static final long borderMiddle = ColorFactory.colorFromLong(0x0DFFFFFFL);
    public static final long borderEnd = ColorFactory.colorFromLong(0x1AFFFFFFL);
    public static final long solidFocusedStart = ColorFactory.colorFromLong(0xFFFFFFFFL);
}
