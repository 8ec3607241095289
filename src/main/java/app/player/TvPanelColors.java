/*
 * The track panel's colours (TrackListContent): the panels' dark translucent background and faint
 * border, the accent of headers and chosen rows, and the muted hint text. Placeholder values.
 */
package app.player;

public final class TvPanelColors {
    public static final long panelBackground = ColorFactory.colorFromLong(0x8C12161FL);
    public static final long panelBorder = ColorFactory.colorFromLong(0x29FFFFFFL);
    public static final long accent = ColorFactory.colorFromLong(0xFF4FC3F7L);
    public static final long mutedText = ColorFactory.colorFromLong(0xFF9AA4B2L);
}
