/*
 * Fixed text and icon colors of the section headers in the dark scheme: the dark palette's
 * near-white text (0xFFF2F2F7) and grey secondary tone (0xFF8E8E93); the poster cards' card grey.
 */
package app.player;

public final class DarkColors {
    public static final long text = ColorFactory.ofLong(4294111991L);
    public static final long icon = ColorFactory.ofLong(4287532691L);
    /* The dark palette's card grey (0xFF1C1C1E). */
    public static final long card = ColorFactory.ofLong(4280032286L);
    /* The hero cards' surfaces in the dark scheme (placeholders: the live TV card 0xFF1C1C1E, the title card 0xFF2C2C2E). */
    public static final long surface = card;
    public static final long surfaceVariant = ColorFactory.ofLong(4281084974L);
}
