/*
 * Text and icon colours of the TV button rows (TvSolidRowContent): dark on the white focused
 * button, accent for a chosen row, light otherwise. Placeholder values.
 */
package app.player;

public final class TvColors {
    public static final long activeColor = ColorFactory.colorFromLong(0xFF0B0F17L);
    public static final long enabledColor = ColorFactory.colorFromLong(0xFF4FC3F7L);
    public static final long inactiveColor = ColorFactory.colorFromLong(0xFFE6EAF0L);
    /* SubtitleSearchRow: focused, chosen and plain rows. */
    public static final long accent = activeColor;
    public static final long muted = enabledColor;
    public static final long dim = inactiveColor;
    /* TvSolidRowLambda's labels: focused, plain and muted. */
    public static final long focusedContent = activeColor;
    public static final long content = inactiveColor;
    public static final long mutedContent = ColorFactory.colorFromLong(0xFF9AA4B2L);
    /* TvSolidRowContent's outline-only label while the setting is off. */
    public static final long disabledColor = mutedContent;
}
