/*
 * Exposes one shared StyleHolder, built once at class load from ComposeBlock.ROOT and
 * ColorDefaults.DEFAULT.
 */
package app.player;

public abstract class DefaultDispatchers {
    public static final StyleHolder defaultConfig;

    static {
        ComposeBlock root = ComposeBlock.ROOT;
        ColorDefaults colors = ColorDefaults.DEFAULT;
        defaultConfig = new StyleHolder(root, colors);
    }
}
