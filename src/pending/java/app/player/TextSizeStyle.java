/*
 * Holds an optional Float size together with an M7 style.
 */
package app.player;

public final class TextSizeStyle {
    public final Float size;
    public final M7 style;

    public TextSizeStyle(Float size, M7 style) {
        this.size = size;
        this.style = style;
    }
}
