/*
 * Fixed colors that the cards use in the alternate (dark) scheme instead of the palette's surface.
 */
package app.player;

public final class AltColors {
    /* The dark palette's card grey (0xFF1C1C1E). */
    public static final long cardBackground = ColorFactory.ofLong(4280032286L);
}
