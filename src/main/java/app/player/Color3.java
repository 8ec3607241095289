/*
 * Packed Color constants under the name the icon builders read (Color.Black).
 */
package app.player;

public final class Color3 {
    public static final long Black = ColorConstants.black;
}
