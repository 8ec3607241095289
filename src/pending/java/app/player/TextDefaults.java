/*
 * Builds one StyleHolder at class load from the default ComposeBlock and color defaults.
 */
package app.player;

public abstract class TextDefaults {
    public static final StyleHolder defaults;

    static {
        ComposeBlock block = ComposeBlock.DEFAULT;
        ColorDefaults colors = ColorDefaults.DEFAULT;
        defaults = new StyleHolder(block, colors);
    }
}
