/*
 * Fixed colours (packed Color values) outside the theme palette.
 */
package app.player;

public final class Palette {
    /* The selected row's badge: iOS red (0xFFFF3B30). */
    public static final long BADGE = ColorFactory.ofLong(4294916912L);
    /* The episode rows: black background, dark grey surface, near-white text, iOS blue accent. */
    public static final long background = ColorFactory.ofLong(0xFF000000L);
    public static final long surface = ColorFactory.ofLong(0xFF1C1C1EL);
    public static final long onSurface = ColorFactory.ofLong(0xFFF2F2F7L);
    public static final long accent = ColorFactory.ofLong(0xFF0A84FFL);
    /* The main screen's backdrop behind a pane that draws nothing (black). */
    public static final long backdrop = ColorFactory.ofLong(0xFF000000L);

    /* The palette the main screen provides (MainScreen sets it from the brightness setting): the static readers below. */
    public static AppColors current = BrightnessPalette.dark;

    /* The catalog screen's background and, in light themes, its header: the current palette's background and surface. */
    public static long screenBackground() {
        return current.background;
    }

    public static long headerColor() {
        return current.surface;
    }

    public static long white() {
        return Color2.WHITE;
    }

    public static long black() {
        return Color2.BLACK;
    }
}
