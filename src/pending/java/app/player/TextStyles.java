/*
 * Holds two shared font weights, exposed as named constants for headline and body text.
 */
package app.player;

public abstract class TextStyles {
    public static final FontWeight headlineStyle = FontWeight.v;
    public static final FontWeight bodyStyle = FontWeight.u;
}
