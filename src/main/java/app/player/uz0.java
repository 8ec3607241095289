/*
 * Colours of the subtitle sync card (SubtitleSyncContent): b the card's background,
 * g its accent (offset text, border), i the track label, j the header. Placeholder values.
 */
package app.player;

public final class uz0 {
    public static final long b = ColorFactory.colorFromLong(0x8C12161FL);
    public static final long g = ColorFactory.colorFromLong(0xFF4FC3F7L);
    public static final long i = ColorFactory.colorFromLong(0xFFE6EAF0L);
    public static final long j = ColorFactory.colorFromLong(0xFF9AA4B2L);
}
