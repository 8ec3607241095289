/*
 * Builds one static StyleHolder once, at class load, from StylePart.base and
 * ColorDefaults.standard.
 */
package app.player;

public abstract class StyleDefaults {
    public static final StyleHolder defaultStyle;

    static {
        StylePart base = StylePart.base;
        ColorDefaults colors = ColorDefaults.standard;
        defaultStyle = new StyleHolder(base, colors);
    }
}
