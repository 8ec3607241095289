/*
 * Packed Color constants as the icon builders read (Color.Black).
 */
package app.player;

public final class Color3 {
    public static final long Black = ColorConstants.black;
}
