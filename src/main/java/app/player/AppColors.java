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
    /* The dark flag under the cards' name: the alternate (dark) scheme. */
    public final boolean altScheme;
    /* Slot 2: surface. */
    public final long surface;
    /* Slot 8: accent (progress bars, highlights). */
    public final long accent;
    /* Slot 7 under the cards' name: tint of placeholder icons. */
    public final long iconTint;
    /* Slot 6 under the headers' name. */
    public final long textColor;
    /* Slot 7 under the headers' name. */
    public final long iconColor;
    /* Slot 8 under the top bar's name. */
    public final long accentColor;
    /* Slot 11: card background. */
    public final long cardColor;
    /* Slots 6 and 7 under the lab cards' names. */
    public final long primaryText;
    public final long secondaryText;
    /* Slot 9: text and icons on the accent colour. */
    public final long onAccent;
    /* Slot 3 under the lab cards' name: fill of unselected chips. */
    public final long chipBackground;

    /* Slot 10: outline (dividers). */
    public final long outline;
    /* Slot 1: background (dialog containers). */
    public final long background;
    /* Slot 7 under the list rows' name: the dim subtitle of an unselected row. */
    public final long textTertiary;
    /* Slot 11: card fill (the progress track of list rows). */
    public final long cardBackground;
    /* The mode select's option rows: slot 12 (elevated) behind the chosen row, slot 10 (border) around the others, slot 3
       behind an unchosen row's icon. */
    public final long selectedCardBackground;
    public final long border;
    public final long iconBackground;
    /* Slot 15 under the stats HUD's name: the soft accent behind an HDR label. */
    public final long accentSoft;
    /* Slot 13: the sheets' and menus' container (the category menu's sheet and dialog). */
    public final long sheet;
    /* The colour of warnings (the PIN lock countdown): amber in both schemes, no slot of its own. */
    public final long warningColor = ColorFactory.colorFromLong(4294948685L);
    /* The dark scheme is the AMOLED one (black background): the ambient backdrop's pure-black flag. */
    public final boolean pureBlack;
    /* The light scheme, under the ambient backdrop's name. */
    public final boolean light;
    /* Slot 6 and the dark flag under the channel browser's names. */
    public final long text;
    public final boolean dark;

    public AppColors(boolean isDark, long background, long surface, long surfaceVariant, long surfaceDim, long divider, long textPrimary,
            long textSecondary, long accent, long onAccent, long border, long card, long elevated, long sheet, long scrim, long highlight) {
        this.isDark = isDark;
        this.pureBlack = isDark;
        this.light = !isDark;
        this.text = textPrimary;
        this.dark = isDark;
        this.background = background;
        this.outline = border;
        this.textTertiary = textSecondary;
        this.cardBackground = card;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.altScheme = isDark;
        this.surface = surface;
        this.accent = accent;
        this.iconTint = textSecondary;
        this.textColor = textPrimary;
        this.iconColor = textSecondary;
        this.accentColor = accent;
        this.cardColor = card;
        this.primaryText = textPrimary;
        this.secondaryText = textSecondary;
        this.onAccent = onAccent;
        this.chipBackground = surfaceVariant;
        this.accentSoft = highlight;
        this.sheet = sheet;
        this.selectedCardBackground = elevated;
        this.border = border;
        this.iconBackground = surfaceVariant;
        this.highlightBackground = highlight;
        this.highlightIconBackground = accent;
        this.highlightIcon = onAccent;
        this.highlightTitle = textPrimary;
        this.highlightSubtitle = textSecondary;
    }

    /* The item sheet's highlighted stream card: the highlight slot, an accent icon tile, primary and secondary text. */
    public final long highlightBackground;
    public final long highlightIconBackground;
    public final long highlightIcon;
    public final long highlightTitle;
    public final long highlightSubtitle;

    public final long getTextPrimary() {
        return textPrimary;
    }

    public final long getTextSecondary() {
        return textSecondary;
    }

    public final long getCardBackground() {
        return cardBackground;
    }

    /* The slots as the playlist form reads them; onSurface is the primary text. */
    public final boolean isDark() {
        return isDark;
    }

    public final long primaryText() {
        return this.primaryText;
    }

    public final long secondaryText() {
        return this.secondaryText;
    }

    public final long iconTint() {
        return this.iconTint;
    }

    public final long cardBackground() {
        return this.cardBackground;
    }

    /* The status card's cell border: the outline colour. */
    public final long cardBorder() {
        return this.outline;
    }

    /* The playlist manager's row (ChannelListItem): divider = outline, surface variant = chip background. */
    public final long divider() {
        return this.outline;
    }

    public final long textPrimary() {
        return this.textPrimary;
    }

    public final long textSecondary() {
        return this.textSecondary;
    }

    public final long surfaceVariant() {
        return this.chipBackground;
    }

    public final long accent() {
        return accent;
    }

    public final long surface() {
        return surface;
    }

    public final long onAccent() {
        return onAccent;
    }

    public final long onSurface() {
        return textPrimary;
    }

    public long getSurface() {
        return surface;
    }

    /* The match card's getters for the text and accent slots. */
    public final long getPrimaryText() {
        return primaryText;
    }

    public final long getSecondaryText() {
        return secondaryText;
    }

    public final long getAccent() {
        return accent;
    }

    /* The match cards' status badges: live (red) and starting soon (amber). */
    public static final long liveBackground = androidx.compose.ui.graphics.ColorKt.Color(0xFFE53935L);
    public static final long upcomingBackground = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFB300L);
    /* The track panel's list items (SubtitleMenuLambdas): heading text, message text, divider line (placeholder colours). */
    public static final long primaryTextColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFE6EAF0L);
    public static final long secondaryTextColor = androidx.compose.ui.graphics.ColorKt.Color(0xFF9AA4B2L);
    public static final long surfaceColor = androidx.compose.ui.graphics.ColorKt.Color(0x29FFFFFFL);
    /* The channel browser's names (ChannelListContent): surface variant = chip background, onSurface = primary text,
       muted = secondary text. */
    public final long getSurfaceVariant() {
        return chipBackground;
    }

    public final long getOnSurface() {
        return textPrimary;
    }

    public final long getMutedText() {
        return textSecondary;
    }

    public final long getBackground() {
        return background;
    }
    /* The channel browser's menu container: the sheet slot. */
    public final long getText() {
        return sheet;
    }
}
