/*
 * The app's colour palette (packed Color values) that the screens read, built by ServiceFactory's
 * palette case: a dark flag and fifteen colours in a fixed order, several slots sharing a value
 * (dark palette: black background, grey surfaces, near-white text, iOS grey secondary text).
 * The fields are the slots the screens read so far; each screen's name for a slot is a field here.
 */
package app.player;

public final class AppColors {
    public final boolean isDark;
    /* Slot 6: primary text. */
    public final long textPrimary;
    /* Slot 7: secondary text (subtitles, hints). */
    public final long textSecondary;

    public AppColors(boolean isDark, long background, long surface, long surfaceVariant, long surfaceDim, long divider, long textPrimary,
            long textSecondary, long accent, long onAccent, long border, long card, long elevated, long sheet, long scrim, long highlight) {
        this.isDark = isDark;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
