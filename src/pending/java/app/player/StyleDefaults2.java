/*
 * Builds one shared StyleHolder at class load from the default text style and color defaults.
 */
package app.player;

public abstract class StyleDefaults2 {
    public static final StyleHolder defaultStyle;

    static {
        TextStyleDefaults textStyle = TextStyleDefaults.DEFAULT;
        ColorDefaults colors = ColorDefaults.DEFAULT;
        defaultStyle = new StyleHolder(textStyle, colors);
    }
}
